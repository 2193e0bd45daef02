/*
 * Error dialog shown after a remote desktop connection drops. newInstance packs the server, an
 * optional message, a reconnect flag and a start point into the fragment arguments. createContent
 * reads them back and chooses between a subscription grace-period notice and a generic disconnect
 * notice with report and optional reconnect buttons. The hosting context must implement Listener:
 * it receives reconnect requests from the neutral button and dismissal on cancel. The negative
 * button files a connection problem report through a helper built in createContent.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.PaxAccount_proto;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;

public class ReconnectErrorDialog extends BaseDialogFragment {
    /**
     * Argument keys are prefixed with the class name to keep them distinct within the bundle.
     */
    private static final String KEY_SERVER = "ReconnectErrorDialog.KEY_SERVER";
    private static final String KEY_NEED_RECONNECT_BUTTON = "ReconnectErrorDialog.KEY_NEED_RECONNECT_BUTTON";
    private static final String KEY_START_POINT = "ReconnectErrorDialog.KEY_START_POINT";
    private static final String KEY_RESULT_STRING = "ReconnectErrorDialog.KEY_RESULT_STRING";
    public ReconnectErrorDialog.Listener listener;
    public ServerListHelper problemReporter;

    public static ReconnectErrorDialog newInstance(Server_proto.Server server, String messageString, boolean isTryAgain, StartPoint startPoint) {
        ReconnectErrorDialog dialog = new ReconnectErrorDialog();
        Bundle args = new Bundle();
        // The proto is wrapped so it can be stored as a Parcelable; createContent unwraps it and
        // gets null when it is absent.
        args.putParcelable(KEY_SERVER, (new ParcelableProtobuffer<>(server)));
        args.putBoolean(KEY_NEED_RECONNECT_BUTTON, isTryAgain);
        args.putSerializable(KEY_START_POINT, startPoint);
        args.putSerializable(KEY_RESULT_STRING, messageString);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context does not implement Listener.
        this.listener = (ReconnectErrorDialog.Listener)context;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.pax_alert_dialog_view, container, false);
        TextView message = (TextView)v.findViewById(ViewResourceIds.view_dialog_message);
        // Starts with a single OK button; the disconnect branch below adds the others.
        this.setNegativeVisible(false);
        this.setPositiveVisible(true);
        this.setPositiveText(this.getString(StringIds.dialog_ok));
        // Used only to choose the grace-period text.
        boolean isBusinessAccount = ComponentFactory.getInstance().getAccountManager().getCurrentAccount().getAccountType() == PaxAccount_proto.PaxAccount.AccountType.Business;
        Server_proto.Server server = (Server_proto.Server) ViewExtensionsKt.getParcelableProtobufferOrNull(this.requireArguments(), KEY_SERVER);
        // A missing server, or one without a subscription, falls through to the generic disconnect
        // branch.
        Subscription_proto.Subscription subscription = server != null && server.hasSubscription() ? server.getSubscription() : null;
        int messageId;
        if (subscription != null && subscription.getState() == Subscription_proto.Subscription.State.Graced) {
            this.setTitle(this.getString(StringIds.disconnected_reason_subscription_title));
            if (subscription.getType() == Subscription_proto.Subscription.Type.Trial) {
                // Business accounts get the same grace text whether the subscription is a trial or
                // not.
                messageId = isBusinessAccount ? StringIds.view_expire_text_graced_ba : StringIds.view_expire_text_graced_trial;
            } else {
                messageId = isBusinessAccount ? StringIds.view_expire_text_graced_ba : StringIds.view_expire_text_graced;
            }

            // The grace-period text is formatted with the subscription's daily grace period
            // duration.
            message.setText(this.getString(messageId, subscription.getDailyGracePeriodDuration()));
        } else {
            this.setTitle(this.getString(StringIds.desktop_disconnected_title));
            String messageString = this.getArguments().getString(KEY_RESULT_STRING);
            // A null or empty message given to newInstance falls back to the default disconnect
            // text.
            message.setText(TextUtils.isEmpty(messageString) ? this.getString(StringIds.desktop_disconnected_text) : messageString);
            this.setNegativeVisible(true);
            this.setNegativeText(this.getString(StringIds.dialog_report_a_problem));
            // The reconnect button appears only when newInstance was given isTryAgain as true.
            if (this.getArguments().getBoolean(KEY_NEED_RECONNECT_BUTTON)) {
                this.setNeutralVisible(true);
                this.setNeutralText(this.getString(StringIds.dialog_reconnect));
            }

            // Buttons stack vertically when the is_phone boolean resource is true.
            this.setVerticalButtons(this.getContext().getResources().getBoolean(BoolRes.is_phone));
        }

        String serverId = server != null && server.hasServerId() ? server.getServerId() : null;
        StartPoint startPoint = (StartPoint)this.getArguments().get(KEY_START_POINT);
        // Rebuilt on each content creation, with a server id that may be null; onNegativeButton
        // uses it.
        this.problemReporter = new ServerListHelper((BaseActivity)this.getActivity(), serverId, new ReportContext(this.getActivity()), startPoint);
        return v;
    }

    @Override
    public void onNegativeButton() {
        // Reports a connection problem; the negative button is visible only in the generic
        // disconnect branch.
        this.problemReporter.reportProblem(ProblemReportInfo_proto.ProblemReportInfo.Reason.Connection, false);
    }

    @Override
    public void onNeutralButton() {
        this.listener.onReconnect(this);
    }

    @Override
    public void onPositiveButton() {
        this.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The listener hears of the dismissal after the base class has handled the cancel.
        this.listener.onDismissed(this);
    }

    public interface Listener {
        void onReconnect(ReconnectErrorDialog dialog);

        void onDismissed(ReconnectErrorDialog dialog);
    }
}
