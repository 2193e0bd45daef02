/*
 * Hosts the list of locations inside a navigation drawer and reports the user's choice to the
 * activity, which must implement OnLocationSelectedListener. After attachment, the activity calls
 * setUp with the drawer container id and a DrawerLayout. If the layout is null, no toggle is made
 * and every drawer method does nothing. Drawer events reach the same listener through a
 * FilesDrawerToggle subclass. The adapter reads the root location's list on each call and listens
 * to that root between onActivityCreated and onDestroyView.
 */
package com.seltevio.access.ui.files;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.seltevio.access.R;

import unnamed.ActionBarTitle;
import unnamed.AppLog;
import unnamed.BaseFilesFragment;
import unnamed.FileEntry;
import unnamed.FileImageLoader;
import unnamed.FilesAdapter;
import unnamed.FilesDrawerToggle;
import unnamed.LocationProvider;
import unnamed.LocationViewType;

public class FilesNavigationDrawerFragment extends BaseFilesFragment {

    private static final String KEY_SHOULD_SHOW_DRAWER = "NavigationDrawerFragment.KEY_SHOULD_SHOW_DRAWER";

    /**
     * This extends DrawerListener so the activity also receives the opened, closed, slide and
     * state events that the toggle relays.
     */
    public interface OnLocationSelectedListener extends DrawerLayout.DrawerListener {

        void onLocationSelected(FilesNavigationDrawerFragment fragment, FileEntry location);
    }

    private LocationProvider locationProvider;

    private boolean shouldShowDrawer;

    private View drawerContainer;
    private DrawerLayout drawerLayout;
    private FilesDrawerToggle drawerToggle;

    private ListView listView;

    private OnLocationSelectedListener listener;

    private LocationAdapter adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the activity does not implement the listener, so
        // the host activity must implement it.
        this.listener = (OnLocationSelectedListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLog.log("NavigationDrawerFragment", "onCreate");

        super.onCreate(savedInstanceState);

        // No saved state means a first creation, so the drawer starts open. After a restore, the
        // saved flag is used instead.
        shouldShowDrawer = (savedInstanceState != null) ? savedInstanceState.getBoolean(KEY_SHOULD_SHOW_DRAWER) : true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // This always stores false, so a fragment recreated from saved state, for example after
        // rotation, never reopens the drawer on its own.
        outState.putBoolean(KEY_SHOULD_SHOW_DRAWER, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AppLog.log("NavigationDrawerFragment", "onActivityCreated");

        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // The provider is fetched only here, so the item click listener relies on this having run
        // before any tap.
        this.locationProvider = getFilesController().getLocationProvider();
        this.adapter = new LocationAdapter(getActivity(), this.locationProvider, getImageLoader());
        // Adds the adapter as a listener on the root location. onDestroyView removes it again.
        this.adapter.register();

        this.listView.setAdapter(this.adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a ListView, because the inflated view is cast and returned as
        // the whole fragment view.
        this.listView = (ListView) inflater.inflate(R.layout.fragment_files_navigation_drawer, container, false);

        return this.listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppLog.log("NavigationDrawerFragment", "onViewCreated");

        super.onViewCreated(view, savedInstanceState);

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppLog.log("NavigationDrawerFragment", "onItemClick: " + position);

                // The position indexes the root's locations list directly. This matches the
                // adapter's rows only while the adapter still uses this same provider.
                FileEntry location = locationProvider.getRoot().getLocationsList().get(position);

                listener.onLocationSelected(FilesNavigationDrawerFragment.this, location);

                // setUp may have received null or may not have run yet, so closing is skipped in
                // those cases.
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(drawerContainer);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        AppLog.log("NavigationDrawerFragment", "onDestroyView");

        super.onDestroyView();

        this.adapter.unregister();
    }

    /**
     * This must run after the activity is attached, because it looks up the container among the
     * activity's views. The toggle is created only when drawerLayout is not null.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        this.drawerContainer = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        if (this.drawerLayout != null) {

            this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

            // Each callback runs the toggle's own handling first, then forwards the same event to
            // the activity listener.
            this.drawerToggle = new FilesDrawerToggle(getActivity(), this.drawerLayout, R.drawable.ic_drawer, 0, 0) {

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);

                    listener.onDrawerOpened(drawerView);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);

                    listener.onDrawerClosed(drawerView);
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                    super.onDrawerStateChanged(newState);

                    listener.onDrawerStateChanged(newState);
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);

                    listener.onDrawerSlide(drawerView, slideOffset);
                }
            };

            // On a first creation, this opens the drawer and at once reports a full slide offset
            // of 1. That way the listener sees the open state without waiting for a slide event.
            if (shouldShowDrawer) {
                this.drawerLayout.openDrawer(drawerContainer);
                this.listener.onDrawerSlide(this.listView, 1f);
            }

            // Posting defers syncState until the views have handled their queued work, so the
            // toggle reads the drawer state, including the open call just above.
            drawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    drawerToggle.syncState();
                }
            });

            // Installing the toggle as the drawer's listener is what makes the overridden
            // callbacks above get called.
            this.drawerLayout.setDrawerListener(drawerToggle);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (this.drawerToggle != null) {
            // Lets the toggle adjust to the new configuration. This is skipped when setUp made no
            // toggle.
            this.drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * This has an effect only after setUp has created a toggle. Earlier calls are dropped.
     */
    public void setTitleView(ActionBarTitle titleStrategy) {
        if (this.drawerToggle != null) {
            this.drawerToggle.setTitleView(titleStrategy);
        }
    }

    public boolean isDrawerOpen() {
        return this.drawerLayout != null && this.drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    public void toggleDrawer() {
        if (this.drawerLayout != null) {
            if (this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                this.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                this.drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }

    public void closeDrawer() {
        if (this.drawerLayout != null && this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * Adapter over the root location's list. It keeps the root it listens on in a field, so
     * removeListener reaches the same object that addListener did, even after the provider
     * changes.
     */
    class LocationAdapter extends FilesAdapter {

        private FileEntry location;

        public LocationAdapter(Context context, LocationProvider locationProvider, FileImageLoader imageLoader) {
            super(context, locationProvider, imageLoader);

            this.location = locationProvider.getRoot();
        }

        @Override
        public void register() {
            super.register();

            this.location.addListener(this);
        }

        @Override
        public void unregister() {
            super.unregister();

            this.location.removeListener(this);
        }

        @Override
        public int getCount() {
            // The count and the rows are read fresh from the provider on each call, not from the
            // stored root.
            return getLocationProvider().getRoot().getLocationsList().size();
        }

        @Override
        public FileEntry getFile(int i) {
            return getLocationProvider().getRoot().getLocationsList().get(i);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            LocationViewType vt = LocationViewType.fromViewType(position);

            LayoutInflater inflater = getLayoutInflater();
            return inflater.inflate(vt.getLayoutId(), parent, false);
        }

        @Override
        public int getViewTypeCount() {
            return LocationViewType.values().length;
        }

        @Override
        public int getItemViewType(int position) {
            FileEntry file = getFile(position);
            // Each entry maps to a view type through LocationViewType, so getViewTypeCount must
            // cover every value this can return.
            return LocationViewType.forFile(file).getViewType();
        }

        @Override
        public boolean isEnabled(int position) {
            FileEntry file = getFile(position);

            // Category rows cannot be clicked. Every other entry can.
            return !file.getType().isCategory();
        }

        @Override
        public Object getItem(int position) {
            return getFile(position);
        }

        @Override
        public void setLocationProvider(LocationProvider locationProvider) {
            super.setLocationProvider(locationProvider);

            // The listener moves from the old root to the new one only while the adapter is
            // registered. The list is then refreshed.
            if (isRegistered()) {
                this.location.removeListener(this);
            }

            this.location = locationProvider.getRoot();

            if (isRegistered()) {
                this.location.addListener(this);
            }

            this.notifyDataSetChanged();
        }
    }
}
