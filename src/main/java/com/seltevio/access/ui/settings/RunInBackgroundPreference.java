/*
 * Preference whose list dialog explains the run-in-background setting, filling the "always"
 * option's label into the message each time the preference is clicked.
 */
package com.seltevio.access.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.StringIds;

public class RunInBackgroundPreference extends PaxListDialogPreference {

    public RunInBackgroundPreference(Context context) {
        super(context);
    }

    public RunInBackgroundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick() {
        Context context = getContext();
        String alwaysString = context.getString(StringIds.preferences_run_in_background_always);
        // The label is passed as the format argument, so the message names the option by its
        // displayed text.
        setDialogMessage(context.getString(StringIds.preferences_run_in_background_message, alwaysString));
        // Must run after setDialogMessage, or the dialog is built from the old message.
        super.onClick();
    }
}
