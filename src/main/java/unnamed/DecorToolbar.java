/*
 * Contract for a toolbar placed in a window's decor: it takes the window callback and title,
 * reports and controls the expanded action view and overflow menu state, and accepts a menu with
 * its presenter callback.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface DecorToolbar {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);

    boolean hasExpandedActionView();

    void collapseActionView();

    void setIcon(int resId);

    boolean hasLogo();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean isOverflowMenuShowPending();

    void dismissPopupMenus();

    void setMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback callback);
}
