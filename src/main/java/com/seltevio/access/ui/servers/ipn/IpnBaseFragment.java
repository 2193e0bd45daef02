/*
 * Base fragment that shows one rotating notification as a web page in an IpnView, with each
 * subclass choosing the display type. Each instance owns an IpnRotationModel, which polls for the
 * active notification between onStart and onStop and hands it back through onActiveIpnChanged,
 * where its URL is loaded. Both close actions tell the model how to recycle the current
 * notification and then call the close listener, which must be set before the user can tap either.
 * The message on screen is saved across re-creation; otherwise it comes from the fragment
 * arguments.
 */
package com.seltevio.access.ui.servers.ipn;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.IpnRecycle_proto;
import com.seltevio.access.utils.protobuffers.Ipn_proto;

import unnamed.ComponentFactory;
import unnamed.ViewExtensionsKt;
import unnamed.ViewResourceIds;

public abstract class IpnBaseFragment extends Fragment implements IpnRotationModel.ActiveIpnListener {
    private static final String KEY_IPN = "IpnBaseFragment.KEY_IPN";

    public interface OnIpnClosedListener {
        void onClosed(IpnBaseFragment fragment);
    }

    public final IpnRotationModel rotationModel;

    /**
     * Starts as the default message, whose id is 0, so showIpn loads the first message with a
     * different id.
     */
    public Ipn_proto.Ipn ipn = Ipn_proto.Ipn.getDefaultInstance();
    public IpnView ipnView;
    public IpnBaseFragment.OnIpnClosedListener closeListener;

    {
        // Instance initializers run before any constructor body, so getDisplayType is called
        // before subclass fields are assigned and must not depend on them.
        Preferences preferences = ComponentFactory.getInstance().getPreferences();
        Ipn_proto.Ipn.DisplayType displayType = getDisplayType();
        rotationModel = new IpnRotationModel(preferences, displayType);
    }

    public abstract Ipn_proto.Ipn.DisplayType getDisplayType();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("IpnBaseFragment", "onCreate");
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life; fetching itself only runs between onStart and
        // onStop.
        rotationModel.addListener(this);
    }

    @Override
    public void onDestroy() {
        PLog.i("IpnBaseFragment", "onDestroy");
        super.onDestroy();
        rotationModel.removeListener(this);
    }

    @Override
    public void onPause() {
        PLog.i("IpnBaseFragment", "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        PLog.i("IpnBaseFragment", "onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PLog.i("IpnBaseFragment", "onSaveInstanceState");
        super.onSaveInstanceState(outState);

        ParcelableProtobuffer<Ipn_proto.Ipn> parcelableIpn = new ParcelableProtobuffer<>(ipn);
        outState.putParcelable(KEY_IPN, parcelableIpn);
    }

    @Override
    public void onStart() {
        PLog.i("IpnBaseFragment", "onStart");
        super.onStart();
        rotationModel.start();
    }

    @Override
    public void onStop() {
        PLog.i("IpnBaseFragment", "onStop");
        super.onStop();
        rotationModel.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("IpnBaseFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        ipnView = view.findViewById(ViewResourceIds.view_ipn_web);
        ipnView.setOnCloseAndNotShowAgainListener(new IpnView.OnCloseAndNotShowAgainListener() {
            @Override
            public void onCloseAndNotShowAgain(IpnView view) {
                // The page's don't-show-again action recycles with ShowNeverAgain, while the close
                // button below uses ShowAfterRemindPeriod, so only the latter lets the same
                // notification come back.
                rotationModel.closeIpn(ipn, IpnRecycle_proto.IpnRecycle.Policy.ShowNeverAgain);
                closeListener.onClosed(IpnBaseFragment.this);
            }
        });

        View closeView = view.findViewById(ViewResourceIds.view_ipn_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rotationModel.closeIpn(ipn, IpnRecycle_proto.IpnRecycle.Policy.ShowAfterRemindPeriod);
                closeListener.onClosed(IpnBaseFragment.this);
            }
        });

        Ipn_proto.Ipn storedIpn;
        if (savedInstanceState != null) {
            // Saved state takes priority over arguments, so after re-creation the fragment reloads
            // what it last showed rather than its first message; either bundle must hold the
            // message under KEY_IPN.
            storedIpn = (Ipn_proto.Ipn) ViewExtensionsKt.getParcelableProtobuffer(savedInstanceState, KEY_IPN);
        } else {
            storedIpn = (Ipn_proto.Ipn) ViewExtensionsKt.getParcelableProtobuffer(requireArguments(), KEY_IPN);
        }
        showIpn(storedIpn);
    }

    @Override
    public boolean onActiveIpnChanged(IpnRotationModel model, Ipn_proto.Ipn ipn) {
        PLog.i("IpnBaseFragment", "onActiveIpnChanged");
        showIpn(ipn);
        return true;
    }

    public void setCloseListener(OnIpnClosedListener listener) {
        this.closeListener = listener;
    }

    public final void showIpn(Ipn_proto.Ipn ipn) {
        // An id equal to the one on screen skips the reload, so a rotation that returns the
        // current notification leaves the page as it is.
        if (this.ipn.getIpnId() == ipn.getIpnId()) {
            return;
        }
        this.ipn = ipn;

        String url = ipn.getUrl();
        PLog.i("IpnBaseFragment", "loadUrl: " + url);
        ipnView.loadUrl(url);
    }
}
