package unnamed;

import android.os.Bundle;
import android.view.View;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.files.ui.FilesActivity;

/**
 * The remote session screen's bottom toolbars (task switcher, files): which may be opened for the
 * desktop shown, and their slot, hidden while the soft keyboard is open.
 */
public class ToolbarController {
    public static final String KEY_KEYBOARD_VISIBLE = "ToolbarController.KEY_KEYBOARD_VISIBLE";

    public final RemoteDesktopActivity activity;
    public boolean keyboardVisible;

    public ToolbarController(RemoteDesktopActivity activity) {
        this.activity = activity;
    }

    /** After a recreation the toolbar slot follows the keyboard state that was saved. */
    public void restoreState(Bundle savedState) {
        keyboardVisible = savedState != null && savedState.getBoolean(KEY_KEYBOARD_VISIBLE);
        updateContainer();
    }

    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
        updateContainer();
    }

    public final void updateContainer() {
        View container = activity.findViewById(IdResources.view_toolbar_container);
        if (container != null) {
            container.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
        }
    }

    public void release() {
        keyboardVisible = false;
    }

    public void openFileBrowser() {
        FilesActivity.start(activity, activity.desktopUri);
    }

    public boolean isFileTransferAllowed() {
        return DesktopChecks.isValidDesktop(activity.getDesktopEntry().getDesktop());
    }

    public boolean isTaskSwitcherAllowed() {
        return !activity.getDesktopEntry().getSettings().getIsHideAppSwitcher();
    }

    public void showDisconnectPrompt() {
        activity.showDisconnectConfirmation();
    }
}
