package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.utils.protobuffers.PaxAccount_proto;

/**
 * Tells that a link can't be shared because the subscription has expired; business accounts get
 * their own message. Other accounts are offered a subscription: that button hands the request to
 * the hosting activity, which must implement {@link Listener}.
 */
public class ShareLinkDialog extends BaseDialogFragment {

    public interface Listener {
        void onLinkShared(ShareLinkDialog dialog);
    }

    public boolean isBusinessAccount;

    public static ShareLinkDialog newInstance() {
        return new ShareLinkDialog();
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isBusinessAccount = ComponentFactory.getInstance().getAccountManager().getCurrentAccount().getAccountType() == PaxAccount_proto.PaxAccount.AccountType.Business;
        setTitle(getString(StringResources.files_shared_link_error_subscription_expired_title));
        setNegativeVisible(!isBusinessAccount);
        setNegativeText(getString(StringResources.dialog_cancel));
        setPositiveText(getString(isBusinessAccount ? StringResources.dialog_ok : StringResources.menu_buy_subscription));
        return AlertDialogFragment.messageView(inflater.getContext(), getString(isBusinessAccount
                ? StringResources.files_shared_link_error_subscription_expired_message_business
                : StringResources.files_shared_link_error_subscription_expired_message_normal));
    }

    @Override
    public void onPositiveButton() {
        if (!isBusinessAccount) {
            ((Listener) requireActivity()).onLinkShared(this);
        }
        super.onPositiveButton();
    }
}
