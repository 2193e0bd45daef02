/*
 * Shows a warning dialog about device compatibility that the user cannot dismiss, in one of two
 * variants chosen by a boolean that newInstance stores in the fragment arguments. The blacklisted
 * variant offers only a quit button. The grey-list variant also offers a continue button. Both
 * show a read-more link to a URL picked by the same flag. The host must implement
 * CompatibilityWarningListener, because onAttach casts the context to it. The host hears back
 * through onDismissed: retry is true from the positive button and false from cancel.
 */
package com.seltevio.access.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.utils.PLog;

import unnamed.BaseDialogFragment;
import unnamed.LayoutRes;
import unnamed.StringDecoder;
import unnamed.StringIds;
import unnamed.UrlOpener;
import unnamed.ViewResourceIds;

public class CompatibilityWarningFragment extends BaseDialogFragment {

    public interface CompatibilityWarningListener {
        void onDismissed(CompatibilityWarningFragment dialog, boolean retry);
    }

    /**
     * Set in onAttach from the host context. The positive-button and cancel handlers both call it,
     * so they rely on attach having happened first.
     */
    public CompatibilityWarningListener listener;

    /**
     * The flag is kept in the arguments Bundle, not in a field, so a fragment recreated by the
     * framework still has it. createContent reads it back under the same key.
     */
    public static CompatibilityWarningFragment newInstance(boolean isBlacklisted) {
        Bundle args = new Bundle();
        args.putBoolean("CompatibilityWarningFragment.IS_BLACKLISTED", isBlacklisted);
        CompatibilityWarningFragment fragment = new CompatibilityWarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PLog.i("CompatibilityWarningFragment", "[onCreateDialog]");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the dialog do not close it. setCancelable(false) in createContent also
        // stops the back key from closing it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        PLog.i("CompatibilityWarningFragment", "[onAttach]");
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement
        // CompatibilityWarningListener.
        listener = (CompatibilityWarningListener) context;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PLog.i("CompatibilityWarningFragment", "[onCreateContent]");
        setCancelable(false);
        // Both variants keep the quit button; only the positive button changes between the two
        // branches below.
        setNegativeText(getString(StringIds.dialog_quit));

        // requireArguments throws if newInstance was bypassed. A missing key reads as false, which
        // gives the grey-list variant.
        boolean isBlacklisted = requireArguments().getBoolean("CompatibilityWarningFragment.IS_BLACKLISTED");

        View v = inflater.inflate(LayoutRes.fragment_compatibility_warning, container, false);

        TextView label = (TextView) v.findViewById(ViewResourceIds.view_compatibility_warning_label);

        String appName = getString(StringIds.app_name);
        if (isBlacklisted) {
            label.setText(getString(StringIds.dialog_compatibility_warning_black_list, appName));
            // With the positive button hidden, onPositiveButton cannot be reached in the
            // blacklisted variant.
            setPositiveVisible(false);
        } else {
            label.setText(getString(StringIds.dialog_compatibility_warning_grey_list, appName));
            setPositiveText(getString(StringIds.dialog_continue));
        }

        TextView readMoreLink = (TextView) v.findViewById(ViewResourceIds.view_compatibility_warning_read_more_link);
        // ORs the underline flag into the existing paint flags, so other flags are kept and the
        // label looks like a link.
        readMoreLink.setPaintFlags(readMoreLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The same flag picks both the message and the URL. The decoded value is captured by the
        // click listener below.
        String url = StringDecoder.decode(isBlacklisted ? -2147184631 : -2147184624);
        readMoreLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlOpener.open(requireContext(), url);
            }
        });

        return v;
    }

    @Override
    public void onPositiveButton() {
        PLog.i("CompatibilityWarningFragment", "[onPositiveButtonClick]");
        super.onPositiveButton();
        // In NavigationActivity, true records the accepted warning and retries the current
        // navigation operation.
        listener.onDismissed(this, true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PLog.i("CompatibilityWarningFragment", "[onCancel]");
        super.onCancel(dialog);
        // In NavigationActivity, false starts ExitActivity and finishes the host.
        listener.onDismissed(this, false);
    }

}
