/*
 * A fragment that shows an Ipn message in window display form. newInstance wraps the Ipn in a
 * ParcelableProtobuffer and stores it in the fragment's arguments bundle, which the platform keeps
 * across fragment recreation. getDisplayType always reports Window, and the view comes from the
 * window layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.ui.servers.ipn.IpnBaseFragment;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.Ipn_proto;

public class IpnFragmentFactory extends IpnBaseFragment {

    public static IpnFragmentFactory newInstance(Ipn_proto.Ipn ipn) {
        Bundle args = new Bundle();
        ParcelableProtobuffer<Ipn_proto.Ipn> protobuffer = new ParcelableProtobuffer<>(ipn);

        args.putParcelable("IpnBaseFragment.KEY_IPN", protobuffer);
        IpnFragmentFactory fragment = new IpnFragmentFactory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Ipn_proto.Ipn.DisplayType getDisplayType() {
        return Ipn_proto.Ipn.DisplayType.Window;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_ipn_window, container, false);
    }
}
