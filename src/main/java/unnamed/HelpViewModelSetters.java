/*
 * Static setters that write a client API and a Preferences object straight into a HelpViewModel's
 * fields.
 */
package unnamed;

import com.seltevio.access.ui.help.HelpViewModel;
import com.seltevio.access.utils.Preferences;

public final class HelpViewModelSetters {
    public static void setCallbacks(HelpViewModel target, ClientApi callbacks) {
        target.rcc = callbacks;
    }

    public static void setPreferences(HelpViewModel target, Preferences preferences) {
        target.preferences = preferences;
    }
}
