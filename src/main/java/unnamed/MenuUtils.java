package unnamed;

import android.view.Menu;

public final class MenuUtils {

    /** Enables or disables every item of the menu. */
    public static void setActionsEnabled(Menu menu, boolean enabled) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(enabled);
        }
    }
}
