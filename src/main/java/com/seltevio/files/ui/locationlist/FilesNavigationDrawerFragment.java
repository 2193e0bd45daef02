/*
 * Hosts the location list inside a navigation drawer and keeps that list showing the browser's
 * current parent location. Once the activity is created, it listens to the controller's browser
 * and loader, and both listeners lead to showFragment. showFragment swaps the child
 * LocationListFragment only when the path changes. When a location is chosen, volumes go to the
 * hosting activity, which must implement DrawerCallbacks, and other items move the list to their
 * path. The drawer methods act only after setUp has supplied a DrawerLayout.
 */
package com.seltevio.files.ui.locationlist;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.UserMessageUtils;
import com.seltevio.files.ui.FilesFragment;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FilesModelException;
import com.seltevio.files.ui.filesmodel.ItemType;
import com.seltevio.files.ui.filesmodel.FileSystemModel;

import unnamed.EmptyFileModelListener;
import unnamed.EmptyStarterListener;
import unnamed.DrawableIds2;
import unnamed.LayoutRes;
import unnamed.ResourceIds;
import unnamed.StringResources;

public class FilesNavigationDrawerFragment extends FilesFragment implements LocationListFragment.LocationListener {

    private static final String KEY_SHOULD_SHOW_DRAWER = "NavigationDrawerFragment.KEY_SHOULD_SHOW_DRAWER";

    private final LocationChangeListener locationCallback = new LocationChangeListener();
    private final StartListener pathCallback = new StartListener();
    /**
     * Runs deferred list updates on the main thread; all pending work is dropped in onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Child list currently shown. It is refetched after recreation and replaced by showFragment.
     */
    private LocationListFragment contentFragment;
    private DrawerCallbacks callbacks;
    private View drawerView;

    private boolean shouldShowDrawer;
    private DrawerLayout drawerLayout;
    private FilesBrowser locations;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting context does not implement DrawerCallbacks.
        callbacks = (DrawerCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("NavigationDrawerFragment", "onCreate");
        super.onCreate(savedInstanceState);
        // True on first creation. Because onSaveInstanceState always writes false, a recreated
        // fragment does not reopen the drawer by itself.
        shouldShowDrawer = savedInstanceState == null || savedInstanceState.getBoolean(KEY_SHOULD_SHOW_DRAWER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_files_navigation_drawer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the child fragment manager has restored the list, so only the
            // reference is recovered.
            contentFragment = (LocationListFragment) getChildFragmentManager().findFragmentById(ResourceIds.files_navigation_drawer);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i("NavigationDrawerFragment", "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        locations = getController().getBrowser();
        // Both listeners are removed in onDestroyView; the two calls must stay paired.
        locations.addListener(locationCallback);
        getController().loader.addListener(pathCallback);
    }

    @Override
    public void onResume() {
        PLog.i("NavigationDrawerFragment", "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        PLog.i("NavigationDrawerFragment", "onPause");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        PLog.i("NavigationDrawerFragment", "onDestroyView");
        super.onDestroyView();
        // Keeps a posted runnable from calling showFragment after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        locations.removeListener(locationCallback);
        getController().loader.removeListener(pathCallback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOULD_SHOW_DRAWER, false);
    }

    /**
     * fragmentId is the drawer view's id in the activity layout. The callbacks object is also
     * registered as the drawer's listener. Without a DrawerLayout, the drawer methods below do
     * nothing.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        if (this.drawerLayout != null) {
            this.drawerLayout.setDrawerShadow(DrawableIds2.drawer_shadow, Gravity.START);
            if (shouldShowDrawer) {
                this.drawerLayout.openDrawer(this.drawerView);
            }
            this.drawerLayout.addDrawerListener(callbacks);
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START);
    }

    public boolean hasDrawer() {
        return drawerLayout != null;
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                // The host is told about the close directly at the moment it is requested.
                callbacks.onDrawerClosed(drawerLayout);
            }
        }
    }

    public void toggleDrawer() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                callbacks.onDrawerClosed(drawerLayout);
            } else {
                drawerLayout.openDrawer(Gravity.START);
                callbacks.onDrawerOpened(drawerLayout);
            }
        }
    }

    public void setDrawerEnabled(boolean enabled) {
        contentFragment.setDropDownTopMargin(enabled);
    }

    public void dispatchTouch(MotionEvent ev) {
        if (contentFragment != null) {
            contentFragment.forwardTouchEvent(ev);
        }
    }

    /**
     * The list is replaced only when none is shown or its path differs, so repeated events for the
     * same path are ignored. The commit tolerates running after state was saved. Executing pending
     * transactions at once means a later lookup finds the new list. Without a back stack entry,
     * Back does not return to the old list.
     */
    private void showFragment(Uri path) {
        FragmentManager fm = getChildFragmentManager();

        LocationListFragment currentFragment = (LocationListFragment) fm.findFragmentById(ResourceIds.files_navigation_drawer);
        if (currentFragment == null || !currentFragment.getPath().equals(path)) {
            LocationListFragment newFragment = LocationListFragment.newInstance(path);
            contentFragment = newFragment;
            fm.beginTransaction().replace(ResourceIds.files_navigation_drawer, newFragment).disallowAddToBackStack().commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }

    @Override
    public void onLocationChosen(LocationListFragment sender, FileItem fileItem) {
        // Volumes are handed to the activity; any other item reloads the list at its path.
        if (fileItem.isVolume()) {
            callbacks.onVolumeChosen(this, fileItem);
        } else {
            showFragment(fileItem.getPath());
        }
        // Only volumes and the add-cloud entry close the drawer; choosing a folder keeps it open
        // for further browsing.
        if (drawerLayout != null && (fileItem.isVolume() || fileItem.getType() == ItemType.ADD_CLOUD)) {
            drawerLayout.closeDrawer(drawerView);
        }
    }

    @Override
    public void onAutoScroll(LocationListFragment sender, FileItem fileItem) {
        // A FileSystemModel item first opens the drop-down if it is closed. Once the drop-down is
        // open, or for any other item, this behaves like choosing the location.
        if (fileItem instanceof FileSystemModel && !contentFragment.isDropDownOpen()) {
            contentFragment.openDropDown();
        } else {
            onLocationChosen(sender, fileItem);
        }
    }

    @Override
    public void onLoadError(LocationListFragment sender, Throwable throwable) {
        // Restarts the controller on any load error; only the not-logged-in error also shows a
        // toast.
        getController().start();

        if (throwable instanceof FilesModelException && ((FilesModelException) throwable).getErrorType() == FilesModelException.ErrorType.HOST_NOT_LOGGED_IN) {
            UserMessageUtils.showLongToast(getActivity(), StringResources.files_error_host_not_logged_in_message);
        }
    }

    public interface DrawerCallbacks extends DrawerLayout.DrawerListener {
        void onVolumeChosen(FilesNavigationDrawerFragment sender, FileItem fileItem);
    }

    private class LocationChangeListener extends EmptyFileModelListener {

        @Override
        public void onLocationItemChanged(FilesBrowser sender) {
            // The path is captured now and checked again when the posted runnable runs. If the
            // location has changed in between, this update is skipped and the newer event shows
            // its own path.
            final Uri path = locations.getParent().getPath();
            PLog.i("NavigationDrawerFragment", "onLocationItemChanged: " + path);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (locations.getParent().getPath().equals(path)) {
                        showFragment(path);
                    }
                }
            });
        }
    }

    private class StartListener extends EmptyStarterListener {
        @Override
        public void onOpenContextSucceeded(Uri uri) {
            final Uri path = locations.getParent().getPath();
            PLog.i("NavigationDrawerFragment", "onStartingSuccess: " + path);

            // Unlike location changes, this runs at once without posting.
            showFragment(path);
        }
    }
}
