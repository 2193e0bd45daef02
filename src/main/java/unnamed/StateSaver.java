package unnamed;

import android.os.Bundle;

/**
 * Keeps, across the screen's recreation, whether the keyboard was last shown or hidden by the
 * remote desktop's automatic keyboard; cleared when the user or the input state decides instead.
 */
public class StateSaver {
    public static final String KEY_VISIBLE = "RemoteDesktopFragment.KEY_AUTO_KEYBOARD_VISIBLE";

    public final RemoteDesktopPresenter.InputController inputController;
    public Boolean visible;

    public StateSaver(RemoteDesktopPresenter.InputController inputController, Bundle bundle) {
        this.inputController = inputController;
        if (bundle != null && bundle.containsKey(KEY_VISIBLE)) {
            this.visible = bundle.getBoolean(KEY_VISIBLE);
        }
    }

    /** The saved state, or null when there is none. */
    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void clear() {
        this.visible = null;
    }

    public void reset() {
        clear();
    }

    public void saveState(Bundle bundle) {
        if (visible != null) {
            bundle.putBoolean(KEY_VISIBLE, visible);
        }
    }
}
