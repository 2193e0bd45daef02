/*
 * DialogFragment that inflates the overlay layout. When shown as a dialog, it removes the window
 * title and makes both the window and the root view transparent, so only the layout content shows.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class OverlayDialogFragment extends DialogFragment {

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(LayoutRes.fragment_overlay, container, false);
        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so the
        // window changes are skipped then.
        if (getDialog() != null) {
            // no title, transparent background
            getDialog().requestWindowFeature(1);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            view.setBackgroundColor(0);
        }
        return view;
    }

    @Override public void onDestroyView() {
        if (getDialog() != null && isAdded()) {
            // Clearing the dismiss message before teardown means a later dismiss sends no stored
            // Message.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
