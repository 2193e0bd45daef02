package com.seltevio.access.ui.serverlogin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.seltevio.access.utils.protobuffers.User_proto;

import unnamed.ImageManager;
import unnamed.ServerIconDrawableProvider;

public abstract class ServerLoginBaseFragment extends Fragment {
    /**
     * Set on attach and stays null until then, so callbacks must not be used before the fragment
     * is attached.
     */
    public ServerLoginCallbacks host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context or parent must implement ServerLoginCallbacks, otherwise this cast
        // throws ClassCastException on attach.
        host = (ServerLoginCallbacks) getParentFragment();
    }

    public ServerLoginCallbacks getCallbacks() {
        return host;
    }

    /**
     * Implemented by the fragment that hosts {@link UserListFragment}
     */
    public interface ServerLoginCallbacks {
        /**
         * Returns the image manager for the user list
         */
        ImageManager getUserListImageManager();

        /**
         * Returns the image manager for the selected user
         */
        ImageManager getUserImageManager();

        /**
         * Unlike the user managers this returns the concrete provider type, because callers pass a
         * server rather than a Uri to loadImage.
         */
        ServerIconDrawableProvider getServerImageManager();

        /**
         * Returns the number of users
         */
        int getUserCount();

        /**
         * Returns the user info
         */
        User_proto.User getUser(int position);

        /**
         * Called when user should be selected on {@link UserListFragment}
         */
        public void onUserSelected(int position);

        /**
         * Called when user clicks "Retry" button on {@link UserListFragment}
         */
        public void onRetryLoad();

        /**
         * Called when user clicks "Login" button on {@link UserLoginFragment}
         */
        public void onLogin();

        /**
         * Called when the validity of the login input changes
         */
        public void setLoginEnabled(boolean enabled);
    }
}
