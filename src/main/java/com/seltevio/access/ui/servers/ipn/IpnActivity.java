/*
 * Hosts one in-app notification in a dialog-sized activity. launch wraps the protobuf message in a
 * parcelable and starts the activity with it. onCreate sizes the window from the PaxDialog theme
 * attributes. It then either relinks a fragment that survived re-creation or builds a new fragment
 * from the intent's message. The activity finishes when that fragment reports it was closed, or at
 * once when no message was passed.
 */
package com.seltevio.access.ui.servers.ipn;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.Ipn_proto;

import unnamed.BaseActivity;
import unnamed.IpnFragmentFactory;
import unnamed.LayoutRes;
import unnamed.ResStyleable;
import unnamed.ViewResourceIds;

public class IpnActivity extends BaseActivity implements IpnBaseFragment.OnIpnClosedListener {
    private static final String KEY_IPN = "IpnActivity.KEY_IPN";

    public static void launch(Context context, Ipn_proto.Ipn ipn) {
        ParcelableProtobuffer parcelableProtobuffer = new ParcelableProtobuffer<>(ipn);
        Intent intent = new Intent(context, IpnActivity.class);
        intent.putExtra(KEY_IPN, parcelableProtobuffer);
        context.startActivity(intent);
    }

    @Override
    public void onClosed(IpnBaseFragment fragment) {
        finish();
    }

    public final void applyDialogSize() {
        TypedArray typedArray = obtainStyledAttributes(null, ResStyleable.PaxDialog, 0, 0);
        // A dimension missing from the theme falls back to -1, which the window treats as
        // MATCH_PARENT.
        int width = typedArray.getLayoutDimension(ResStyleable.PaxDialog_dialogWidth, -1);
        int height = typedArray.getLayoutDimension(ResStyleable.PaxDialog_dialogHeight, -1);
        typedArray.recycle();

        getWindow().setLayout(width, height);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("IpnActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_ipn);
        applyDialogSize();

        Fragment activeFragment = getSupportFragmentManager()
                .findFragmentById(ViewResourceIds.view_ipn_container);
        // The close listener is a plain field that is not kept across re-creation, so it has to be
        // set again here before returning.
        if (activeFragment != null) {
            // Fragment reattaches after activity is re-created
            ((IpnBaseFragment) activeFragment).setCloseListener(this);
            return;
        }

        ParcelableProtobuffer<Ipn_proto.Ipn> parcelablePb =
                (ParcelableProtobuffer<Ipn_proto.Ipn>) getIntent().getParcelableExtra(KEY_IPN);
        // Without a message there is nothing to show, so the activity closes before adding any
        // fragment.
        if (parcelablePb == null) {
            finish();
            return;
        }

        IpnBaseFragment fragment = IpnFragmentFactory.newInstance(parcelablePb.getMessage());
        fragment.setCloseListener(this);
        getSupportFragmentManager().beginTransaction()
                .add(ViewResourceIds.view_ipn_container, fragment)
                .commit();
    }
}
