/*
 * Callback contract for menu item clicks and hovers; each call receives the owning menu builder
 * and the item.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {
    void onMenuItemClick(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem);

    void onMenuItemHover(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem);
}
