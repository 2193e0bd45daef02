/*
 * Custom frame that shows a trial's end date and a label saying whether the trial has ended or
 * when it ends. Both constructors inflate view_trial into this view. onFinishInflate then finds
 * the label, date and subscription text views that setDate, setExpired and getSubscription use.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import unnamed.LayoutRes;
import unnamed.StringIds;
import unnamed.ViewResourceIds;

public class ServersTrialView extends FrameLayout {
    public TextView label;
    public TextView date;
    public TextView subscription;

    public ServersTrialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ServersTrialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutRes.view_trial, this, true);
    }

    public TextView getSubscription() {
        return subscription;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.label = findViewById(ViewResourceIds.view_trial_label);
        this.date = findViewById(ViewResourceIds.view_trial_date);
        this.subscription = findViewById(ViewResourceIds.view_trial_subscription);
    }

    /**
     * Uses the default locale's long date style; the date view must already have been found in
     * onFinishInflate.
     */
    public void setDate(Date date) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        String dateString = dateFormat.format(date);
        this.date.setText(dateString);
    }

    /**
     * true shows the ended text, false the ends-on text that is read together with the date view.
     */
    public void setExpired(boolean expired) {
        int labelRes = expired ?
                StringIds.view_trial_period_has_ended :
                StringIds.view_trial_period_ends_on;
        this.label.setText(labelRes);
    }
}
