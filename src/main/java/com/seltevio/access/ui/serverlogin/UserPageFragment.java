/*
 * Shows one page of up to three user slots, each tied to an index into a user list owned by the
 * parent fragment. newInstance stores the three indices in the argument bundle, onAttach reads
 * them back and casts the parent fragment to Listener, and onViewCreated finds the slot views and
 * binds each one. Binding asks the listener for the user and for the image loader, and a click on
 * a slot reports its index back through selectUser. An index of -1 marks an empty slot, which
 * either shows an "other user" entry or is hidden.
 */
package com.seltevio.access.ui.serverlogin;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.User_proto.User;

import unnamed.DrawableIds;
import unnamed.ImageManager;
import unnamed.LayoutRes;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.UriUtils;
import unnamed.ViewResourceIds;

public class UserPageFragment extends Fragment {

    private static final String TAG = "UserPageFragment";

    /**
     * Bundle keys KEY_INDEX_USER_0 to KEY_INDEX_USER_2, built once in the static block so that
     * newInstance and onAttach always use the same strings.
     */
    private static final String[] indexKeys = new String[3];

    static {
        for (int i = 0; i < indexKeys.length; i++) {
            indexKeys[i] = "KEY_INDEX_USER_" + i;
        }
    }

    /**
     * Parallel arrays indexed by slot position 0 to 2; userIndices holds the list index each slot
     * shows, or -1 for an empty slot.
     */
    private final int[]         userIndices = new int[3];
    private final View[]        userViews   = new View[3];
    private final ImageView[]   userImages  = new ImageView[3];
    private final TextView[]    userNames   = new TextView[3];

    private Listener listener;

    public static UserPageFragment newInstance(int[] indexUser) {
        PLog.i(TAG, "newInstance");
        // A null array throws on the length check, and any length other than three makes
        // checkState throw IllegalStateException.
        Preconditions.checkState(indexUser.length == 3, "indexUser.length must equals 3");
        UserPageFragment result = new UserPageFragment();
        Bundle args = new Bundle();
        for (int i = 0; i < 3; i++) {
            args.putInt(indexKeys[i],indexUser[i]);
        }
        result.setArguments(args);
        return result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be nested in a parent fragment that implements Listener; any other
        // parent makes this cast throw ClassCastException.
        listener = (Listener) getParentFragment();
        for (int i = 0; i < 3; i++) {
            // The indices are restored here from the arguments, so they are in place before
            // onViewCreated calls bindUser.
            userIndices[i] = getArguments().getInt(indexKeys[i]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PLog.i(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The themed wrapper makes the layout resolve its attributes against this style rather
        // than the activity theme.
        Context wrapper = new ContextThemeWrapper(getActivity(), StyleIds.PrlTheme_ServerLoginDialog);
        return inflater.cloneInContext(wrapper).inflate(LayoutRes.fragment_users_page, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PLog.i(TAG, "onDestroy");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userViews[0] = view.findViewById(ViewResourceIds.view_user_page_user0);
        userViews[1] = view.findViewById(ViewResourceIds.view_user_page_user1);
        userViews[2] = view.findViewById(ViewResourceIds.view_user_page_user2);
        userImages[0] = view.findViewById(ViewResourceIds.view_user_page_image0);
        userImages[1] = view.findViewById(ViewResourceIds.view_user_page_image1);
        userImages[2] = view.findViewById(ViewResourceIds.view_user_page_image2);
        userNames[0] = view.findViewById(ViewResourceIds.view_user_page_name0);
        userNames[1] = view.findViewById(ViewResourceIds.view_user_page_name1);
        userNames[2] = view.findViewById(ViewResourceIds.view_user_page_name2);
        for (int i = 0; i < 3; i++) {
            bindUser(i);
        }
    }

    /**
     * Sets the click listener first, so even an empty slot or one whose user is missing stays
     * clickable; an empty slot reports selectUser(-1).
     */
    public final void bindUser(int index) {

        final int userIndex = userIndices[index];
        userViews[index].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectUser(userIndex);
            }
        });

        if (userIndex != -1) {
            User user = listener.getUser(userIndex);
            // When the listener has no user for this index, the slot keeps the image and text it
            // was inflated with.
            if (user == null) {
                return;
            }
            Uri uri = UriUtils.toUri(user.getIconCacheUrl());
            listener.getImageLoader().loadImage(userImages[index], uri, null);
            userNames[index].setText(user.getFullName());
        } else {
            // only the first empty slot shows the "other user" entry
            if (index != 0 && userIndices[index - 1] == -1) {
                // An empty slot is hidden only when the slot before it is also empty. For indices
                // {4, -1, -1}, slot 1 shows the entry and slot 2 is hidden. For {-1, 5, -1}, both
                // slot 0 and slot 2 show it.
                userViews[index].setVisibility(View.GONE);
            } else {
                userImages[index].setImageResource(DrawableIds.server_login_other);
                userNames[index].setText(StringIds.view_server_login_other);
            }
        }
    }

    /**
     * Implemented by the parent fragment; getUser may return null, which bindUser handles by
     * leaving the slot unfilled.
     */
    public interface Listener {
        void selectUser(int userIndex);

        User getUser(int userIndex);

        ImageManager getImageLoader();
    }

}
