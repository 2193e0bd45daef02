/*
 * Shows the user picked in the list, either as a fixed name and icon or as an editable login
 * field, together with a password field. The parent sets the user with setUser and reads
 * isInputValid and buildAuthInfo. A LoginTextWatcher reports validity changes back through
 * setLoginEnabled, and Done or Enter in the password field calls onLogin. A user with an id logs
 * in under its system name, otherwise the typed login is used. The user and the focused view's id
 * are saved and restored across recreation.
 */
package com.seltevio.access.ui.serverlogin;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.User_proto;

import unnamed.DrawableIds;
import unnamed.LayoutRes;
import unnamed.StyleIds;
import unnamed.UriUtils;
import unnamed.Utils;
import unnamed.ViewResourceIds;

/**
 * The user part of server login dialog.
 * Show user info and prompt for login and password.
 */
public class UserLoginFragment extends ServerLoginBaseFragment {

    private static final String KEY_USER = "KEY_USER";
    /**
     * The default instance has no user id, so the editable login field is shown until a user is
     * set.
     */
    public User_proto.User user = User_proto.User.getDefaultInstance();

    // views
    public ImageView userImage;
    public TextView userName;
    public TextInputLayout loginInput;
    public TextInputLayout passwordInput;

    /**
     * Changes user info
     */
    public void setUser(User_proto.User user) {
        // The comparison is by reference: the same object skips the refresh, while an equal but
        // separate object is re-rendered.
        if (this.user == user) {
            return;
        }

        this.user = user;

        // update layout
        refreshUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        PLog.i("UserLoginFragment", "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), StyleIds.PrlTheme_ServerLoginDialog);
        inflater = inflater.cloneInContext(context);
        return inflater.inflate(LayoutRes.fragment_user, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_USER, new ParcelableProtobuffer<>(user));

        // The focused view's id is saved so onViewStateRestored can restore focus after recreation.
        View viewWithFocus = getView().findFocus();
        if (viewWithFocus != null) {
            outState.putInt("KEY_FOCUS", viewWithFocus.getId());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("UserLoginFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // views
        userImage = (ImageView) view.findViewById(ViewResourceIds.view_server_login_user_image);
        userName = (TextView) view.findViewById(ViewResourceIds.view_server_login_user_name);
        loginInput = (TextInputLayout) view.findViewById(ViewResourceIds.view_server_login_login);
        passwordInput = (TextInputLayout) view.findViewById(ViewResourceIds.view_server_login_password);

        LoginTextWatcher watcher = new LoginTextWatcher();
        loginInput.getEditText().addTextChangedListener(watcher);
        passwordInput.getEditText().addTextChangedListener(watcher);
        // Watching userName too means that showing a fixed user's name rechecks validity without
        // any typing.
        userName.addTextChangedListener(watcher);

        // ignore IME Action unless it's Done or Enter
        passwordInput.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, hence the null check. onLogin itself
                // ignores calls with invalid input or while a login is in progress.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    getCallbacks().onLogin();
                    return true;
                }

                return false;
            }
        });


        
        // restore user
        if (savedInstanceState != null) {
            // The user is restored before refreshUser so that the restored user is rendered, not
            // the default.
            this.user = (User_proto.User) Utils.getParcelableProtobuffer(savedInstanceState, KEY_USER);
        }
        refreshUser();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // With no stored id the value is NO_ID, which findViewById does not match, so focus is
            // left as it is.
            int viewId = savedInstanceState.getInt("KEY_FOCUS", View.NO_ID);
            View viewWithFocus = getView().findViewById(viewId);
            if (viewWithFocus != null) {
                viewWithFocus.requestFocus();
            }
        } else {
            // is remote app user?
            View focusedView = user.hasUserId() ? passwordInput : loginInput;
            focusedView.requestFocus();
        }
    }

    /**
     * Called when the fragment is hidden to reset editable fields
     */
    public void clearInputs() {
        // Before attach the input views may not exist, so there is nothing to clear.
        if (!isAdded()) return;
        
        loginInput.getEditText().getText().clear();
        passwordInput.getEditText().getText().clear();
    }

    /**
     * @return the server login credentials input by the user
     */
    public ServerAuthInfo_proto.ServerAuthInfo buildAuthInfo() {
        // The password is taken exactly as typed; the login comes from getLoginName.
        ServerAuthInfo_proto.ServerAuthInfo info = ServerAuthInfo_proto.ServerAuthInfo.newBuilder()
                .setLogin(getLoginName())
                .setPasswd(passwordInput.getEditText().getText().toString())
                .build();
        return info;
    }

    public final String getLoginName() {
        // A fixed user logs in with its system name and ignores the hidden login field.
        if (user.hasUserId()) {
            return user.getUserSystemName();
        } else {
            return loginInput.getEditText().getText().toString();
        }
    }

    /**
     * @return true if all required fields are filled in
     */
    public boolean isInputValid() {
        // Returns false until the fragment is added, which is what keeps Login disabled when the
        // parent enters USER before this form is attached.
        if (!isAdded()) return false;

        String login = getLoginName();
        String password = passwordInput.getEditText().getText().toString();
        // A fixed user only needs a non-empty password; the typed-login case needs both the login
        // and the password to be non-empty.
        boolean ok = !TextUtils.isEmpty(login) && !TextUtils.isEmpty(password);
        return ok;
    }

    // VIEW UPDATE METHODS

    public final void showLoginInput() {
        loginInput.setVisibility(View.VISIBLE);
        userName.setVisibility(View.INVISIBLE);
        // The typed-login case shows a generic large image instead of a user icon.
        userImage.setImageResource(DrawableIds.server_login_other_large);
    }

    public final void showUserView() {
        loginInput.setVisibility(View.INVISIBLE);
        userName.setVisibility(View.VISIBLE);
        userName.setText(user.getFullName());

        // The icon URL is converted and loaded through the parent's user image manager.
        Uri uri = UriUtils.toUri(user.getIconCacheUrl());
        getCallbacks().getUserImageManager().loadImage(userImage, uri, null);
    }

    public void refreshUser() {
        if (!isAdded()) return;

        // Whether the user has an id decides which layout is shown; refreshUser is also called by
        // the parent after users are reloaded.
        if (user.hasUserId()) {
            showUserView();
        } else {
            showLoginInput();
        }
    }

    /**
     * Listens for editable fields changes and notifies the host
     * when the input validity changes
     */
    public final class LoginTextWatcher implements TextWatcher {

        /**
         * One watcher instance serves all three fields, so they share this flag. It starts false
         * to match Login being disabled; for example, typing the first password character with a
         * login already filled flips it to true and enables Login once.
         */
        public boolean lastValid = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // notify only when the validity changes
            boolean valid = isInputValid();
            if (valid != lastValid) {
                lastValid = valid;
                getCallbacks().setLoginEnabled(valid);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
