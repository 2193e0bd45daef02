package unnamed;

import android.view.Menu;

/**
 * Shows or hides a whole menu at once.
 */
public final class MenuVisibility {
    private MenuVisibility() {
    }

    public static void setVisible(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }
}
