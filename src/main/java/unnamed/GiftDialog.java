/*
 * Dialog fragment that carries a server id in its arguments and inflates its content from a
 * layout. It reports the positive button to a host-set listener as onConfirm, and a cancel as
 * onDismiss.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GiftDialog extends BaseDialogFragment {

    /**
     * Must be set before the user can confirm or cancel, because both callbacks call it without a
     * null check.
     */
    public GiftDialogListener listener;

    public interface GiftDialogListener {
        void onConfirm(GiftDialog dialog);
        void onDismiss(GiftDialog dialog);
    }

    /**
     * Create the dialog through this method: getServerId reads the id from the arguments, and only
     * this method sets them.
     */
    public static GiftDialog newInstance(String serverId) {
        GiftDialog dialog = new GiftDialog();
        Bundle args = new Bundle();
        args.putString("ServersGiftDialog.KEY_SERVER_ID", serverId);
        dialog.setArguments(args);
        return dialog;
    }

    public String getServerId() {
        return getArguments().getString("ServersGiftDialog.KEY_SERVER_ID");
    }

    public void setListener(GiftDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(1, StyleIds.PrlTheme_ServersGiftDialog);
        setTitle(getString(StringIds.view_gift_title));
        // Full screen only in portrait; the orientation is read once, when the dialog is created.
        setFullScreen(requireActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        cancelableOnTouchOutside = false;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.servers_gift_dialog_view, container, false);
    }

    @Override
    public void onPositiveButton() {
        listener.onConfirm(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onDismiss(this);
    }
}
