package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

/**
 * Says why the remote computer ended the session (the core's DisconnectRequest): another client
 * connected, or the subscription no longer allows it, or another reason. Its host hears when it
 * is cancelled and dismissed.
 */
public class ComputerDisconnectDialog extends BaseDialogFragment {
    private static final String KEY_REQUEST = "ComputerDisconnectDialog.KEY_REQUEST";
    private static final String KEY_SUBSCRIPTION = "ComputerDisconnectDialog.KEY_SUBSCRIPTION";

    /** The host's callbacks under the names its two hosts give them; each overrides its own. */
    public interface Listener {
        default void onDisconnectedDialogShown(ComputerDisconnectDialog dialog) {
        }

        default void onDisconnectedDialogDismissed(ComputerDisconnectDialog dialog) {
        }

        default void onComputerDisconnectDialogCancelled(ComputerDisconnectDialog dialog) {
        }

        default void onComputerDisconnectDialogDismissed(ComputerDisconnectDialog dialog) {
        }
    }

    public interface ComputerDisconnectDialogListener extends Listener {
    }

    public Listener listener;

    public static ComputerDisconnectDialog newInstance(DisconnectRequest request, Subscription subscription) {
        ComputerDisconnectDialog dialog = new ComputerDisconnectDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_REQUEST, new ParcelableProtobuffer<>(request));
        args.putParcelable(KEY_SUBSCRIPTION, new ParcelableProtobuffer<>(subscription));
        dialog.setArguments(args);
        return dialog;
    }

    public final <T extends com.google.protobuf.AbstractMessage> T argument(String key, T defaultValue) {
        ParcelableProtobuffer<T> value = requireArguments().getParcelable(key);
        return value == null || value.getMessage() == null ? defaultValue : value.getMessage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof Listener ? (Listener) context : null;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisconnectRequest request = argument(KEY_REQUEST, DisconnectRequest.getDefaultInstance());
        Subscription subscription = argument(KEY_SUBSCRIPTION, Subscription.getDefaultInstance());
        int title = StringIds.disconnected_reason_title;
        int message = StringIds.disconnected_reason_message;
        if (request.getReason() == DisconnectRequest.DisconnectReason.AnotherClientConnected) {
            message = StringIds.disconnected_reason_another_client_message;
        } else if (request.getReason() == DisconnectRequest.DisconnectReason.InvalidLicense) {
            title = StringIds.disconnected_reason_subscription_title;
            message = subscription.getType() == Subscription.Type.Trial
                    ? StringIds.disconnected_reason_subscription_trial : StringIds.disconnected_reason_subscription_non_trial;
        }
        setTitle(getString(title));
        setNegativeVisible(false);
        setPositiveVisible(true);
        setPositiveText(getString(StringIds.dialog_ok));
        return AlertDialogFragment.messageView(inflater.getContext(), getString(message));
    }

    @Override
    public void onPositiveButton() {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onComputerDisconnectDialogCancelled(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDisconnectedDialogDismissed(this);
            listener.onComputerDisconnectDialogDismissed(this);
        }
    }
}
