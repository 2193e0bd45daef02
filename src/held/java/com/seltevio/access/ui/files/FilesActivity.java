/*
 * Hosts the remote file browser for one desktop session and turns the state of a SourceInfo model
 * into fragments, dialogs and visibility changes. onCreate reads the launching intent through
 * ActivityParams and takes the model, ImageLoader and SessionAnalytics from the worker fragment's
 * state map, creating any that are missing; it then sets up the drawer, drag-and-drop and the menu
 * controller. ModelStateListener receives each SourceState change and swaps the fragment in
 * view_file_list_container (folder list, preview, search, import) or adds a tagged dialog.
 * Fragment callbacks mostly set the shared transition, pendingFolder or previewPending fields and
 * then call select() or open() on an item; the show methods read those fields when the model
 * reports the new state. The monitor listener is attached in onResume and detached in onPause, and
 * the model is stopped in onDestroy only when the activity is not being recreated.
 */
package com.seltevio.access.ui.files;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.seltevio.access.R;
import com.seltevio.access.ui.common.FrameLayoutWithDispatchListener;
import com.seltevio.access.ui.files.filesmodel.FileSearchParams;
import com.seltevio.access.ui.files.locationlist.FilesNavigationDrawerFragment;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import unnamed.ActionBarTitleView;
import unnamed.ActivityCallbacks;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.BackPressGuard;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.CloudAccountManager;
import unnamed.CloudService;
import unnamed.ConnectionDialog;
import unnamed.ConnectionMonitor;
import unnamed.DesktopItem;
import unnamed.DesktopManager;
import unnamed.DisconnectedDialog;
import unnamed.DragDropManager;
import unnamed.DragPayload;
import unnamed.DragSource;
import unnamed.DraggableItem;
import unnamed.DropMarkTarget;
import unnamed.EmptyFileItem;
import unnamed.FileItem;
import unnamed.FileListFragment;
import unnamed.FileOpenListener;
import unnamed.FileUris;
import unnamed.FilesHost;
import unnamed.FilesMenuController;
import unnamed.GlobalProgressDrawable;
import unnamed.HostActivity;
import unnamed.ImageLoader;
import unnamed.ImportPhotoFragment;
import unnamed.ImportSourcesFragment;
import unnamed.Logger;
import unnamed.MessageDialog;
import unnamed.OfflineProgressDialog;
import unnamed.OpenWithDialog;
import unnamed.Preconditions;
import unnamed.PreviewFragment;
import unnamed.ReconnectingFragment;
import unnamed.ResultCode;
import unnamed.Screen;
import unnamed.SearchFragment;
import unnamed.ServerUris;
import unnamed.SessionAnalytics;
import unnamed.SharedLinkAnalytics;
import unnamed.ShareProgressDialog;
import unnamed.ShareUtils;
import unnamed.SourceInfo;
import unnamed.SourceListener;
import unnamed.SourceState;
import unnamed.SubscriptionsDialog;
import unnamed.SubscriptionsPrompt;
import unnamed.TempDirectory;
import unnamed.Views;
import unnamed.WorkerFragment;

/**
 * Single callback target for the fragments and dialogs it hosts, for the connection monitor and
 * for the drawer. Many of these callbacks only record a transition or a flag that the next
 * fragment swap reads.
 */
public class FilesActivity extends BaseActivity
    implements ActivityCallbacks, BaseFragment.Callback, FilesHost,
        ShareProgressDialog.Listener, ImportSourcesFragment.Listener, FileListFragment.Listener,
        PreviewFragment.Listener, SubscriptionsPrompt.Listener, SearchFragment.Listener,
        ReconnectingFragment.Listener, ConnectionMonitor.Listener, DisconnectedDialog.Listener,
        SubscriptionsDialog.Listener, FilesNavigationDrawerFragment.NavigationListener {

    static final String TAG = "FilesActivity";

    /**
     * Tag of the worker fragment whose public state map holds every object that must outlive one
     * activity instance: the model, the image loader, session analytics and a pending share.
     */
    static final String TAG_WORKER_FRAGMENT = TAG + ".TAG_WORKER_FRAGMENT";
    private static final String TAG_SHARE_PROGRESS_DIALOG = TAG + ".TAG_SHARE_PROGRESS_DIALOG";
    private static final String TAG_USE_OFFLINE_PROGRESS_DIALOG = TAG + ".TAG_USE_OFFLINE_PROGRESS_DIALOG";
    private static final String TAG_OPEN_WITH_DIALOG = TAG + ".TAG_OPEN_WITH_DIALOG";
    private static final String TAG_SUBSCRIPTIONS_FRAGMENT = TAG + ".TAG_SUBSCRIPTIONS_FRAGMENT";
    /**
     * Tag of the SharedLinkAnalytics fragment, which onCreate looks up before adding a new one.
     */
    private static final String TAG_SHARED_LINK_SESSION_ANALYTICS = "TAG_SHARED_LINK_SESSION_ANALYTICS";
    static final String TAG_RECONNECTING = TAG + ".TAG_RECONNECTING";
    static final String TAG_DISCONNECTED = TAG + ".TAG_DISCONNECTED";
    private static final String TAG_IMPORT_PHOTO_FRAGMENT = TAG + ".TAG_IMPORT_PHOTO_FRAGMENT";

    /**
     * Key for a Collection<Uri> that onShareReady parks when the share dialog is not resumed;
     * onResume shares it and then removes the key.
     */
    private static final String KEY_PENDING_SHARE = "KEY_PENDING_SHARE";
    private static final String KEY_FILES_MODEL = "KEY_FILES_MODEL";
    private static final String KEY_FILES_IMAGE_MANAGER = "KEY_FILES_IMAGE_MANAGER";
    private static final String KEY_SESSION_ANALYTICS = "KEY_SESSION_ANALYTICS";

    private View loadingView;
    private View contentView;
    private View closeButton;
    private View drawerMarkView;
    private View globalProgressBarContainer;

    /**
     * Set in onCreate from the state map, or created there; it stays null only when onCreate
     * returned early on a null desktop URI, which onDestroy checks.
     */
    private SourceInfo filesModel;
    private ImageLoader thumbnailManager;

    private FilesMenuController filesMenuController;

    private WorkerFragment workerFragment;

    /**
     * True while a file list or search list is loaded and not in edit mode; while false the close
     * button stays hidden.
     */
    private boolean listReady = false;
    /**
     * Drawer slide fraction from 0 (closed) to 1 (open); updateCloseButton fades the close button
     * by 1 minus this value.
     */
    private float drawerOffset = 0;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Set by callbacks just before item.select() or item.open(), then read by the show methods as
     * the enter and exit animations of the next fragment transaction.
     */
    private TransitionType transition = TransitionType.DEFAULT;

    /**
     * Only its name is used, as the title handed to a new FileListFragment; showFolder resets it
     * to an EmptyFileItem after each call.
     */
    private FileItem pendingFolder = new EmptyFileItem();

    /**
     * Set by onPreviewRequested, passed once into FileListFragment.newInstance, then cleared by
     * showFolder.
     */
    private boolean previewPending;

    private final ModelStateListener modelListener = new ModelStateListener();

    private SessionAnalytics sessionAnalytics;

    private SharedLinkAnalytics sharedLinkAnalytics;

    private DrawerLayout drawerLayout;
    /**
     * Updated only through setDrawerLockMode; tapping files and canShowContent both require
     * LOCK_MODE_UNLOCKED.
     */
    private int drawerLockMode = DrawerLayout.LOCK_MODE_UNLOCKED;

    private FrameLayoutWithDispatchListener rootView;
    private DragDropManager dragController;

    private final CloudAccountManager cloudAccountManager = CloudAccountManager.getInstance();

    private ReconnectingFragment reconnectingFragment;
    private ConnectionDialog disconnectedFragment;
    private ImportPhotoFragment importPhotoFragment;

    private BackPressGuard backPressGuard;

    private SubscriptionsDialog subscriptionsDialog;

    private FilesNavigationDrawerFragment navigationDrawer;

    /**
     * Monitor of the desktop session; stays null when the desktop URI is Uri.EMPTY, so onResume
     * and onPause check it before use.
     */
    private ConnectionMonitor activityObserver;

    /**
     * The desktop URI travels as intent data; since this intent has no ACTION_VIEW action,
     * ActivityParams.fromIntent reads the data back as the desktop URI with no files to open.
     */
    public static Intent newIntent(Context context, Uri uri) {
        final Intent intent = new Intent(context, FilesActivity.class);
        intent.setData(Preconditions.checkNotNull(uri));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // Entry animation; finish() plays top_out as the matching exit.
        overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);

        setContentView(R.layout.activity_files);

        // ActivityParams decides which desktop to show and which URIs to open on arrival,
        // depending on whether the intent is ACTION_VIEW.
        final ActivityParams params = ActivityParams.fromIntent(getIntent());
        final Uri desktopUri = params.getUri();
        final Collection<Uri> exportedUris = params.getCollection();

        // Only the non-VIEW path can produce null, when the intent has no data; the VIEW path
        // falls back to Uri.EMPTY instead.
        if (desktopUri == null) {
            Logger.error(TAG, "Failed to initialize");
            finish();
            return;
        }

        // initialize desktop
        initDesktop(desktopUri);

        // track analytics
        if (savedInstanceState == null) {
            // Logged only on first creation, so recreation after a configuration change does not
            // count as another opening.
            Analytics.getInstance().logEvent(AnalyticsEvent.FILES_SCREEN_OPENED);
        }

        // initialize temp directory
        final File tempDir = TempDirectory.get();
        // Makes sure the temp directory exists before exported files are opened into it further
        // down; the result of mkdirs is not checked.
        tempDir.mkdirs();

        // Consulted by onBackPressed before the last back press stops the model.
        backPressGuard = new BackPressGuard(this);

        // find views
        loadingView = findViewById(R.id.view_files_loading);

        // May be null in a layout without a DrawerLayout; contentView then falls back to
        // view_files_content, and drawer code checks for null before calling into it.
        drawerLayout = (DrawerLayout) findViewById(R.id.files_drawer_layout);

        contentView = drawerLayout != null ? drawerLayout : findViewById(R.id.view_files_content);

        closeButton = findViewById(R.id.view_files_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stopping the model leads to a STOPPED state; with ResultCode.OK and no
                // disconnected dialog, ModelStateListener finishes the activity.
                filesModel.stop();
            }
        });

        globalProgressBarContainer = findViewById(R.id.view_files_global_progress_bar_container);
        ProgressBar globalProgressBar = (ProgressBar) findViewById(R.id.view_files_global_progress_bar);

        // Builds the indeterminate drawable for the global progress bar that
        // onProgressBarVisibilityChanged shows and hides through its container.
        final GlobalProgressDrawable.Builder builder = new GlobalProgressDrawable.Builder(this);
        Resources r = getResources();
        builder
            .interpolator(new AccelerateInterpolator())
            .color(r.getColor(R.color.files_global_progress_bar))
            .separatorLength((int) r.getDimension(R.dimen.files_global_progress_bar_separator_length));

        globalProgressBar.setIndeterminateDrawable(builder.build());

        final HostActivity fragmentHost = getFragmentHost();

        navigationDrawer = (FilesNavigationDrawerFragment) fragmentHost.findFragmentById(R.id.files_navigation_drawer);
        // Receives drawerLayout even when it is null in a layout without a drawer.
        navigationDrawer.setupDrawer(R.id.files_navigation_drawer, drawerLayout);

        // Looked up by tag so that onActivityResult can still forward results to a subscriptions
        // dialog that survived recreation.
        subscriptionsDialog = (SubscriptionsDialog) getFragmentHost().findFragmentByTag(TAG_SUBSCRIPTIONS_FRAGMENT);

        // Looked up by tag first so an existing worker and its state map are reused; only a
        // missing one is created and added.
        workerFragment = (WorkerFragment) fragmentHost.findFragmentByTag(TAG_WORKER_FRAGMENT);
        // create worker fragment if needed
        if (workerFragment == null) {
            workerFragment = new WorkerFragment();

            fragmentHost.beginTransaction()
                .add(workerFragment, TAG_WORKER_FRAGMENT)
                .commitAllowingStateLoss();
        }

        // Both are looked up by tag so the null checks in showReconnecting, hideReconnecting and
        // the disconnected dialog methods see fragments that already exist after recreation.
        reconnectingFragment = (ReconnectingFragment) fragmentHost.findFragmentByTag(TAG_RECONNECTING);
        disconnectedFragment = (ConnectionDialog) fragmentHost.findFragmentByTag(TAG_DISCONNECTED);

        // Reused or added the same way as the worker; onImportRequested calls startImport on it.
        importPhotoFragment = (ImportPhotoFragment) fragmentHost.findFragmentByTag(TAG_IMPORT_PHOTO_FRAGMENT);
        if (importPhotoFragment == null) {
            importPhotoFragment = new ImportPhotoFragment();
            fragmentHost.beginTransaction()
                .add(importPhotoFragment, TAG_IMPORT_PHOTO_FRAGMENT)
                .commitAllowingStateLoss();
        }

        // create thumbnail manager
        thumbnailManager = (ImageLoader) workerFragment.state.get(KEY_FILES_IMAGE_MANAGER);
        // Reused from the state map when present, otherwise created and stored so later instances
        // find it.
        if (thumbnailManager == null) {
            thumbnailManager = new ImageLoader(this);
            workerFragment.state.put(KEY_FILES_IMAGE_MANAGER, thumbnailManager);
        }

        // Created fresh on every onCreate because the anonymous class captures FilesActivity.this;
        // both branches below hand it to the model so it never keeps calling an earlier instance.
        FileOpenListener fileOpenListener = new FileOpenListener() {
            @Override
            public void onFileSelected(Uri desktopUri, Uri fileUri, String name, boolean isCloud) {
                // Cloud files are opened through the server ID of the session's desktop, other
                // files through the desktop URI itself.
                if (isCloud) {
                    String serverId = DesktopManager.getInstance().getSession(desktopUri).getDesktop().getServerId();
                    getNavigator().openFile(FilesActivity.this, serverId, fileUri, name);
                } else {
                    getNavigator().openFile(FilesActivity.this, desktopUri, fileUri, name);
                }
            }
        };

        // create files model
        filesModel = (SourceInfo) workerFragment.state.get(KEY_FILES_MODEL);
        // A new model is given its open listener and desktop URI before start() is called, then
        // stored for later instances; a reused model only gets the new listener.
        if (filesModel == null) {
            filesModel = new SourceInfo(this, getServices());
            filesModel.setFileOpenListener(fileOpenListener);
            filesModel.setDesktopUri(desktopUri);
            filesModel.start();

            workerFragment.state.put(KEY_FILES_MODEL, filesModel);
        } else {
            filesModel.setFileOpenListener(fileOpenListener);
        }

        // Paired with removeListener in onDestroy so a model kept in the state map does not report
        // to a destroyed activity.
        filesModel.addListener(modelListener);

        sessionAnalytics = (SessionAnalytics) workerFragment.state.get(KEY_SESSION_ANALYTICS);
        // Kept in the state map like the model; onResume starts it and onPause stops it unless the
        // configuration is changing.
        if (sessionAnalytics == null) {
            sessionAnalytics = new SessionAnalytics();
            workerFragment.state.put(KEY_SESSION_ANALYTICS, sessionAnalytics);
        }

        sharedLinkAnalytics = (SharedLinkAnalytics) fragmentHost.findFragmentByTag(TAG_SHARED_LINK_SESSION_ANALYTICS);
        // SharedLinkAnalytics is itself a fragment, so it is found or added by tag and committed
        // like the worker.
        if (sharedLinkAnalytics == null) {
            sharedLinkAnalytics = new SharedLinkAnalytics();

            fragmentHost.beginTransaction()
                .add(sharedLinkAnalytics, TAG_SHARED_LINK_SESSION_ANALYTICS)
                .commitAllowingStateLoss();
        }

        // initialize action bar
        final ActionBar actionBar = Preconditions.checkNotNull(getActionBar());

        // Title and home are hidden and the custom view is enabled on the action bar.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);

        // Listeners are added in onResume and removed in onPause. With Uri.EMPTY there is no
        // desktop to observe, so activityObserver stays null.
        if (!Uri.EMPTY.equals(desktopUri)) {
            activityObserver = DesktopManager.getInstance()
                .getSession(desktopUri)
                .getMonitor();
        }

        // Filled only for an ACTION_VIEW intent not launched from history; those URIs are opened
        // into the temp directory.
        if (!exportedUris.isEmpty()) {
            // The absolute path of the temp directory, parsed into a Uri with no scheme, serves as
            // the destination.
            final Uri destinationUri = Uri.parse(TempDirectory.get().getAbsolutePath());
            filesModel.openFiles(exportedUris, destinationUri);
        }
        rootView = (FrameLayoutWithDispatchListener) findViewById(R.id.root_view);

        // Drag-and-drop works over the model's navigation and the root view; setTouchListener
        // later installs a fragment's touch listener on the same root view.
        dragController = new DragDropManager(filesModel.getNavigation(), rootView);

        LayoutInflater dragShadowInflater = LayoutInflater.from(this);
        // Inflated against rootView only for its layout params; attachToRoot is false, so the
        // shadow view is not added to the hierarchy.
        View dragShadowView = dragShadowInflater.inflate(R.layout.view_drag_shadow, rootView, false);
        DragSource dragSource = new DragSource(this, dragShadowView, dragController, thumbnailManager);
        dragController.addDragSource(dragSource);

        // Optional marker view, hidden until DropMarkListener shows it when a drag starts.
        drawerMarkView = findViewById(R.id.drawer_mark);
        if (drawerMarkView != null) {
            drawerMarkView.setVisibility(View.GONE);
        }

        // The same listener instance is removed in onDestroy.
        dragController.addDragListener(dropMarkListener);

        if (drawerMarkView != null) {
            // The drop target is registered only when the marker exists, since its bounds come
            // from that view.
            dragController.addDropTarget(new DropMarkTarget(new DraggableItem() {
                private final Rect bounds = new Rect();
                private final int[] location = new int[2];

                @Override
                public int getWeight() {
                    return 20;
                }

                @Override
                public Rect getBounds() {
                    // Recomputes screen bounds on each call while reusing the same Rect and array;
                    // a marker at (0, 300) sized 48 by 96 yields Rect(0, 300, 48, 396).
                    drawerMarkView.getLocationOnScreen(location);
                    bounds.set(location[0], location[1], location[0] + drawerMarkView.getWidth(), location[1] + drawerMarkView.getHeight());
                    return bounds;
                }

                @Override
                public void onDragEnter(DragPayload data) {
                    if (!drawerLayout.aP(Gravity.START)) {
                        drawerLayout.aM(Gravity.START);
                    }
                }

                // Only entering the target has an effect; exit and drop leave everything as it is.
                @Override
                public void onDragExit(DragPayload data) {

                }

                @Override
                public void onDragDrop(DragPayload data) {

                }
            }));
        }

        // Created last, after thumbnailManager is set, so getImageLoader() returns the loader
        // rather than null.
        filesMenuController = new FilesMenuController(this, getImageLoader());
    }

    @Override
    protected void onDestroy() {
        Logger.debug(TAG, "onDestroy");

        super.onDestroy();

        // nothing was set up when initialization failed
        if (filesModel == null) {
            return;
        }

        filesModel.removeListener(modelListener);

        // On a configuration change the model keeps running so the next instance can pick it up
        // from the state map; it is stopped only when the activity goes away for good.
        if (!isChangingConfigurations()) {
            filesModel.stop();
        }
        dragController.removeDragListener(dropMarkListener);
    }

    @Override
    public boolean isConnectionActive() {
        // Any connection state other than Suspended counts as active.
        return filesModel.getSession().getDesktop().getConnectionInfo().getState() != Desktop_proto.Desktop.ConnectionInfo.State.Suspended;
    }

    @Override
    protected void onResume() {
        Logger.debug(TAG, "onResume");

        super.onResume();

        // Reports Foreground then Active, while onPause reports the reverse pair, Inactive then
        // Background.
        getAppStateUpdater().updateApplicationState(Constants_proto.Constants.ApplicationState.Foreground);
        getAppStateUpdater().updateApplicationState(Constants_proto.Constants.ApplicationState.Active);

        if (activityObserver != null) {
            activityObserver.addListener(this);
        }
        // Read from the drawer itself instead of relying on the last slide callback, then applied
        // to the close button.
        drawerOffset = navigationDrawer.isDrawerOpen() ? 1 : 0;
        updateCloseButton();

        // unpend share operation
        final Collection<Uri> pendingShareUris = (Collection<Uri>) workerFragment.state.get(KEY_PENDING_SHARE);
        if (pendingShareUris != null) {
            ShareUtils.shareFiles(this, pendingShareUris);

            workerFragment.state.remove(KEY_PENDING_SHARE);
        }

        cloudAccountManager.refresh(this);

        sessionAnalytics.start();
    }

    @Override
    protected void onPause() {
        Logger.debug(TAG, "onPause");

        super.onPause();

        getAppStateUpdater().updateApplicationState(Constants_proto.Constants.ApplicationState.Inactive);
        getAppStateUpdater().updateApplicationState(Constants_proto.Constants.ApplicationState.Background);

        if (activityObserver != null) {
            activityObserver.removeListener(this);
        }

        // Kept running across configuration changes so a rotation does not end the analytics
        // session.
        if (!isChangingConfigurations()) {
            sessionAnalytics.stop();
        }

        // release views
        if (isFinishing()) {
            // Views are released only when the activity is finishing, not when it merely pauses.
            Views.releaseView(getWindow().getDecorView());
        }
    }

    /**
     * Only the exported URIs of the new intent are used; the model keeps showing its current
     * desktop.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Logger.debug(TAG, "onNewIntent");

        super.onNewIntent(intent);

        final ActivityParams params = ActivityParams.fromIntent(intent);
        final Collection<Uri> exportedUris = params.getCollection();

        if (!exportedUris.isEmpty()) {
            final Uri destinationUri = Uri.parse(TempDirectory.get().getAbsolutePath());
            filesModel.openFiles(exportedUris, destinationUri);
        }
    }

    @Override
    protected void onRestart() {
        Logger.debug(TAG, "[onRestart]");

        super.onRestart();

        // Asks the model to reconnect whenever the activity returns from being stopped.
        filesModel.reconnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(TAG, "onActivityResult: " + requestCode);

        // Handed to the subscriptions dialog before the base class sees the result; it is skipped
        // when no dialog exists.
        if (subscriptionsDialog != null) {
            subscriptionsDialog.handleResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Logger.debug(TAG, "onBackPressed");

        // Back first closes an open drawer and does nothing else.
        if(navigationDrawer.isDrawerOpen()) {
            navigationDrawer.closeDrawer();
            return;
        }

        // stop files if nothing is left to pop from the back stack
        if (getFragmentHost().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            if (backPressGuard.canCloseOnBack()) {
                filesModel.stop();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Exit animation that pairs with the bottom_in entry set in onCreate.
        overridePendingTransition(0, R.anim.top_out);
    }

    @Override
    public SourceInfo getSourceInfo() {
        return filesModel;
    }

    @Override
    public ImageLoader getImageLoader() {
        return thumbnailManager;
    }

    @Override
    public void putStateValue(String key, Object value) {
        // State map accessors read and write the worker's map, so values stored here are found
        // again wherever the worker and its map are reused.
        workerFragment.state.put(key, value);
    }

    @Override
    public Object getStateValue(String key) {
        return workerFragment.state.get(key);
    }

    @Override
    public void removeStateValue(String key) {
        workerFragment.state.remove(key);
    }


    @Override
    public DragDropManager getDragDropManager() {
        return dragController;
    }

    @Override
    public SharedLinkAnalytics getSharedLinkAnalytics() {
        return sharedLinkAnalytics;
    }

    @Override
    public FilesMenuController getFilesMenuController() {
        return filesMenuController;
    }

    @Override
    public boolean isDragEnabled(FileListFragment fragment) {
        // Dragging and dropping are both turned off while the drawer is open.
        return !navigationDrawer.isDrawerOpen();
    }

    @Override
    public boolean isDropEnabled(FileListFragment fragment) {
        return !navigationDrawer.isDrawerOpen();
    }

    @Override
    public void closeDrawerIfOpen(FileListFragment fragment) {
        // Does nothing without a DrawerLayout or while the drawer lock mode is anything other than
        // unlocked.
        if (drawerLayout != null && drawerLockMode == DrawerLayout.LOCK_MODE_UNLOCKED) {
            if (drawerLayout.aO(Gravity.START)) {
                drawerLayout.aN(Gravity.START);
            }
        }

    }

    @Override
    public void setTouchListener(FileListFragment fragment, FrameLayoutWithDispatchListener.DispatchTouchEventListener listener) {
        // Routes touch events that reach the root view to the given fragment's listener, replacing
        // whatever listener was set before.
        rootView.setDispatchTouchEventListener(listener);
    }

    @Override
    public void onFileTapped(FileListFragment fragment, FileItem item) {
        // Since && binds tighter than ||, a tap previews when there is no DrawerLayout, or when
        // the aO(Gravity.START) check is false and the drawer is unlocked.
        if (drawerLayout == null || !drawerLayout.aO(Gravity.START) && drawerLockMode == DrawerLayout.LOCK_MODE_UNLOCKED) {
            onFilePreviewRequested(fragment, item);
        }
    }

    @Override
    public void setupToolbar(FileListFragment fragment, ActionBarTitleView toolbar) {
        toolbar.setOnToggleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigationDrawer.toggleDrawer();
            }
        });

        navigationDrawer.setDrawerStateListener(toolbar);
    }

    @Override
    public void onFilePreviewRequested(FileListFragment fragment, FileItem item) {
        // Previewable items slide in from the bottom, others from the right; select() below leads
        // the model to report the new state that picks up this transition.
        transition = item.getType().isPreviewable()
            ? TransitionType.SLIDE_IN_BOTTOM
            : TransitionType.SLIDE_IN_RIGHT;

        item.select();
    }

    @Override
    public void onFileOpenRequested(FileListFragment fragment, FileItem item) {
        // Same transition choice as a preview request, but the item is opened instead of selected.
        transition = item.getType().isPreviewable()
            ? TransitionType.SLIDE_IN_BOTTOM
            : TransitionType.SLIDE_IN_RIGHT;

        item.open();
    }

    @Override
    public void popBackStack(FileListFragment fragment) {
        getFragmentHost().popBackStack();
    }


    @Override
    public void onLocationSelected(FilesNavigationDrawerFragment fragment, FileItem item) {
        // Locations chosen in the drawer use DEFAULT, whose zero animation resources make the swap
        // unanimated.
        transition = TransitionType.DEFAULT;
        item.select();
    }

    @Override
    public void setupSearchToolbar(SearchFragment fragment, ActionBarTitleView toolbar) {
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilesActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onSearchReady(SearchFragment fragment) {
        // A ready search list counts as a loaded list, so the close button may show.
        listReady = true;
        updateCloseButton();
    }

    @Override
    public void onSearchResultOpened(SearchFragment fragment, FileItem item) {
        transition = TransitionType.SLIDE_IN_RIGHT;
        // Remembered so the folder list that showFolder creates next is titled with this result's
        // name.
        pendingFolder = item;
        item.select();
    }

    @Override
    public void closeSearch(SearchFragment fragment) {
        getFragmentHost().popBackStack();
    }

    @Override
    public void onProgressBarVisibilityChanged(SearchFragment fragment, boolean isVisible) {
        Logger.debug(TAG, "onChangeProgressBarVisibility: " + isVisible);
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        globalProgressBarContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reuses or replaces the folder list for uri. A known non-folder item with a file list showing
     * only retargets that list with setUri; an unknown or folder item creates a new list unless
     * the current list already has an equal URI. Going from /a into folder /a/b adds a new
     * fragment, while reselecting /a while /a is shown adds none.
     */
    private void showFolder(Uri uri) {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentById(R.id.view_file_list_container);

        boolean shouldCreate = false;

        final FileItem item = getSourceInfo().getNavigation().getItem(uri);

        if (item != null) {
            shouldCreate = item.isFolder();
        } else {
            shouldCreate = true;
        }

        if (!shouldCreate && (fragment instanceof FileListFragment)) {
            final FileListFragment filesFragment = (FileListFragment) fragment;
            filesFragment.setUri(uri);
        } else if (shouldCreate && (!(fragment instanceof FileListFragment)
                || !((FileListFragment)fragment).getUri().equals(uri))) {
            // The new list receives the pending folder's name and preview flag, both reset at the
            // end of this method.
            final FileListFragment filesFragment = FileListFragment.newInstance(uri, pendingFolder.getName(), previewPending);

            // Enter and exit animations come from the current transition, and popping always
            // slides back from the left.
            fragmentHost.beginTransaction()
                .setCustomAnimations(
                    transition.enterAnim,
                    transition.exitAnim,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
                .replace(R.id.view_file_list_container, filesFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
            // Runs the transaction now so the next findFragmentById on the container sees the new
            // fragment.
            fragmentHost.executePendingTransactions();
        }

        // Reset on every call, even when no fragment was created, so these values apply to a
        // single swap.
        pendingFolder = new EmptyFileItem();
        previewPending = false;
    }

    private void showSearch(String searchRootPath, String searchRootTitle, FileSearchParams params) {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentById(R.id.view_file_list_container);

        // A new search fragment replaces the content unless a search with equal params is already
        // showing; the drawer is closed only when one is added.
        if (!(fragment instanceof SearchFragment)
                || !((SearchFragment)fragment).getParams().equals(params)) {
            final SearchFragment filesFragment = SearchFragment
                .newInstance(searchRootPath, searchRootTitle, params);

            fragmentHost.beginTransaction()
                .setCustomAnimations(
                    transition.enterAnim, transition.exitAnim,
                    R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.view_file_list_container, filesFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
            fragmentHost.executePendingTransactions();

            navigationDrawer.closeDrawer();
        }
    }

    private void showPreview(Uri uri) {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentById(R.id.view_file_list_container);
        // The preview fragment is keyed on the URI that FileUris.parentUri returns, so when the
        // current preview already has that URI no new fragment is added.
        final Uri folderUri = FileUris.parentUri(uri);

        if (!(fragment instanceof PreviewFragment)
                || !((PreviewFragment)fragment).getUri().equals(folderUri)) {
            PreviewFragment previewFragment = PreviewFragment.newInstance(folderUri, uri);

            fragmentHost.beginTransaction()
                .setCustomAnimations(
                    transition.enterAnim, transition.exitAnim,
                    R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.view_file_list_container, previewFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
            fragmentHost.executePendingTransactions();
        }
    }

    private void showOpenWithDialog(Uri fileUri) {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentByTag(TAG_OPEN_WITH_DIALOG);

        // The tag check keeps at most one open-with dialog shown at a time.
        if (fragment == null) {
            OpenWithDialog.newInstance(fileUri).show(fragmentHost, TAG_OPEN_WITH_DIALOG);
            fragmentHost.executePendingTransactions();
        }
    }

    private void showShareProgress(Uri folderUri) {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentByTag(TAG_SHARE_PROGRESS_DIALOG);

        // Only one share progress dialog is added; another request while one is shown does
        // nothing.
        if (fragment == null) {
            final ShareProgressDialog shareDialog = ShareProgressDialog.newInstance(folderUri);
            fragmentHost.beginTransaction()
                .add(shareDialog, TAG_SHARE_PROGRESS_DIALOG)
                .commitAllowingStateLoss();
            fragmentHost.executePendingTransactions();
        }
    }

    private void showOfflineProgress(Uri folderUri) {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentByTag(TAG_USE_OFFLINE_PROGRESS_DIALOG);

        // Same single-instance rule as the share progress dialog, using its own tag.
        if (fragment == null) {
            final OfflineProgressDialog offlineDialog = OfflineProgressDialog.newInstance(folderUri);
            fragmentHost.beginTransaction()
                .add(offlineDialog, TAG_USE_OFFLINE_PROGRESS_DIALOG)
                .commitAllowingStateLoss();
            fragmentHost.executePendingTransactions();
        }
    }

    private void showImportPhotos() {
        final HostActivity fragmentHost = getFragmentHost();
        final Fragment fragment = fragmentHost.findFragmentById(R.id.view_file_list_container);

        // Adds the import screen only when it is not already the visible content.
        if (!(fragment instanceof ImportSourcesFragment)) {
            final ImportSourcesFragment importFragment = ImportSourcesFragment.newInstance();

            fragmentHost.beginTransaction()
                .setCustomAnimations(
                    transition.enterAnim,
                    transition.exitAnim,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .replace(R.id.view_file_list_container, importFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
            fragmentHost.executePendingTransactions();
        }
    }

    @Override
    public void onShareReady(ShareProgressDialog fragment, Collection<Uri> uris) {
        // When the dialog is not resumed the URIs are parked in the state map, and onResume shares
        // them later.
        if (fragment.isResumed()) {
            ShareUtils.shareFiles(this, uris);
        } else {
            workerFragment.state.put(KEY_PENDING_SHARE, uris);
        }
    }

    @Override
    public void onPreviewBack(PreviewFragment fragment) {
        getFragmentHost().popBackStack();
    }

    @Override
    public void onPreviewRequested(PreviewFragment fragment, FileItem item) {
        // The flag reaches the next folder list that showFolder creates after the preview target
        // is selected.
        previewPending = true;
        item.getPreviewTarget().select();
    }

    @Override
    public void setupPreviewToolbar(final PreviewFragment fragment, ActionBarTitleView toolbar) {
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the preview reselects the model item at the preview fragment's URI; an
                // unknown URI leaves the back click without effect.
                FileItem item = filesModel.getNavigation().getItem(fragment.getUri());
                if (item != null) {
                    item.select();
                }
            }
        });

        toolbar.setOnToggleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigationDrawer.toggleDrawer();
            }
        });

        navigationDrawer.setDrawerStateListener(toolbar);
    }

    @Override
    public void onPreviewClosed(PreviewFragment fragment) {
        // Clearing listReady hides the close button until a list reports it is loaded again.
        listReady = false;
        updateCloseButton();
    }

    @Override
    public void setupImportToolbar(ImportSourcesFragment fragment, ActionBarTitleView toolbar) {
        toolbar.setOnToggleClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigationDrawer.toggleDrawer();
            }
        });
        navigationDrawer.setDrawerStateListener(toolbar);
    }

    @Override
    public void onCloudServiceSelected(ImportSourcesFragment fragment, CloudService service) {
        // DROPBOX is the only service handled; any other value goes to Preconditions.check with
        // false.
        switch (service) {
            case DROPBOX:
                cloudAccountManager.linkDropbox(this);
                break;
            default:
                Preconditions.check(false, "unknown cloud service selected: " + service);
                break;
        }
    }

    @Override
    public void onSubscriptionsRequested(SubscriptionsPrompt fragment) {
        showSubscriptions();
    }

    @Override
    public Map<String, Object> getStateMap() {
        // The live map, not a copy, so callers' changes show up in workerFragment.state.
        return workerFragment.state;
    }

    @Override
    public void onSubscriptionsDismissed(SubscriptionsDialog fragment) {
        hideSubscriptions();
    }

    public void showSubscriptions() {
        // Shown only when no dialog is held, and hideSubscriptions clears the field so the next
        // request creates a new one.
        if (subscriptionsDialog == null) {
            subscriptionsDialog = new SubscriptionsDialog();
            subscriptionsDialog.show(getFragmentHost(), TAG_SUBSCRIPTIONS_FRAGMENT);
        }
    }

    private void hideSubscriptions() {
        if (subscriptionsDialog != null) {
            subscriptionsDialog.dismiss();
            subscriptionsDialog = null;
        }
    }

    @Override
    public void onFileListLoaded(FileListFragment fragment) {
        Logger.debug(TAG, "onFileListLoaded");
        // Loaded and edit-mode callbacks toggle listReady, so the close button is hidden while
        // editing.
        listReady = true;
        updateCloseButton();
    }

    @Override
    public void onEditModeStarted(FileListFragment fragment) {
        Logger.debug(TAG, "onEditModeStarted");
        listReady = false;
        updateCloseButton();
    }

    @Override
    public void onEditModeFinished(FileListFragment fragment) {
        Logger.debug(TAG, "onEditModeFinished");
        listReady = true;
        updateCloseButton();
    }

    @Override
    public void onImportRequested(FileListFragment fragment) {
        // Delegated to the import fragment that onCreate found or added by tag.
        importPhotoFragment.startImport();
    }

    private void updateCloseButton() {
        if (listReady) {
            // AccelerateDecelerateInterpolator eases the fade: closed drawer (offset 0) gives
            // interpolation of 1, full alpha; offset 0.25 gives about 0.85; offset 0.5 gives 0.5;
            // open drawer gives 0.
            final float value = interpolator.getInterpolation(1 - drawerOffset);
            setCloseButtonAlpha(value);
        } else {
            setCloseButtonAlpha(0);
        }
    }

    private void setCloseButtonAlpha(float alpha) {
        // Alpha 0 turns the button GONE so a fully faded button neither takes space nor receives
        // clicks.
        if(alpha == 0) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setAlpha(alpha);
        }
    }

    private void showReconnecting(boolean autoRetry) {
        // The autoRetry flag applies only when a new fragment is created; calls while one is shown
        // change nothing.
        if (reconnectingFragment == null) {
            reconnectingFragment = new ReconnectingFragment();
            reconnectingFragment.setAutoRetry(autoRetry);

            getFragmentHost().beginTransaction()
                .add(reconnectingFragment, TAG_RECONNECTING)
                .commitAllowingStateLoss();
        }
    }

    private void hideReconnecting() {
        if (reconnectingFragment != null) {
            // Removes the fragment and clears the field so the next showReconnecting adds a fresh
            // one.
            getFragmentHost().beginTransaction()
                .remove(reconnectingFragment)
                .commitAllowingStateLoss();
            reconnectingFragment = null;
        }
    }

    @Override
    public void onReconnectRequested(ReconnectingFragment fragment) {
        // Disconnects the whole desktop session before navigating back to the server list.
        DesktopManager.getInstance()
            .getSession(getDesktopUri())
            .disconnect();

        getNavigator().returnToServers(this);
    }

    private void showDisconnectedDialog() {
        Logger.debug(TAG, "showDisconnectedDialog");

        if (disconnectedFragment == null) {
            // The server URI combines the default scope servers constant with the current desktop
            // URI to find the server session whose server the dialog shows.
            Uri serverUri = ServerUris.of(Constants_proto.Constants.getDefaultInstance().getScopeServers(), getDesktopUri());

            disconnectedFragment = DisconnectedDialog.create(DesktopManager.getInstance().getServerSession(serverUri).getServer(), Screen.FILES_SCREEN);
            disconnectedFragment.show(getFragmentHost(), TAG_DISCONNECTED);
        }
    }

    private void hideDisconnectedDialog() {
        if (disconnectedFragment != null) {
            disconnectedFragment.dismiss();
            disconnectedFragment = null;
        }
    }

    @Override
    public void onDisconnectedConfirmed(DisconnectedDialog dialog) {
        // The dialog is dismissed and the field cleared before leaving for the server list.
        hideDisconnectedDialog();
        getNavigator().returnToServers(this);
    }

    @Override
    public boolean onDisconnectRequested(DisconnectRequest_proto.DisconnectRequest request) {
        ServersActivity.openDisconnectRequest(this, request);
        // Returning true reports the disconnect request as handled once the servers screen is
        // asked to open it.
        return true;
    }

    @Override
    public void setDrawerLockMode(int lockMode) {
        drawerLockMode = lockMode;
        // Invalidating the options menu lets it reflect the new lock mode.
        invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Each slide step refreshes the close button fade; opened and closed pin the offset to 1
        // and 0.
        drawerOffset = slideOffset;
        updateCloseButton();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        drawerOffset = 1;
        updateCloseButton();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        drawerOffset = 0;
        updateCloseButton();
    }

    @Override
    public boolean canShowContent(BaseFragment fragment) {
        // Content may show when there is no DrawerLayout, or when both the aO and aP checks on
        // Gravity.LEFT are false and the drawer is unlocked.
        return drawerLayout == null ||
                (!drawerLayout.aO(Gravity.LEFT) &&
                        !drawerLayout.aP(Gravity.LEFT) && drawerLockMode == DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Animation pairs for fragment swaps; DEFAULT uses 0 for both, which the fragment transaction
     * treats as no animation.
     */
    enum TransitionType {
        DEFAULT(0, 0),
        SLIDE_IN_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left),
        SLIDE_IN_BOTTOM(R.anim.bottom_in, R.anim.fade_out);

        public final int enterAnim;
        private final int exitAnim;

        TransitionType(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }
    }

    /**
     * Maps each SourceState reported by the model to view visibility and the fragment or dialog to
     * show.
     */
    class ModelStateListener extends SourceListener {

        private ModelStateListener() {

        }

        @Override
        public void onStateChanged(SourceInfo sourceInfo, SourceState state, ResultCode result) {
            Logger.debug(TAG, "onStateChanged: " + state + "(" + result + ")");

            switch (state) {
                // Starting and restoring context show the loading view in place of the content.
                case STARTING:
                    hideReconnecting();
                    loadingView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    break;
                // Hides the loading view but leaves the content and any reconnecting fragment as
                // they are; the reconnecting fragment is shown through onReconnectingChanged.
                case RECONNECTING:
                    loadingView.setVisibility(View.GONE);
                    break;
                case RESTORING_CONTEXT:
                    hideReconnecting();
                    loadingView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    break;
                case STOPPED:
                    hideReconnecting();
                    // A normal stop finishes the activity unless the disconnected dialog is up, in
                    // which case confirming it returns to the servers; a disconnect error opens
                    // that dialog; any other result shows a toast and finishes.
                    if (result == ResultCode.OK) {
                        if (disconnectedFragment == null) {
                            finish();
                        }
                    } else if (result == ResultCode.ERROR_DISCONNECTED) {
                        showDisconnectedDialog();
                    } else {
                        // The toast uses the application context because the activity is finishing
                        // right after.
                        Toast.makeText(getApplicationContext(), R.string.error_unexpected, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case OPENING_FOLDER:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    // Each content state hides loading, shows content and opens the matching
                    // screen for the model's current URI.
                    showFolder(filesModel.getCurrentUri());
                    break;
                case OPENING_PREVIEW:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showPreview(filesModel.getCurrentUri());
                    break;
                // Unlike the other content states, searching does not hide the reconnecting
                // fragment before showing results.
                case SEARCHING:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    FileItem searchRoot = filesModel.getNavigation().getSearchRoot();
                    FileSearchParams params = filesModel.getNavigation().getSearch().getParams();
                    showSearch(searchRoot.getPath(), searchRoot.getName(), params);
                    break;
                case PREPARING_OPEN_WITH:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showOpenWithDialog(filesModel.getCurrentUri());
                    break;
                case PASTING_FOR_SHARE:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showShareProgress(filesModel.getCurrentUri());
                    break;
                case PASTING_FOR_USE_OFFLINE:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showOfflineProgress(filesModel.getCurrentUri());
                    break;
                case IMPORTING_FILES:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    // Only closes the drawer; the import screen itself comes from
                    // onImportRequested.
                    navigationDrawer.closeDrawer();
                    break;
                default:
                    hideReconnecting();
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onSourceOpened(SourceInfo sourceInfo, SourceInfo.SourceStatus status) {
            // Reopening a source always uses the unanimated DEFAULT transition and chooses preview
            // or folder from the returned status.
            transition = TransitionType.DEFAULT;
            if (status == SourceInfo.SourceStatus.PREVIEW) {
                showPreview(filesModel.getCurrentUri());
            } else {
                showFolder(filesModel.getCurrentUri());
            }
        }

        @Override
        public void onReconnectingChanged(boolean showAutoRetry) {
            // Every change calls showReconnecting, which does nothing while a reconnecting
            // fragment already exists.
            showReconnecting(showAutoRetry);
        }

        @Override
        public void onErrorMessage(SourceInfo sourceInfo, int errorMessageRes) {
            new MessageDialog();
            // The error dialog is shown without a tag, so repeated errors each add their own
            // dialog.
            MessageDialog.of(FilesActivity.this).setMessageRes(errorMessageRes).create().show(getFragmentHost(), null);
        }

        @Override
        public void onImportRequested(SourceInfo source) {
            showImportPhotos();
        }
    }

    /**
     * Field initializers run when the activity object is built, before onCreate, so this is
     * non-null when onCreate registers it.
     */
    private final DragDropManager.DragListener dropMarkListener = new DropMarkListener();

    /**
     * Shows the drawer marker for the length of a drag so it can serve as a drop target.
     */
    class DropMarkListener implements DragDropManager.DragListener {

        private DropMarkListener() {

        }

        @Override
        public void onDragStarted(DragPayload data) {
            if (drawerMarkView != null) {
                drawerMarkView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDragEnded(DragPayload data) {
            if (drawerMarkView != null) {
                drawerMarkView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the launching intent into a desktop URI and a collection of URIs to open once the
     * model exists.
     */
    static final class ActivityParams {
        private final Uri uri;
        private final Collection<Uri> collection;

        public static ActivityParams fromIntent(Intent intent) {
            Uri desktopUri;
            Collection<Uri> result;

            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                desktopUri = getDefaultDesktopUri();

                // A VIEW intent relaunched from recents carries the old data; skipping it then
                // keeps the same file from opening again, while a fresh VIEW opens exactly its one
                // data URI.
                final boolean fromOverview = (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
                Logger.debug(TAG, "fromOverview: " + fromOverview);

                result = fromOverview ? Collections.<Uri>emptyList() : Collections.singleton(intent.getData());
            } else {
                // For any other action the intent data is the desktop URI and there is nothing to
                // open.
                desktopUri = intent.getData();
                result = Collections.emptyList();
            }

            return new ActivityParams(desktopUri, result);
        }

        private ActivityParams(Uri uri, Collection<Uri> collection) {
            this.uri = uri;
            this.collection = collection;
        }

        public Uri getUri() {
            return uri;
        }

        public Collection<Uri> getCollection() {
            return collection;
        }

        private static Uri getDefaultDesktopUri() {
            // Picks the first desktop that is not hidden and is available, in the order
            // DesktopManager returns them.
            for (DesktopItem item : DesktopManager.getInstance().getDesktops()) {
                if (!item.isHidden() && item.isAvailable()) {
                    return item.getUri();
                }
            }

            // With no usable desktop the result is Uri.EMPTY, so onCreate continues but leaves
            // activityObserver null.
            return Uri.EMPTY;
        }
    }

}
