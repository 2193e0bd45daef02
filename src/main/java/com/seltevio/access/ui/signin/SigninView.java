/*
 * Holds the sign-in form, binding its email, password, forgot-password and feedback children after
 * inflation and handing them out through getters. The feedback view's visibility is set once from
 * a preference, so a later change to it shows only after the view is inflated again.
 */
package com.seltevio.access.ui.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.ComponentFactory;

public class SigninView extends BaseSigninView {

    private EditText editEmail;
    private EditText editPassword;
    private TextView textForgotPassword;
    private View viewFeedback;

    public SigninView(Context context) {
        super(context);
    }

    public SigninView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SigninView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        editEmail = (EditText) findViewById(R.id.view_signin_email);
        editPassword = (EditText) findViewById(R.id.view_signin_password);
        textForgotPassword = (TextView) findViewById(R.id.view_signin_forgot_password);
        viewFeedback = findViewById(R.id.view_signin_feedback);

        final boolean visible = !ComponentFactory.getInstance().getPreferences().isFeedbackButtonHidden();
        // GONE removes a hidden feedback view from layout entirely.
        viewFeedback.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * All getters return null if called before inflation finishes.
     */
    public EditText getEditEmail() {
        return editEmail;
    }

    public EditText getEditPassword() {
        return editPassword;
    }

    public TextView getTextForgotPassword() {
        return textForgotPassword;
    }

    public View getViewFeedback() {
        return viewFeedback;
    }
}
