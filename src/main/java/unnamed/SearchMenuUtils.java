package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The files screens' search menu item.
 */
public final class SearchMenuUtils {

    private SearchMenuUtils() {
    }

    /** The menu's search item is hidden while the drawer is closed. */
    public static void prepareSearchItem(Menu menu, boolean drawerClosed) {
        MenuItem item = menu.findItem(ResourceIds.menu_search);
        if (item != null) {
            item.setVisible(!drawerClosed);
        }
    }
}
