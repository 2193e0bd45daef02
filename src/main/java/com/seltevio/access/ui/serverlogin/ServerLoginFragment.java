/*
 * Runs a portrait-only login dialog for one server and hands the credentials to the owning
 * activity through ServerLoginHost.startLogin. The server in the arguments is read on attach, and
 * a UsersUpdater is built for it; this fragment listens to it and forwards its results to the
 * child user list. Picking a user replaces the list with the login form on the child back stack,
 * and the negative button either pops back or dismisses. The state field (LIST, USER, PROCESS)
 * decides which footer shows and whether the dialog's views are enabled, and it survives
 * recreation. Image managers live in the host's storage map, are made lazily, and are removed only
 * when the fragment is destroyed outside a configuration change.
 */
package com.seltevio.access.ui.serverlogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.seltevio.access.ui.common.FixedOrientationDialogFragment;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.UserMessageUtils;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.User_proto;

import java.util.Map;

import unnamed.ClientApi;
import unnamed.ComponentFactory;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.ImageManager;
import unnamed.LayoutRes;
import unnamed.ResourceImageManager;
import unnamed.ServerIconDrawableProvider;
import unnamed.StringFormat;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.Utils;
import unnamed.ViewResourceIds;
import unnamed.ViewUtils;

/**
 * The main server login dialog fragment. It shows in sequence {@link UserListFragment} and then {@link UserLoginFragment}.
 */
public class ServerLoginFragment extends FixedOrientationDialogFragment implements UsersUpdater.Listener, ServerLoginBaseFragment.ServerLoginCallbacks {

    /**
     * For purpose of saving state
     */
    public enum ServerLoginState {
        /**
         * LIST shows the user pager, USER shows the credential form, and PROCESS shows the
         * progress footer while the host performs the login.
         */
        LIST, USER, PROCESS,
    }

    /**
     * Argument key under which newInstance stores the server as a ParcelableProtobuffer;
     * onViewCreated forwards that same parcelable to UserListFragment.
     */
    private static final String KEY_SERVER = "KEY_SERVER";
    private static final String KEY_SERVER_LOGIN_STATE = "KEY_SERVER_LOGIN_STATE";
    /**
     * Keys into the map returned by host.getStorage rather than into fields, so the managers
     * outlive this fragment instance when the activity is recreated.
     */
    private static final String KEY_SERVER_IMAGE_MANAGER = "KEY_SERVER_IMAGE_MANAGER";
    private static final String KEY_USER_LIST_IMAGE_MANAGER = "KEY_USER_LIST_IMAGE_MANAGER";
    private static final String KEY_USER_IMAGE_MANAGER = "KEY_USER_IMAGE_MANAGER";

    /**
     * Tags let onViewCreated find the child fragments that the child fragment manager restored,
     * instead of adding duplicates.
     */
    private static final String TAG_USER_LIST_FRAGMENT = "TAG_USER_LIST_FRAGMENT";
    private static final String TAG_USER_LOGIN_FRAGMENT = "TAG_USER_LOGIN_FRAGMENT";

    /**
     * Overwritten in onCreate from the saved bundle, but only pushed to the views in onStart, once
     * they exist.
     */
    public ServerLoginState state = ServerLoginState.LIST;

    public UserListFragment userListFragment;

    public UserLoginFragment userLoginFragment;

    /**
     * Created in onAttach, so it already exists when onCreate registers this fragment as its
     * listener; onDestroy unregisters it.
     */
    public UsersUpdater userLoader;

    // views
    public ViewGroup rootView;
    /**
     * The view fields are assigned in onViewCreated; setState dereferences them, so it can only
     * run after the view is created.
     */
    public View progressFooter;
    public View twoButtonFooter;
    public TextView positiveButton;
    public TextView negativeButton;

    public Server_proto.Server server;
    public ServerLoginHost host;

    @Override
    public int getScreenOrientation() {
        return Configuration.ORIENTATION_PORTRAIT; // always portrait orientation
    }

    /**
     * Callback interface that owning activities must implement
     * The owning activity is responsible for processing user in {@link #startLogin}
     */
    public interface ServerLoginHost {
        void onDismiss(ServerLoginFragment dialog);

        void startLogin(ServerLoginFragment dialog, ServerAuthInfo_proto.ServerAuthInfo authInfo);

        /**
         * Returns the storage map the owner keeps for this fragment
         */
        Map<String,Object> getStorage(ServerLoginFragment fragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity must implement ServerLoginHost, otherwise this cast throws
        // ClassCastException on attach.
        this.host = (ServerLoginHost) context;
        // requireArguments throws if the fragment was not built through newInstance.
        this.server = (Server_proto.Server) Utils.getParcelableProtobuffer(requireArguments(), KEY_SERVER);
        ClientApi api = ComponentFactory.getInstance().getClientApi();
        userLoader = new UsersUpdater(api,server);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling (back press or touch outside) reports dismissal to the host, the same as
        // Cancel in navigateBack.
        host.onDismiss(this);
    }

    /**
     * @return new instance of ServerLoginFragment
     */
    public static ServerLoginFragment newInstance(Server_proto.Server server) {
        ServerLoginFragment fragment = new ServerLoginFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_SERVER, new ParcelableProtobuffer<>(server));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("ServerLoginFragment", "onCreate");
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleIds.PrlTheme_ServerLoginDialog);
        if (savedInstanceState != null) {
            this.state = (ServerLoginState) savedInstanceState.getSerializable(KEY_SERVER_LOGIN_STATE);
        }
        userLoader.addListener(this);
        
        // image managers will be created on demand
    }

    public final void ensureImageManagers() {
        // Each manager is built only when its key is missing, so the getters can call this
        // repeatedly and a manager kept across a configuration change is reused.
        Map<String, Object> storage = host.getStorage(this);

        // server image
        if (!storage.containsKey(KEY_SERVER_IMAGE_MANAGER)) {
            int imageSize = getResources().getDimensionPixelSize(DimenIds.server_login_image_size);
            storage.put(KEY_SERVER_IMAGE_MANAGER, new ServerIconDrawableProvider(imageSize));
        }
        // users list images
        if (!storage.containsKey(KEY_USER_LIST_IMAGE_MANAGER)) {
            int imageSize = getResources().getDimensionPixelSize(DimenIds.server_login_user_page_image_size);
            storage.put(KEY_USER_LIST_IMAGE_MANAGER, new ResourceImageManager(DrawableIds.server_login_no_icon, imageSize, true));
        }
        // actual user image
        if (!storage.containsKey(KEY_USER_IMAGE_MANAGER)) {
            int imageSize = getResources().getDimensionPixelSize(DimenIds.server_login_user_image_size);
            storage.put(KEY_USER_IMAGE_MANAGER, new ResourceImageManager(DrawableIds.server_login_no_icon_large, imageSize, false));
        }
    }

    /**
     * The focused view only supplies a window token; with no focused view nothing is hidden.
     */
    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        View currentFocusView = this.getDialog().getCurrentFocus();
        if (currentFocusView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void navigateBack() {
        // The back stack is non-empty only after onUserSelected pushed the login form, so Back
        // returns to the list from there and dismisses the dialog from the list.
        if (getChildFragmentManager().getBackStackEntryCount() > 0)  {
            hideKeyboard();
            // going back to user list
            // clear user state and pop
            userLoginFragment.clearInputs();
            getChildFragmentManager().popBackStack();
            setState(ServerLoginState.LIST);
        } else {
            host.onDismiss(this);
        }
    }

    /**
     * Called from onDestroy only when the activity is not changing configurations, so that
     * recreated instances keep the managers.
     */
    public final void clearImageManagers() {
        Map<String, Object> storage = host.getStorage(this);
        storage.remove(KEY_SERVER_IMAGE_MANAGER);
        storage.remove(KEY_USER_LIST_IMAGE_MANAGER);
        storage.remove(KEY_USER_IMAGE_MANAGER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_server_login, container, false);
    }

    /**
     * Pushes a state to the footers and buttons. LIST keeps Login disabled because no user is
     * chosen yet. USER enables it only for valid input, so a typed login with an empty password
     * leaves it disabled. PROCESS hides both buttons and disables every view under rootView.
     */
    public final void setState(ServerLoginState state) {
        PLog.i("ServerLoginFragment", "setState: " + this.state + " -> " + state);

        this.state = state;

        switch (state) {
            case LIST:
                this.progressFooter.setVisibility(View.INVISIBLE);
                this.twoButtonFooter.setVisibility(View.VISIBLE);
                this.negativeButton.setText(StringIds.dialog_cancel);
                // Recursive enabling also undoes the disabling done by PROCESS; the positive
                // button is set explicitly afterwards because this call would otherwise enable it.
                ViewUtils.setEnabledRecursively(rootView, true);
                this.positiveButton.setEnabled(false);
                break;

            case USER:
                this.progressFooter.setVisibility(View.INVISIBLE);
                this.twoButtonFooter.setVisibility(View.VISIBLE);
                this.negativeButton.setText(StringIds.dialog_back);
                ViewUtils.setEnabledRecursively(rootView, true);
                boolean valid = userLoginFragment.isInputValid();
                this.positiveButton.setEnabled(valid);
                break;

            case PROCESS:
                this.progressFooter.setVisibility(View.VISIBLE);
                this.twoButtonFooter.setVisibility(View.INVISIBLE);
                ViewUtils.setEnabledRecursively(rootView, false);
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        PLog.i("ServerLoginFragment", "onStart");
        super.onStart();
        // resize to match our size
        TypedArray attrs = getActivity().obtainStyledAttributes(
                null, new int[]{android.R.attr.layout_width, android.R.attr.layout_height}, 0, StyleIds.ServerLoginDialogWindow);
        // Width and height come from the ServerLoginDialogWindow style; an attribute missing from
        // the style falls back to MATCH_PARENT.
        int width = attrs.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT);
        int height = attrs.getLayoutDimension(1, ViewGroup.LayoutParams.MATCH_PARENT);
        attrs.recycle();

        // When no dialog exists, the activity window is resized instead.
        Window dialogWindow = getDialog() != null ? getDialog().getWindow() : getActivity().getWindow();

        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setLayout(width, height);
        dialogWindow.setGravity(Gravity.CENTER);

        // Re-applies the saved or current state now that onViewCreated has assigned the views.
        this.setState(state);

        // Users are reloaded on every start, including when returning from the background. Results
        // come back through onUsersUpdated or onUsersFailed.
        this.startLoadingUsers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("ServerLoginFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        this.rootView = (ViewGroup) view;

        // user list fragment
        userListFragment = (UserListFragment) getChildFragmentManager().findFragmentByTag(TAG_USER_LIST_FRAGMENT);
        if (userListFragment == null) {
            userListFragment = UserListFragment.newInstance((ParcelableProtobuffer) getArguments().getParcelable(KEY_SERVER));
            getChildFragmentManager().beginTransaction().add(ViewResourceIds.server_login_content, userListFragment, TAG_USER_LIST_FRAGMENT).commit();
        }

        // login fragment
        userLoginFragment = (UserLoginFragment) getChildFragmentManager().findFragmentByTag(TAG_USER_LOGIN_FRAGMENT);
        // The login fragment is only constructed here, not added; onUserSelected attaches it with
        // a replace transaction, and after recreation it is found by tag if it was on the back
        // stack.
        if (userLoginFragment == null) {
            userLoginFragment = new UserLoginFragment();
        }

        // footers
        this.twoButtonFooter = view.findViewById(ViewResourceIds.dialog_two_button_footer);
        this.progressFooter = view.findViewById(ViewResourceIds.dialog_progress_footer);

        // title
        TextView textView = (TextView) view.findViewById(ViewResourceIds.view_dialog_title);
        String title = getResources().getString(StringIds.view_server_login_login_to);
        textView.setText(StringFormat.format(title, this.server.getName()));

        // progress
        textView = (TextView) view.findViewById(ViewResourceIds.view_dialog_progress);
        textView.setText(StringIds.view_server_login_logging_in);

        // positive button
        this.positiveButton = (TextView) view.findViewById(ViewResourceIds.view_dialog_button_positive);
        this.positiveButton.setText(StringIds.dialog_login);
        // Stays disabled until setLoginEnabled or setState(USER) reports valid input.
        this.positiveButton.setEnabled(false);
        this.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogin();
            }
        });

        // negative button
        this.negativeButton = (TextView) view.findViewById(ViewResourceIds.view_dialog_button_negative);
        this.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack();
            }
        });

    }

    /**
     * Starts the login unless it is already in progress
     */
    @Override
    public void onLogin() {
        // The PROCESS check ignores repeated taps or Enter presses while a login is running. The
        // views are disabled before the host is called, and showUserError moves the dialog back to
        // USER.
        if (userLoginFragment.isInputValid() && state != ServerLoginState.PROCESS) {
            setState(ServerLoginState.PROCESS);
            ServerAuthInfo_proto.ServerAuthInfo authInfo = userLoginFragment.buildAuthInfo();
            host.startLogin(this, authInfo);
        }
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        // Driven by UserLoginFragment's text watcher, which calls this only when input validity
        // flips.
        positiveButton.setEnabled(enabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_SERVER_LOGIN_STATE, state);
    }

    @Override
    public void onDestroy() {
        PLog.i("ServerLoginFragment", "onDestroy");
        super.onDestroy();

        userLoader.removeListener(this);
        // keep image managers while the activity is recreated on a configuration change
        if (!getActivity().isChangingConfigurations()) {
            clearImageManagers();
        }
    }

    // user list section

    /**
     * Post a state change notification from user list to login fragment
     */
    @Override
    public void onUserSelected(int position) {
        PLog.i("ServerLoginFragment", "onUserSelected");

        User_proto.User user;
        // Position USER_REMOTE_APP maps to an empty default user. It has no user id, so the login
        // form shows an editable login field instead of a fixed user.
        if (position == UserListFragment.USER_REMOTE_APP) {
            user = User_proto.User.getDefaultInstance();
        } else {
            user = userLoader.getUser(position);
        }

        // The user is set before the transaction; if the form is not added yet, refreshUser
        // returns early and onViewCreated renders this user later.
        userLoginFragment.setUser(user);
        // This runs before the replace is committed. The first time, the form is not added yet, so
        // isInputValid returns false and Login stays disabled until the watcher reports valid
        // input.
        setState(ServerLoginState.USER);

        // replace with user info fragment
        getChildFragmentManager().beginTransaction()
                .replace(ViewResourceIds.server_login_content, userLoginFragment, TAG_USER_LOGIN_FRAGMENT)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public User_proto.User getUser(int position) {
        return userLoader.getUser(position);
    }

    @Override
    public ImageManager getUserImageManager() {
        // Each getter ensures the managers exist first, so whichever child asks first, for example
        // UserListFragment for the server image, gets a manager.
        ensureImageManagers();
        Map<String, Object> storage = host.getStorage(this);
        return (ImageManager) storage.get(KEY_USER_IMAGE_MANAGER);
    }

    @Override
    public ImageManager getUserListImageManager() {
        ensureImageManagers();
        Map<String, Object> storage = host.getStorage(this);
        return (ResourceImageManager) storage.get(KEY_USER_LIST_IMAGE_MANAGER);
    }

    @Override
    public ServerIconDrawableProvider getServerImageManager() {
        ensureImageManagers();
        Map<String, Object> storage = host.getStorage(this);
        return (ServerIconDrawableProvider) storage.get(KEY_SERVER_IMAGE_MANAGER);
    }

    @Override
    public int getUserCount() {
        return userLoader.getUserCount();
    }

    @Override
    public void onRetryLoad() {
        this.startLoadingUsers();
    }

    public final void startLoadingUsers() {
        // LOADING is shown before the refresh starts, so the list never shows stale pages as
        // current. userListFragment must already be assigned by onViewCreated.
        userListFragment.setListState(UserListFragment.UserListState.LOADING);
        userLoader.refresh();
    }

    // UsersLoaderListener
    @Override
    public void onUsersUpdated(UsersUpdater usersUpdater) {
        PLog.i("ServerLoginFragment", "onGetUsersSuccess: " + usersUpdater.getUserCount());
        // refreshUser only re-renders the user the login form already holds; that object is not
        // replaced from the reloaded list.
        userListFragment.setListState(UserListFragment.UserListState.IDLE);
        userListFragment.reloadUsers();
        userLoginFragment.refreshUser();
    }

    @Override
    public void onUsersFailed(UsersUpdater usersUpdater, Throwable exception) {
        PLog.i("ServerLoginFragment", "onGetUsersFail");
        // The error panel is tappable, and that tap calls onRetryLoad, which restarts loading.
        userListFragment.setListState(UserListFragment.UserListState.LOAD_ERROR);
    }

    public void showUserError(int messageId) {
        // Going back to USER re-enables the views and recomputes Login from the current input
        // before the message id is shown as a long toast.
        setState(ServerLoginState.USER);
        UserMessageUtils.showLongToast(getActivity(), messageId);
    }

}
