package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.utils.protobuffers.PaxAccount_proto;

/**
 * Tells that a link can't be shared because the subscription has expired; business accounts get
 * their own message.
 */
public class ShareLinkDialog extends BaseDialogFragment {

    public static ShareLinkDialog newInstance() {
        return new ShareLinkDialog();
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isBusinessAccount = ComponentFactory.getInstance().getAccountManager().getCurrentAccount().getAccountType() == PaxAccount_proto.PaxAccount.AccountType.Business;
        setTitle(getString(StringResources.files_shared_link_error_subscription_expired_title));
        setNegativeVisible(false);
        setPositiveText(getString(StringResources.dialog_ok));
        return AlertDialogFragment.messageView(inflater.getContext(), getString(isBusinessAccount
                ? StringResources.files_shared_link_error_subscription_expired_message_business
                : StringResources.files_shared_link_error_subscription_expired_message_normal));
    }
}
