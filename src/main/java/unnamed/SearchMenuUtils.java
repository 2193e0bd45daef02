package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The files screens' search menu item.
 */
public final class SearchMenuUtils {

    private SearchMenuUtils() {
    }

    /** While the search is open, its own search view stands in for the menu's search item. */
    public static void prepareSearchItem(Menu menu, boolean searchOpen) {
        MenuItem item = menu.findItem(ResourceIds.menu_search);
        if (item != null) {
            item.setVisible(!searchOpen);
        }
    }
}
