/*
 * Shows the confirmation step of a problem report. The view displays a report id, the support text
 * sends feedback through FeedbackHelper, the negative button copies the id to the clipboard and
 * the positive button asks the dialog listener to dismiss. onShow fills in the shared dialog
 * controller's title and buttons and then shows it. The displayed id is written to the
 * saved-instance bundle and read back in onViewCreated, so it survives recreation of the fragment.
 */
package com.seltevio.access.ui.problemreport;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.seltevio.access.R;

import unnamed.FeedbackHelper;
import unnamed.Logger;
import unnamed.ReportDialogFragment;

public class ReportSentFragment extends ReportDialogFragment {
    private static final String TAG = "ReportSentFragment";

    /**
     * Bundle key for the displayed id; onSaveInstanceState writes it and onViewCreated reads it
     * back.
     */
    private static final String KEY_REPORT_ID = "ReportSentFragment.KEY_REPORT_ID";
    private TextView reportIdView;
    private TextView supportView;

    /**
     * Works only after onViewCreated has assigned reportIdView; before that the field is null.
     */
    public void setReportId(String reportId) {
        reportIdView.setText(reportId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_sent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.debug(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        reportIdView = (TextView) view.findViewById(R.id.view_report_sent_value);
        supportView = (TextView) view.findViewById(R.id.view_report_sent_support);

        supportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackHelper.send(getHostContext(), getReportInfo());
            }
        });

        // On first creation there is no bundle, so the id comes only from setReportId. On
        // recreation the saved text is restored, and that text is null if the key was absent.
        if (savedInstanceState != null) {
            String reportId = savedInstanceState.getString(KEY_REPORT_ID);
            reportIdView.setText(reportId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whatever text is currently displayed, so an id set through setReportId is kept
        // across recreation.
        outState.putString(KEY_REPORT_ID, reportIdView.getText().toString());
    }

    @Override
    protected void onShow() {
        Logger.debug(TAG, "onShow");

        getDialogController().setTitle(R.string.view_report_sent_title);
        getDialogController().setNegativeButtonText(R.string.view_report_sent_copy);
        getDialogController().setPositiveButtonText(R.string.dialog_done);
        getDialogController().setNegativeVisibility(View.VISIBLE);
        getDialogController().setPositiveVisibility(View.VISIBLE);
        getDialogController().show();
    }

    @Override
    protected void onNegativeClick() {
        Logger.debug(TAG, "onNegativeClick");

        String text = reportIdView.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getHostContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The id serves as both the clip's label and its text.
        ClipData clipData = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clipData);

        Toast.makeText(getHostContext(), R.string.view_report_sent_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPositiveClick() {
        Logger.debug(TAG, "onPositiveClick");

        // Done closes the flow through the listener rather than dismissing the fragment here.
        getDialogListener().onDismiss();
    }
}
