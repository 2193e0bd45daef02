package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.R;
import com.seltevio.access.ui.servers.ipn.IpnBaseFragment;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.Ipn_proto;

/**
 * An in-product notification shown as a banner above the list of computers; it rotates through
 * the active banners while shown.
 */
public class IpnBannerFragment extends IpnBaseFragment {

    public static IpnBannerFragment newInstance(Ipn_proto.Ipn ipn) {
        Bundle args = new Bundle();
        args.putParcelable("IpnBaseFragment.KEY_IPN", new ParcelableProtobuffer<>(ipn));
        IpnBannerFragment fragment = new IpnBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Ipn_proto.Ipn.DisplayType getDisplayType() {
        return Ipn_proto.Ipn.DisplayType.Banner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ipn_banner, container, false);
    }
}
