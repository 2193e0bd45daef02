/*
 * Serves as the base for the sign-in and registration forms. It turns a numeric error code into a
 * long toast message and keeps which child had focus across state save and restore. The parent's
 * state is wrapped in a Bundle next to the focused child's id; restore unwraps it and asks that
 * child for focus again.
 */
package com.seltevio.access.ui.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.R;
import com.seltevio.access.utils.UserMessageUtils;

public class BaseSigninView extends LinearLayout {

    public BaseSigninView(Context context) {
        super(context);
    }

    public BaseSigninView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSigninView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the listed codes get specific messages; any other code, zero included, falls back to
     * the generic registration error.
     */
    public void showError(final int error) {
        int resource;
        switch (error) {
            case -2147254263:
                resource = R.string.login_wrong_credentials;
                break;
            case -2147192824:
                resource = R.string.register_error_invalid_email;
                break;
            case -2147192830:
                resource = R.string.register_error_invalid_password;
                break;
            case -2147192826:
                resource = R.string.register_error_account_already_exists;
                break;
            case -2147192781:
                resource = R.string.register_password_too_short;
                break;
            case -2147192782:
                resource = R.string.register_password_too_long;
                break;
            default:
                resource = R.string.register_error;
        }
        UserMessageUtils.showLongToast(getContext(), resource);
    }

    private static final String KEY_PARENT = "key_parent";
    private static final String KEY_FOCUS = "key_focus";

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();

        final Parcelable parcelable = super.onSaveInstanceState();
        bundle.putParcelable(KEY_PARENT, parcelable);

        // A focused child without an id stores View.NO_ID, which restore cannot look up, so no
        // focus is restored for it.
        final View focus = findFocus();
        if (focus != null) {
            bundle.putInt(KEY_FOCUS, focus.getId());
        }

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // States not produced by onSaveInstanceState above go straight to the parent.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
        } else {
            final Bundle bundle = (Bundle) state;
            final Parcelable parcelable = bundle.getParcelable(KEY_PARENT);

            super.onRestoreInstanceState(parcelable);

            // With no saved focus the default NO_ID makes findViewById return null, so focus is
            // left alone.
            final View focus = findViewById(bundle.getInt(KEY_FOCUS, View.NO_ID));
            if (focus != null) {
                focus.requestFocus();
            }
        }
    }
}
