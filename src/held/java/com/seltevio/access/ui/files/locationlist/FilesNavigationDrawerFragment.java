/*
 * Runs the navigation drawer: it connects a DrawerLayout toggle to the host activity, which must
 * implement NavigationListener, and shows a LocationFragment inside the drawer. When that fragment
 * reports a loaded item, a navigable item goes to the activity and the drawer closes; any other
 * item opens as a new LocationFragment in its place. Location and source events from the host
 * reopen the current location. slideDirection carries the animation choice from each event into
 * openLocation, which resets it after use.
 */
package com.seltevio.access.ui.files.locationlist;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.access.R;

import unnamed.ActionBarTitleView;
import unnamed.BaseFragment;
import unnamed.DrawerToggle;
import unnamed.FileItem;
import unnamed.FileSystemException;
import unnamed.FragmentStackManager;
import unnamed.Location;
import unnamed.LocationFragment;
import unnamed.LocationListener;
import unnamed.Logger;
import unnamed.NavigationTracker;
import unnamed.SourceInfo;
import unnamed.SourceListener;
import unnamed.Toasts;

public class FilesNavigationDrawerFragment extends BaseFragment implements LocationFragment.Listener {

    /**
     * The toggle's drawer events are forwarded through the inherited DrawerListener methods;
     * onLocationSelected receives navigable items picked in the drawer.
     */
    public interface NavigationListener extends DrawerLayout.DrawerListener {

        void onLocationSelected(FilesNavigationDrawerFragment fragment, FileItem item);
    }

    private static final String KEY_SHOULD_SHOW_DRAWER = "NavigationDrawerFragment.KEY_SHOULD_SHOW_DRAWER";
    private static final String TAG = "NavigationDrawerFragment";

    private NavigationListener navigationListener;
    private View drawerContentView;
    private DrawerLayout drawerLayout;
    private DrawerToggle drawerToggle;
    private Location locationManager;
    /**
     * Controls whether setupDrawer opens the drawer right away. It is true only on a fresh start,
     * because the saved state always stores false.
     */
    private boolean shouldShowDrawer;
    private NavigationTracker tracker = new NavigationTracker();
    private final LocationChangeListener locationListener = new LocationChangeListener();
    private final SourceStartListener sourceListener = new SourceStartListener();

    //This is needed to apply correct animation for source locationUri change
    private SlideDirection slideDirection;

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        // The host activity must implement NavigationListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        navigationListener = (NavigationListener) a;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            shouldShowDrawer = savedInstanceState.getBoolean(KEY_SHOULD_SHOW_DRAWER);
        } else {
            shouldShowDrawer = true;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing false means that a fragment recreated from saved state does not force the drawer
        // open again; only the first creation opens it.
        outState.putBoolean(KEY_SHOULD_SHOW_DRAWER, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.debug(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        // These listeners are registered here and removed in onDestroyView. Both handlers read
        // locationManager, which is assigned on this line before either is registered.
        locationManager = getHostActivity().getLocationService();
        locationManager.addLocationListener(locationListener);
        getHostActivity().addSourceListener(sourceListener);

        slideDirection = SlideDirection.DEFAULT;
    }

    @Override
    public void onResume() {
        Logger.debug(TAG, "onResume");
        super.onResume();
        tracker.startTracking();
    }

    @Override
    public void onPause() {
        Logger.debug(TAG, "onPause");
        super.onPause();
        tracker.stopTracking();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        return inflater.inflate(
            R.layout.fragment_files_navigation_drawer,
            container, false);
    }

    @Override
    public void onDestroyView() {
        Logger.debug(TAG, "onDestroyView");
        super.onDestroyView();
        locationManager.removeLocationListener(locationListener);
        getHostActivity().removeSourceListener(sourceListener);
    }

    public void setupDrawer(int fragmentId, DrawerLayout drawerLayout) {
        // fragmentId names the drawer's content view in the activity; that view is later passed to
        // openDrawer and closeDrawer as the drawer to move.
        drawerContentView = getAttachedActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        // With no DrawerLayout, nothing is set up and drawerToggle stays null, which the other
        // drawer methods check for.
        if (this.drawerLayout != null) {
            this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

            // Each overridden callback lets the toggle update itself first and then forwards the
            // same event to the host activity.
            drawerToggle = new DrawerToggle(getAttachedActivity(), this.drawerLayout, R.drawable.ic_drawer, 0, 0) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    navigationListener.onDrawerOpened(drawerView);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    navigationListener.onDrawerClosed(drawerView);
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                    super.onDrawerStateChanged(newState);
                    navigationListener.onDrawerStateChanged(newState);
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                    navigationListener.onDrawerSlide(drawerView, slideOffset);
                }
            };

            if (shouldShowDrawer) {
                this.drawerLayout.openDrawer(drawerContentView);
            }

            // syncState is posted to the view's message queue rather than called inline, so it
            // runs after this setup code has returned.
            this.drawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    drawerToggle.syncState();
                }
            });

            this.drawerLayout.setDrawerListener(drawerToggle);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    public void setDrawerStateListener(ActionBarTitleView listener) {
        if (drawerToggle != null) {
            drawerToggle.setStateListener(listener);
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    /**
     * Notifies the listener right after starting the open or close, passing the DrawerLayout
     * itself as the drawer view.
     */
    public void toggleDrawer() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                navigationListener.onDrawerClosed(drawerLayout);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
                navigationListener.onDrawerOpened(drawerLayout);
            }
        }
    }

    public void closeDrawer() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            navigationListener.onDrawerClosed(drawerLayout);
        }
    }

    @Override
    public void onLocationLoaded(LocationFragment fragment, FileItem item) {
        // Local sources slide the new content in from the left and others from the right. The
        // choice takes effect only if openLocation runs.
        slideDirection = item.getSourceInfo().isLocal() ? SlideDirection.SLIDE_IN_LEFT : SlideDirection.SLIDE_IN_RIGHT;

        // Navigable items are handed to the activity and the drawer closes; any other item is
        // opened inside the drawer as a new LocationFragment.
        if (item.isNavigable()) {
            navigationListener.onLocationSelected(this, item);
        } else {
            openLocation(item.getUri());
        }

        if (drawerLayout != null && item.isNavigable()) {
            drawerLayout.closeDrawer(drawerContentView);
        }
    }

    @Override
    public void onLocationRefreshed(LocationFragment fragment, FileItem item) {
        // A refresh is handled exactly like a first load, including the slide animation and
        // closing the drawer.
        onLocationLoaded(fragment, item);
    }

    @Override
    public void onLocationFailed(LocationFragment fragment, Throwable e) {

        // On failure the drawer falls back to the location manager's current item, sliding in from
        // the left. If that item is already shown, openLocation leaves it in place and only resets
        // the direction.
        slideDirection = SlideDirection.SLIDE_IN_LEFT;
        openLocation(locationManager.getCurrentItem().getUri());


        // Only a host-not-logged-in file-system error shows a toast; other failures just revert
        // the drawer content.
        if (e instanceof FileSystemException
                && ((FileSystemException) e).getErrorType() == FileSystemException.ErrorType.HOST_NOT_LOGGED_IN) {

            Toasts.show(getAttachedActivity(), R.string.files_error_host_not_logged_in_message);

        }


    }


    private void openLocation(Uri uri) {
        FragmentStackManager manager = getFragmentStackManager();

        // Replace the drawer content only if it does not already show this location.
        Fragment existing = manager.findFragmentById(R.id.files_navigation_drawer);
        // Example: with a LocationFragment for uri A shown, opening A again does nothing, while
        // opening B replaces it using the pending slideDirection animations.
        if (!(existing instanceof LocationFragment) || !((LocationFragment) existing).getUri().equals(uri)) {
            LocationFragment fragment = LocationFragment.newInstance(uri);
            manager.beginTransaction()
                .setCustomAnimations(slideDirection.enterAnim, slideDirection.exitAnim)
                .replace(R.id.files_navigation_drawer, fragment)
                .setReorderingAllowed()
                .commitAllowingStateLoss();
            // Runs the transaction now, so the drawer holds the new fragment before this method
            // returns and a later findFragmentById call sees it.
            manager.executePendingTransactions();
        }

        // Mark as done using this slide direction
        slideDirection = SlideDirection.DEFAULT;
    }

    /**
     * Reopens the drawer at the location manager's current item whenever that item changes, with
     * no slide animation.
     */
    class LocationChangeListener extends LocationListener {

        private LocationChangeListener() {}

        @Override
        public void onLocationItemChanged(Location mgr) {

            Uri currentUri = locationManager.getCurrentItem().getUri();
            Logger.debug(TAG, "onLocationItemChanged: " + currentUri);

            slideDirection = SlideDirection.DEFAULT;
            openLocation(currentUri);
        }
    }

    /**
     * When a source finishes starting, the drawer is reloaded at the current location without
     * animation; the previous status argument is not consulted.
     */
    class SourceStartListener extends SourceListener {

        private SourceStartListener() {}

        @Override
        public void onSourceStarted(SourceInfo source, SourceInfo.SourceStatus previous) {

            Uri currentUri = locationManager.getCurrentItem().getUri();
            Logger.debug(TAG, "onStartingSuccess: " + currentUri);

            slideDirection = SlideDirection.DEFAULT;
            openLocation(currentUri);
        }

    }

    /**
     * Enter and exit animation resources for replacing the drawer fragment. DEFAULT uses 0 for
     * both, so that replacement happens without animation.
     */
    enum SlideDirection {
        DEFAULT(0, 0),
        SLIDE_IN_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left),
        SLIDE_IN_LEFT(R.anim.slide_in_left, R.anim.slide_out_right);

        public final int enterAnim;
        public final int exitAnim;

        SlideDirection(int enter, int exit) {
            enterAnim = enter;
            exitAnim = exit;
        }
    }

}
