/*
 * Injects an ActivityHelper into a SettingsActivity by assigning its activityHelper field
 * directly.
 */
package unnamed;

import com.seltevio.access.ui.settings.SettingsActivity;

public final class SettingsActivityBinder {

    public static void setActivityModel(SettingsActivity settingsActivity, ActivityHelper activityHelper) {
        settingsActivity.activityHelper = activityHelper;
    }
}
