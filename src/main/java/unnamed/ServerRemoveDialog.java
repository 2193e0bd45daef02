/*
 * Asks the user to confirm removing a server. newInstance puts the server id, list position and
 * message into the fragment arguments, which Android keeps when it recreates the fragment.
 * createContent inflates the layout, sets the remove text on the positive button and shows the
 * message. The negative button, the positive button and cancel each report to the listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.utils.PLog;

public class ServerRemoveDialog extends BaseDialogFragment {
    public interface ServerRemoveDialogListener {
        void onRemoveCanceled(ServerRemoveDialog dialog);
        void onRemoveConfirmed(ServerRemoveDialog dialog, int serverPosition);
    }

    private static final String KEY_SERVER_ID = "ServersRemoveDialog.KEY_SERVER_ID";
    private static final String KEY_SERVER_POSITION = "ServersRemoveDialog.KEY_SERVER_POSITION";
    private static final String KEY_MESSAGE = "ServersRemoveDialog.KEY_MESSAGE";
    private static final String TAG = "ServersRemoveDialog";
    /**
     * Must be set through setListener before the user can answer, because the button and cancel
     * callbacks call it without a null check.
     */
    public ServerRemoveDialogListener listener;

    public static ServerRemoveDialog newInstance(String serverId,
                                                 int position,
                                                 String message) {

        ServerRemoveDialog fragment = new ServerRemoveDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SERVER_ID, serverId);
        args.putInt(KEY_SERVER_POSITION, position);
        args.putString(KEY_MESSAGE, message);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * These getters read the arguments written by newInstance and need newInstance to have been
     * used, since getArguments is null otherwise.
     */
    public String getMessage() {
        final Bundle args = getArguments();
        return args.getString(KEY_MESSAGE);
    }

    public String getServerId()
    {
        final Bundle args = getArguments();
        return args.getString(KEY_SERVER_ID);
    }

    public final int getServerPosition() {
        final Bundle args = getArguments();
        // getInt yields 0 when the key is absent.
        return args.getInt(KEY_SERVER_POSITION);
    }

    public void setListener(ServerRemoveDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup root,
                              Bundle savedState) {

        View view = inflater.inflate(R.layout.servers_remove_dialog_view, root, false);
        setTitleVisible(false);
        setPositiveText(getString(R.string.view_server_remove_remove));

        String message = getMessage();
        TextView textView = (TextView) view.findViewById(R.id.view_server_remove_text);
        textView.setText(message);

        return view;
    }

    @Override
    public void onNegativeButton() {
        PLog.i(TAG, "onNegativeButtonClick");
        listener.onRemoveCanceled(this);
    }

    @Override
    public void onPositiveButton() {
        PLog.i(TAG, "onPositiveButtonClick");
        // Reports the position stored when the dialog was created.
        listener.onRemoveConfirmed(this, getServerPosition());
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A back press or a touch outside ends here, so these also reach onRemoveCanceled, as the
        // negative button does.
        super.onCancel(dialogInterface);
        PLog.i(TAG, "onCancel");
        listener.onRemoveCanceled(this);
    }
}
