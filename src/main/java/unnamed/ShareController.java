package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user that sharing a link needs a subscription. Its positive button hands the request
 * to the hosting activity, which must implement {@link Listener}.
 */
public class ShareController extends DialogFragment {

    public interface Listener {
        void onLinkShared(ShareController controller);
    }

    public static ShareController newInstance() {
        return new ShareController();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(StringResources.files_share_link_dialog_message)
                .setPositiveButton(StringResources.menu_buy_subscription, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Listener) requireActivity()).onLinkShared(ShareController.this);
                    }
                })
                .setNegativeButton(StringResources.dialog_cancel, null)
                .create();
    }
}
