/*
 * Collects a free-text summary for a problem report inside the shared report dialog. A linked
 * "important" text sends feedback through FeedbackHelper. The details view and both dialog buttons
 * forward to the dialog listener as details, dismiss and send, and the caller reads the typed text
 * back with getSummary. onShow only sets the controller's title, button texts and visibility.
 */
package com.seltevio.access.ui.problemreport;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.FeedbackHelper;
import unnamed.LinkTextHelper;
import unnamed.Logger;
import unnamed.ReportDialogFragment;

public class ReportSummaryFragment extends ReportDialogFragment {
    private static final String TAG = "ReportSummaryFragment";

    private TextView importantView;
    private TextView detailsView;
    private EditText summaryEdit;

    /**
     * Reads the edit field directly, so onViewCreated must have run first; an empty field gives an
     * empty string.
     */
    public String getSummary() {
        return summaryEdit.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.debug(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        importantView = (TextView) view.findViewById(R.id.view_summary_important);
        summaryEdit = (EditText) view.findViewById(R.id.view_summary_summary);
        detailsView = (TextView) view.findViewById(R.id.view_summary_details);

        importantView.setText(buildImportantText());
        // LinkMovementMethod is what makes the clickable part of the text respond to taps.
        importantView.setMovementMethod(LinkMovementMethod.getInstance());

        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogListener().onDetailsClicked();
            }
        });
    }

    @Override
    public void onShow() {
        Logger.debug(TAG, "onShow");
        getDialogController().setTitle(R.string.view_report_summary_title);
        getDialogController().setNegativeButtonText(R.string.dialog_cancel);
        getDialogController().setPositiveButtonText(R.string.view_report_summary_send);
        getDialogController().setNegativeVisibility(View.VISIBLE);
        getDialogController().setPositiveVisibility(View.VISIBLE);
    }

    /**
     * Wraps the string resource so that its link runs the click listener, which sends feedback
     * with the current report info through the host context.
     */
    private CharSequence buildImportantText() {
        return LinkTextHelper.linkify(getString(R.string.view_report_summary_text_important), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackHelper.send(getHostContext(), getReportInfo());
            }
        });
    }

    @Override
    protected void onNegativeClick() {
        Logger.debug(TAG, "onNegativeClick");
        getDialogListener().onDismiss();
    }

    @Override
    protected void onPositiveClick() {
        Logger.debug(TAG, "onPositiveClick");
        // The summary is not passed here, so the listener has to read it with getSummary.
        getDialogListener().onSendClicked();
    }
}
