/*
 * Holds the registration form, finding its name, email, password, terms and feedback children
 * after inflation and handing them out through getters to the code driving the form. The feedback
 * area is shown or removed from layout by a preference read once at inflation.
 */
package com.seltevio.access.ui.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltevio.access.R;

import unnamed.ComponentFactory;

public class RegisterView extends BaseSigninView {

    private EditText editName;
    private EditText editEmail;
    private EditText editPassword;
    private TextView textTerms;
    private View layoutFeedback;

    public RegisterView(Context context) {
        super(context);
    }

    public RegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        editName = (EditText) findViewById(R.id.view_register_name);
        editEmail = (EditText) findViewById(R.id.view_register_email);
        editPassword = (EditText) findViewById(R.id.view_register_password);
        textTerms = (TextView) findViewById(R.id.view_register_agree);
        layoutFeedback = findViewById(R.id.view_signin_feedback);

        final boolean visible = !ComponentFactory.getInstance().getPreferences().isFeedbackButtonHidden();
        // GONE rather than INVISIBLE, so a hidden feedback area takes no space.
        layoutFeedback.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Every getter returns null until onFinishInflate has run.
     */
    public EditText getEditName() {
        return editName;
    }

    public EditText getEditEmail() {
        return editEmail;
    }

    public EditText getEditPassword() {
        return editPassword;
    }

    public TextView getTextTerms() {
        return textTerms;
    }

    public View getLayoutFeedback() {
        return layoutFeedback;
    }
}
