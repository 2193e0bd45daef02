package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

/** An activity that starts the action modes (contextual bars) of its fragments. */
public interface ActionModeHost {
    default void setActionModeCallback(ActionMode.Callback callback) {
        ((AppCompatActivity) this).startSupportActionMode(callback);
    }
}
