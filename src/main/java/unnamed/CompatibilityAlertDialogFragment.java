package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tells the user that the remote computer reports itself incompatible with this app. It has an
 * OK button and a cancel button; UserMessageUtils marks the computer as told on either.
 */
public class CompatibilityAlertDialogFragment extends BaseDialogFragment {

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(getString(StringIds.compatibility_alert_title));
        setPositiveText(getString(android.R.string.ok));
        setNegativeText(getString(StringIds.dialog_cancel));
        return AlertDialogFragment.messageView(inflater.getContext(), getString(StringIds.compatibility_alert_message));
    }
}
