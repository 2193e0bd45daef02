/*
 * Shows a server's users as pages in a pager with an icon indicator, and a progress or error panel
 * while loading. The parent dialog drives it: setListState switches between loading, idle and
 * error, and reloadUsers rebuilds the pager adapter from getCallbacks().getUserCount() when data
 * arrives. Pages reach user data, images and selection through the UserPageFragment.Listener
 * methods, which pass straight to the parent's callbacks. userCount and listState are saved so the
 * view is rebuilt the same way after recreation.
 */
package com.seltevio.access.ui.serverlogin;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.ParcelableProtobuffer;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.User_proto;
import com.viewpagerindicator.IconPageIndicator;

import unnamed.ImageManager;
import unnamed.LayoutRes;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.UsersPagerAdapter;
import unnamed.Utils;
import unnamed.ViewResourceIds;

/**
 * The user list part of the server login dialog.
 * Shows a list of available users.
 */
public class UserListFragment extends ServerLoginBaseFragment implements UserPageFragment.Listener {

    private static final String KEY_SERVER = "KEY_SERVER";
    private static final String KEY_USER_COUNT = "KEY_USER_COUNT";
    private static final String KEY_USER_LIST_STATE = "KEY_USER_LIST_STATE";

    /**
     * A position outside the list indices; the parent turns it into an empty user instead of
     * looking up a loaded one.
     */
    public static final int USER_REMOTE_APP = -1;

    public Server_proto.Server server;
    /**
     * Sizes the adapter built in onViewCreated. It is 0 until the first reloadUsers unless
     * restored from the saved bundle.
     */
    public int userCount = 0;

    public UserListState listState = UserListState.IDLE;
    // views
    public ImageView serverImage;
    public ServerLoginViewPager viewPager;
    public IconPageIndicator pageIndicator;
    public View progressContainer;
    public View progressBar;
    public TextView progressText;

    /**
     * @return new instance of {@link UserListFragment}
     */
    public static UserListFragment newInstance(ParcelableProtobuffer<Server_proto.Server> server) {
        PLog.i("UserListFragment", "newInstance");

        UserListFragment fragment = new UserListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_SERVER, server);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("UserListFragment", "onCreate");

        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was not built through newInstance.
        server = (Server_proto.Server) Utils.getParcelableProtobuffer(requireArguments(), KEY_SERVER);

        if (savedInstanceState != null) {
            userCount = savedInstanceState.getInt(KEY_USER_COUNT, 0);
            listState = (UserListState) savedInstanceState.getSerializable(KEY_USER_LIST_STATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog theme is applied to the inflater so that this child's views get the dialog
        // styling.
        Context context = new ContextThemeWrapper(getActivity(), StyleIds.PrlTheme_ServerLoginDialog);
        inflater = inflater.cloneInContext(context);
        return inflater.inflate(LayoutRes.fragment_user_list, container, false);
    }

    @Override
    public void onDestroy() {
        PLog.i("UserListFragment", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outStates) {
        super.onSaveInstanceState(outStates);
        outStates.putInt(KEY_USER_COUNT, userCount);
        outStates.putSerializable(KEY_USER_LIST_STATE, listState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i("UserListFragment", "onViewCreated");

        super.onViewCreated(view, savedInstanceState);

        // bind views
        serverImage =  view.findViewById(ViewResourceIds.view_server_login_image);
        viewPager =  view.findViewById(ViewResourceIds.view_server_login_pager);
        pageIndicator = view.findViewById(ViewResourceIds.view_server_login_indicator);
        progressContainer =  view.findViewById(ViewResourceIds.view_progress_container);
        progressBar = view.findViewById(ViewResourceIds.view_progress_bar);
        progressText =  view.findViewById(ViewResourceIds.view_progress_text);
        progressText.setText(StringIds.view_server_login_loading);

        progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the progress or error panel asks the parent to reload the users.
                getCallbacks().onRetryLoad();
            }
        });

        // set view pager

        UsersPagerAdapter adapter = new UsersPagerAdapter(getChildFragmentManager(), userCount);
        viewPager.setAdapter(adapter);
        pageIndicator.setPager(new com.viewpagerindicator.a(viewPager));
        // The indicator is shown later by reloadUsers or setListState(IDLE), and only when there
        // are at least two pages.
        pageIndicator.setVisibility(View.INVISIBLE); // will be fixed on first data load

        // set server image if available
        getCallbacks().getServerImageManager().loadInto(serverImage, server, null);
        
        // set initial state
        setListState(listState);
    }


    public void reloadUsers() {
        // Before attach there is no callbacks host or pager, so the reload is skipped and
        // userCount keeps its old value.
        if (!isAdded()) return;

        PLog.i("UserListFragment", "reloadUsers");
        userCount = getCallbacks().getUserCount();

        UsersPagerAdapter adapter = new UsersPagerAdapter(getChildFragmentManager(), userCount);
        
        int currentPage = viewPager.getCurrentItem();

        // if the current page was  removed, move it to be last
        int count = adapter.getCount();
        if (currentPage >= count) {
            currentPage = count - 1;
        }

        viewPager.setAdapterSafe(adapter);

        // adjust indicator

        boolean enabled = adapter.getCount() <= 1 ? false : true;
        pageIndicator.setVisibility(enabled ?  View.VISIBLE : View.INVISIBLE);
        pageIndicator.h();

        // currentPage was read before the adapter swap, so the user stays on the same page index
        // where it still exists.
        viewPager.setCurrentItem(currentPage);
    }

    // UserClickListener 

    @Override
    public ImageManager getImageLoader() {
        // These listener methods delegate to the parent dialog, which owns the image managers and
        // the user data.
        return getCallbacks().getUserListImageManager();
    }

    @Override
    public void selectUser(int position) {
        getCallbacks().onUserSelected(position);
    }

    @Override
    public User_proto.User getUser(int position) {
        return getCallbacks().getUser(position);
    }

    /**
     * Visually update the layout to reflect the current state
     */
    public void setListState(UserListState state) {

        // Stored before the isAdded check so that a state set while detached is still applied
        // later by onViewCreated.
        this.listState = state;

        if (!isAdded()) return;

        switch (state) {
            case LOADING:
                this.viewPager.setVisibility(View.INVISIBLE);
                this.pageIndicator.setVisibility(View.INVISIBLE);
                this.progressContainer.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.VISIBLE);
                this.progressText.setText(StringIds.view_server_login_loading);
                break;

            case IDLE: {
                this.viewPager.setVisibility(View.VISIBLE);
                // Follows the same rule as reloadUsers and uses the current adapter's count, so
                // with zero or one user the indicator stays hidden.
                boolean enabled = viewPager.getAdapter().getCount() <= 1 ? false : true;
                this.pageIndicator.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
                this.progressContainer.setVisibility(View.INVISIBLE);
                break;
            }

            case LOAD_ERROR:
                this.viewPager.setVisibility(View.INVISIBLE);
                this.pageIndicator.setVisibility(View.INVISIBLE);
                this.progressContainer.setVisibility(View.VISIBLE);
                // The spinner is removed and only the error text remains; the panel stays tappable
                // for retry, and LOADING makes the spinner visible again.
                this.progressBar.setVisibility(View.GONE);
                this.progressText.setText(StringIds.view_server_login_loading_error);
                break;
        }
    }


    public enum UserListState {
        LOADING, IDLE, LOAD_ERROR,
    }
}
