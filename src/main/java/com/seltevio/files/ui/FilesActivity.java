/*
 * Hosts a file browser over desktop connections and cloud storage, showing one screen at a time in
 * a single fragment container. A FilesModel is kept across configuration changes in a retained
 * worker fragment's map, and ModelStateListener turns each model state into a folder list, preview
 * pager, search screen, add-cloud screen or progress dialog. Each click handler sets `transition`
 * before opening a node, and showFragment reads it when it builds the fragment transaction.
 * dispatchTouchEvent feeds the DragController and TouchTracker, so a long press on a checked item
 * starts a drag, and dragging onto the drawer mark opens the drawer. Cloud authenticators are
 * attached in onCreate and observed between onResume and onPause, while desktop connection states
 * show or remove a reconnecting fragment.
 */
package com.seltevio.files.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.UserMessageUtils;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto;
import com.seltevio.files.ui.clouds.CloudType;
import com.seltevio.files.ui.filelist.FilesListFragment;
import com.seltevio.files.ui.filesmodel.EmptyNode;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemType;
import com.seltevio.files.ui.locationlist.FilesNavigationDrawerFragment;
import com.seltevio.files.ui.preview.FilePreviewPagerFragment;
import com.seltevio.files.ui.preview.PreviewFactory;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AddCloudFragment;
import unnamed.ActionModeHost;
import unnamed.AlertDialogFragment;
import unnamed.AnimRes;
import unnamed.AppComponent;
import unnamed.AuthEventHelper;
import unnamed.AuthenticatorBase;
import unnamed.BackHandler;
import unnamed.BaseDialogFragment;
import unnamed.BoolRes;
import unnamed.CacheDirectory;
import unnamed.ColorRes;
import unnamed.ComponentFactory;
import unnamed.FilesComponentFactory;
import unnamed.DashboardDeps;
import unnamed.DesktopReconnectingFragment;
import unnamed.DesktopEventsHelper;
import unnamed.DesktopListenerAdapter;
import unnamed.DimenRes;
import unnamed.DragController;
import unnamed.DragShadow;
import unnamed.DragTarget;
import unnamed.DragInfo;
import unnamed.DrawableRes;
import unnamed.DrawableUtils;
import unnamed.FileOperationError;
import unnamed.FileSearchFragment;
import unnamed.FilesDragImageProvider;
import unnamed.FilesModel;
import unnamed.FilesModelFactory;
import unnamed.FilesModelListenerAdapter;
import unnamed.FilesOpenListener;
import unnamed.FilesPasteHost;
import unnamed.ImportPhotoFragment;
import unnamed.LayoutRes;
import unnamed.NavigationEngineActivity;
import unnamed.OfflineProgressDialog;
import unnamed.OpenState;
import unnamed.OptionalValue;
import unnamed.ReconnectErrorDialog;
import unnamed.ResourceColors;
import unnamed.ResourceIds;
import unnamed.ResultCallback;
import unnamed.SessionAnalytics;
import unnamed.ShareLinkDialog;
import unnamed.ShareHelper;
import unnamed.SharedLinkController;
import unnamed.SharedLinkSessionAnalytics;
import unnamed.StoragePermissionFragment;
import unnamed.StringResources;
import unnamed.StringDecoder;
import unnamed.UriUtils;
import unnamed.UrlOpener;
import unnamed.ViewExtensionsKt;
import unnamed.ViewHierarchyUtils;
import unnamed.WorkerFragment;

public class FilesActivity extends NavigationEngineActivity
        implements DesktopEventsHelper.DesktopEventsListener, FilesPasteHost, FilesListFragment.FileListListener,
        FilePreviewPagerFragment.PreviewNavigator, FileSearchFragment.SearchFragmentListener,
        FilesNavigationDrawerFragment.DrawerCallbacks, DesktopReconnectingFragment.CancelListener,
        FilesFragment.FilesFragmentHost, ActionModeHost,
        OpenWithDialog.DismissListener, ShareProgressDialog.ShareCompletionListener,
        AddCloudFragment.Listener, ShareLinkDialog.Listener, FilesFragment.ToolbarProvider {

    /**
     * Builds an explicit intent to this activity with the connection uri as its data, which
     * LaunchParams reads back as the root uri for non-VIEW actions. A null uri fails here through
     * checkNotNull, not later when the activity starts.
     */
    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, FilesActivity.class);
        intent.setData(Preconditions.checkNotNull(uri));
        return intent;
    }

    /**
     * Starts the activity with createIntent's intent unchanged; no FLAG_ACTIVITY_NEW_TASK is
     * added, so the context has to be one that can start activities without it.
     */
    public static void start(Context context, Uri uri) {
        context.startActivity(createIntent(context, uri));
    }

    /**
     * Each constant pairs an enter and an exit animation resource for showFragment's
     * setCustomAnimations. DEFAULT passes 0 for both, which means no animation on the forward
     * transaction. The pop animations are fixed in showFragment whatever the type.
     */
    public enum TransitionType {
        DEFAULT(0, 0),
        SLIDE_IN_RIGHT(AnimRes.slide_in_right, AnimRes.slide_out_left),
        SLIDE_IN_BOTTOM(AnimRes.bottom_in, AnimRes.fade_out);

        public final int enterAnim;
        public final int exitAnim;

        TransitionType(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }

        /**
         * Returns the exit half of the pair; a null type throws NullPointerException.
         */
        public static int getExitAnim(TransitionType type) {
            return type.exitAnim;
        }
    }

    /**
     * Tags let onCreate find fragments that survived recreation, so it reuses them instead of
     * adding duplicates.
     */
    private static final String TAG_REQUEST_STORAGE_PERMISSION_FRAGMENT =
            "FilesActivity.TAG_REQUEST_STORAGE_PERMISSION_FRAGMENT";
    private static final String TAG_WORKER_FRAGMENT = "FilesActivity.TAG_WORKER_FRAGMENT";
    private static final String TAG = "FilesActivity";
    private static final String TAG_RECONNECTING = "FilesActivity.TAG_RECONNECTING";
    private static final String TAG_SSL_CERTIFICATE_ALERT_DIALOG =
            "FilesActivity.TAG_SSL_CERTIFICATE_ALERT_DIALOG";
    private static final String TAG_SHARE_PROGRESS_DIALOG =
            "FilesActivity.TAG_SHARE_PROGRESS_DIALOG";
    private static final String TAG_OPEN_WITH_DIALOG = "FilesActivity.TAG_OPEN_WITH_DIALOG";
    private static final String TAG_USE_OFFLINE_PROGRESS_DIALOG =
            "FilesActivity.TAG_USE_OFFLINE_PROGRESS_DIALOG";
    public static final String TAG_SHARED_LINK_SESSION_ANALYTICS =
            "TAG_SHARED_LINK_SESSION_ANALYTICS";
    private static final String TAG_IMPORT_PHOTO_FRAGMENT = "FilesActivity.TAG_IMPORT_PHOTO_FRAGMENT";

    /**
     * Keys into workerFragment.data, the map that outlives configuration changes.
     * KEY_PENDING_SHARE holds share uris held back until the next onResume.
     */
    private static final String KEY_FILES_MODEL = "KEY_FILES_MODEL";
    private static final String KEY_FILES_IMAGE_MANAGER = "KEY_FILES_IMAGE_MANAGER";
    private static final String KEY_SESSION_ANALYTICS = "KEY_SESSION_ANALYTICS";
    public static final String KEY_PENDING_SHARE = "KEY_PENDING_SHARE";

    /**
     * Each navigation handler writes this just before calling open(), because the resulting
     * fragment transaction reads it in showFragment. If the assignment came after open(), a
     * synchronous state change would animate with the previous value.
     */
    public TransitionType transition = TransitionType.DEFAULT;
    public FilesListFragment fileListFragment;

    public BaseDialogFragment sslDialog;

    public FilesDragImageProvider imageManager;
    public WorkerFragment workerFragment;

    public FilesModel filesModel;
    public FilesBrowser navigationModel;

    /**
     * Its name is passed to the next FilesListFragment. showFileListFolder resets it to a fresh
     * EmptyNode after every call, so a pending target is used by one list only.
     */
    public FileItem pendingNavigation = new EmptyNode();
    /**
     * Set by onOpenParent and passed to the next folder list; showFileListFolder clears it
     * together with pendingNavigation.
     */
    public boolean hasPendingPreview;
    public SessionAnalytics sessionAnalytics;
    public SharedLinkSessionAnalytics sharedLinkAnalytics;

    public View loadingView;
    public DesktopEventsHelper connectivityObserver;
    public Toolbar toolbar;
    public Toolbar searchToolbar;
    public View progressBarContainer;
    public PreviewFactory previewController;
    public DrawerLayout drawerLayout;
    /**
     * Width in pixels of the drawer. dispatchTouchEvent treats any touch whose window-relative x
     * is greater than this value as a touch outside the drawer.
     */
    public float drawerWidth;
    public BackHandler backHandler;
    public View contentView;
    public FilesNavigationDrawerFragment navigationDrawer;
    public ImportPhotoFragment importPhotoFragment;
    public DragController dragController;
    public TouchTracker touchTracker;
    public View drawerMark;
    public FilesModelFactory modelFactory;

    /**
     * Created once for each activity instance. The model may outlive this activity, so the
     * listener is added in onCreate and removed in onDestroy.
     */
    public final ModelStateListener modelListener = new ModelStateListener();

    public final DesktopStateListener desktopListener = new DesktopStateListener();

    /**
     * Reused by getLocationOnScreen in dispatchTouchEvent, so no array is allocated on each touch
     * event.
     */
    public final int[] windowLocation = new int[2];

    public DesktopReconnectingFragment reconnectFragment;
    /**
     * Last state reported to onDrawerStateChanged. Its initial 0 equals DrawerLayout.STATE_IDLE,
     * so before any callback the drawer counts as idle in the drop and close checks.
     */
    public int drawerState = 0;
    public final DragController.Listener drawerListener = new MarkVisibilityListener();

    /**
     * Added to every authenticator's status holder in onResume. Any status change recomputes
     * hasCloudsUnavailable, and the loading view replaces the content while any cloud is busy.
     */
    public final Function2<AuthenticatorBase.AuthStatus, AuthenticatorBase.AuthStatus, Unit> authStatusListener
            = new Function2<AuthenticatorBase.AuthStatus, AuthenticatorBase.AuthStatus, Unit>() {
        @Override
        public Unit invoke(AuthenticatorBase.AuthStatus authStatus, AuthenticatorBase.AuthStatus authStatus1) {
            setContentVisibility(hasCloudsUnavailable());
            return Unit.INSTANCE;
        }
    };

    /**
     * Observer on every authenticator's result flow. It ignores the event it is passed and takes
     * the pending result from the authenticator instead.
     */
    public final Function2<CloudType, OptionalValue<AuthenticatorBase.AuthEvent>, Unit> cloudAuthListener
            = new Function2<CloudType, OptionalValue<AuthenticatorBase.AuthEvent>, Unit>() {
        // On success the dispatcher gives a uri string that the model navigates to. A
        // CancelledException is dropped silently; any other failure shows the generic
        // unexpected-error alert through modelListener.
        public final ResultCallback<String> resultCallback = new ResultCallback<String>() {
            @Override
            public void onSuccess(String value) {
                filesModel.navigateTo(UriUtils.parse(value));
            }

            @Override
            public void onError(Throwable t) {
                if (!(t instanceof AuthenticatorBase.CancelledException)) {
                    modelListener.onErrorShown(filesModel, StringResources.error_unexpected);
                }
            }
        };

        @Override
        public Unit invoke(CloudType cloudType, OptionalValue<AuthenticatorBase.AuthEvent> eventValue) {
            // takeResult returns null when nothing is pending, and the observer then does nothing.
            OptionalValue<AuthenticatorBase.AuthEvent> event = cloudType.getAuthenticator().takeResult();
            if (event == null) {
                return Unit.INSTANCE;
            }
            if (event.isSuccess()) {
                AuthEventHelper.Dispatcher.dispatch(cloudType, event.getValue(), resultCallback);
            } else {
                resultCallback.onError(event.getError().getValue());
            }
            return Unit.INSTANCE;
        }
    };

    public SharedLinkController shareController;

    /**
     * A new intent that reaches the running activity is parsed with LaunchParams. Only a VIEW
     * intent not launched from recents gives a non-empty list, and its data is then imported into
     * the cache directory.
     */
    @Override
    public void onNewIntent(Intent intent) {
        PLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        Collection<Uri> uris = LaunchParams.fromIntent(intent).getUris();
        if (!uris.isEmpty()) {
            String cacheDirPath = CacheDirectory.get().getAbsolutePath();
            filesModel.importFiles(uris, Uri.parse(cacheDirPath));
        }
    }

    @Override
    public boolean onDisconnectRequested(DisconnectRequest_proto.DisconnectRequest disconnectRequest) {
        // Returning true tells the caller the request was handled once the navigator has
        // disconnected the session.
        getNavigator().disconnectSession(this, disconnectRequest);
        return true;
    }

    @Override
    public boolean canAutoScroll(FilesListFragment fragment) {
        // Auto-scrolling of the list during a drag is turned off while the drawer is open.
        return !navigationDrawer.isDrawerOpen();
    }

    @Override
    public FilesDragImageProvider getImageManager() {
        return imageManager;
    }

    @Override
    public FilesModel getFilesModel() {
        return filesModel;
    }

    @Override
    public Object getRetained(String key) {
        // The three retained accessors work on workerFragment's map, so they can only be called
        // after onCreate has set workerFragment.
        return workerFragment.data.get(key);
    }

    @Override
    public void putRetained(String key, Object value) {
        workerFragment.data.put(key, value);
    }

    @Override
    public void removeRetained(String key) {
        workerFragment.data.remove(key);
    }

    @Override
    public PreviewFactory getPreviewFactory() {
        return previewController;
    }

    @Override
    public void onVolumeChosen(FilesNavigationDrawerFragment fragment, FileItem node) {
        // Choosing a volume in the drawer opens it with no fragment animation.
        transition = TransitionType.DEFAULT;
        node.open();
    }

    @Override
    public StartPoint createHelpScreen() {
        return StartPoint.FILES_SCREEN;
    }

    @Override
    public void onImportPhotoRequested(FilesListFragment fragment) {
        importPhotoFragment.startImport();
    }

    @Override
    public void onResultsUpdated(FileSearchFragment f, boolean searchInProgress) {
        PLog.i(TAG, "onChangeProgressBarVisibility: " + searchInProgress);
        // The global progress bar follows search progress: it is visible while a search runs and
        // gone afterwards.
        progressBarContainer.setVisibility(searchInProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResultClicked(FileSearchFragment f, FileItem node) {
        // The node is also kept as pendingNavigation, so the folder list opened next gets its
        // name.
        transition = TransitionType.SLIDE_IN_RIGHT;
        pendingNavigation = node;
        node.open();
    }

    @Override
    public boolean isDesktopNotSuspended() {
        // A null connection counts as not suspended. Otherwise the result is false only when the
        // desktop state is exactly Suspended.
        DashboardDeps connectiondata = filesModel.getConnection();
        return (connectiondata == null ||
                connectiondata.getDesktop().getConnectionInfo().getState() != Desktop_proto.Desktop.ConnectionInfo.State.Suspended);
    }

    @Override
    public void onSearchError(FileSearchFragment f) {
        // Popping the back stack removes the failed search screen and shows the screen under it.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onActionModeEnded(FilesListFragment fragment) {
        navigationDrawer.setDrawerEnabled(false);
    }

    @Override
    public void onActionModeStarted(FilesListFragment fragment) {
        if (drawerLayout == null) {
            return;
        }
        navigationDrawer.setDrawerEnabled(true);
    }

    @Override
    public DragController getDragController() {
        return dragController;
    }

    @Override
    public void onItemClicked(FilesListFragment fragment, FileItem node) {
        // Files slide in from the bottom and fade the old screen; folders slide in from the right.
        transition = node.getType().isFile()? TransitionType.SLIDE_IN_BOTTOM : TransitionType.SLIDE_IN_RIGHT;
        node.open();
    }

    @Override
    public void onFileDropped(FilesListFragment fragment, FileItem node) {
        // A drop acts as a click only when there is no drawer layout, or when the drawer is closed
        // and idle. Drops made while the drawer is open or still moving are ignored.
        if (drawerLayout == null || (!drawerLayout.isDrawerOpen(Gravity.START) && drawerState == DrawerLayout.STATE_IDLE))
            onItemClicked(fragment, node);
    }

    @Override
    public void onSslError(FilesListFragment fragment) {
        // The node is looked up from the fragment's path argument before the pop, while the
        // fragment is still current, so the alert can name the folder that failed.
        FileItem node = navigationModel.findItem(fragment.getInitialPathArg());
        getSupportFragmentManager().popBackStack();
        showSslCertificateAlert(node.getName());
    }

    @Override
    public void onFolderError(FilesListFragment fragment) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onUnmountRequested(FilesListFragment fragment, FileItem node) {
        // requireNonNull throws when the node's file system id matches no CloudType. The node is
        // signed out first and then closed, and the cast means the node must be an FsItem.
        Objects.requireNonNull(CloudType.find(node.getFileSystemId())).getAuthenticator().signOut();
        ((FsItem) node).close();
    }

    @Override
    public void onItemLongClicked(FilesListFragment fragment, FileItem node) {
        transition = node.getType().isFile()? TransitionType.SLIDE_IN_BOTTOM : TransitionType.SLIDE_IN_RIGHT;
        node.onRefresh();
    }

    @Override
    public void onOpenParent(FilePreviewPagerFragment f, FileItem node) {
        // The flag is used by the folder list that opening the parent produces.
        hasPendingPreview = true;
        node.getParent().open();
    }

    @Override
    public void onPreviewClosed(FilePreviewPagerFragment f) {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * First checks whether the touch should close the drawer, then offers the event to the drag
     * controller. While a drag is active the event is forwarded by hand to the list and the
     * drawer, and normal view dispatch is skipped. Otherwise TouchTracker sees it and standard
     * dispatch runs. For example, with drawerWidth 300 and the window at x 0, a touch at raw x 450
     * gives 450 > 300, so an open, idle drawer closes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Subtracting the decor view's screen x turns getRawX into a window-relative position,
        // which matters when the window is not at the screen's left edge.
        getWindow().getDecorView().getLocationOnScreen(windowLocation);
        // A touch to the right of the drawer closes it.
        if (event.getRawX() - windowLocation[0] > drawerWidth && drawerLayout != null) {
            // The drawer is only closed when no drawer drag or settle is in progress (STATE_IDLE).
            if (drawerState == DrawerLayout.STATE_IDLE && drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            }
        }
        if (dragController.handleTouchEvent(event)) {
            boolean isDrawerClosed = !navigationDrawer.isDrawerOpen();
            // With no drawer, hasDrawer is false, so drag touches still go to the drawer fragment.
            // The list receives them only while the drawer is not open.
            boolean drawerOpenOrNotPresent = (!navigationDrawer.hasDrawer()) || navigationDrawer.isDrawerOpen();
            FilesListFragment filesList = fileListFragment;
            if (filesList != null && isDrawerClosed) {
                filesList.forwardTouchEvent(event);
            }
            if (drawerOpenOrNotPresent) {
                navigationDrawer.dispatchTouch(event);
            }
            return true;
        } else {
            // The tracker stores the event and manages the long-press timer before the views
            // handle the event.
            touchTracker.track(event);
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation for the revealed activity, while this one leaves through top_out, the
        // reverse of the bottom_in used in onCreate.
        overridePendingTransition(0, AnimRes.top_out);
    }

    @Override
    public void onCloudSelected(AddCloudFragment fragment, CloudType cloudType) {
        // Sign-in starts with a null argument. Its result arrives later through the result flow
        // that cloudAuthListener observes.
        cloudType.getAuthenticator().signIn(null);
    }

    @Override
    public void onLinkShared(ShareLinkDialog controller) {
        shareController.handleLinkShared();
    }

    @Override
    public void onSharingCompleted(ShareProgressDialog dialog, Collection<Uri> uris) {
        // A dialog that is resumed shares at once. Otherwise the uris are parked under
        // KEY_PENDING_SHARE, and onResume shares them and removes the key.
        if (dialog.isResumed()) {
            ShareHelper.share(this, uris);
        } else {
            workerFragment.data.put(KEY_PENDING_SHARE, uris);
        }
    }

    @Override
    public void onDismissRequested(OpenWithDialog dialog) {
        // The dialog was added with addToBackStack, so popping removes it. The tag check keeps
        // this from popping some other entry once the dialog is already gone.
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_OPEN_WITH_DIALOG);
        if (fragment != null) {
            fm.popBackStackImmediate();
        }
    }

    @Override
    public boolean isDrawerClosed(FilesFragment fragment) {
        DrawerLayout layout = drawerLayout;
        // Counts as closed when there is no drawer layout, or when the drawer is neither open nor
        // partly visible and is not being dragged or settling.
        return layout == null || !layout.isDrawerOpen(Gravity.START) && !drawerLayout.isDrawerVisible(Gravity.START) && drawerState == DrawerLayout.STATE_IDLE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PLog.i(TAG, "onActivityResult: " + requestCode);
        // Every authenticator receives every result, whatever the request code, before the base
        // class handles it.
        for (AuthenticatorBase auth: CloudType.authenticators()) {
            auth.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        PLog.i(TAG, "onBackPressed");
        // Order of back handling: close the drawer first, then pop screens while more than one
        // entry is stacked. On the last entry backHandler decides, and the model is stopped
        // instead of finishing directly. ModelStateListener finishes the activity when the model
        // reports STOPPED with OK.
        if (navigationDrawer.isDrawerOpen()) {
            navigationDrawer.closeDrawer();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else if (backHandler.shouldExit()) {
            filesModel.stop();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With the search toolbar showing, Up acts as Back and pops the search screen. With a
        // drawer it toggles the drawer, and otherwise it stops the model. It always returns true,
        // so the default up navigation never runs.
        if (searchToolbar.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (drawerLayout != null) {
            navigationDrawer.toggleDrawer();
        } else {
            filesModel.stop();
        }
        return true;
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        super.onContextMenuClosed(menu);
        if (fileListFragment != null) {
            // The list's stored context-menu position is cleared once the menu closes.
            fileListFragment.clearContextPosition(menu);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The bottom_in and fade_out entry is undone by the animation in finish().
        overridePendingTransition(AnimRes.bottom_in, AnimRes.fade_out);
        setContentView(LayoutRes.activity_files);
        toolbar = findViewById(ResourceIds.toolbar);
        searchToolbar = findViewById(ResourceIds.search_toolbar);

        final FragmentManager manager = getSupportFragmentManager();
        // Keeps fileListFragment pointing at the list on top of the stack after every stack
        // change, or null when the top screen is a preview, search or add-cloud screen.
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                fileListFragment = findFileListFragment(manager);
            }
        });

        // After recreation the fragments are already restored and the back-stack listener has not
        // fired, so the list is looked up once here.
        if (savedInstanceState != null) {
            fileListFragment = findFileListFragment(manager);
        }

        drawerWidth = getResources().getDimension(DimenRes.files_navigation_drawer_width);
        touchTracker = new TouchTracker();

        LaunchParams launchParams = LaunchParams.fromIntent(getIntent());
        Uri uri = launchParams.getUri();
        Collection<Uri> uris = launchParams.getUris();
        String desktopId = launchParams.getDesktopId();

        // Without a root uri nothing can be shown, so the activity finishes and returns before any
        // model or view setup.
        if (uri == null) {
            PLog.e(TAG, "Failed to initialize");
            finish();
            return;
        }
        // Stored for getContextUri, which onCancel and the disconnect branch of ModelStateListener
        // use.
        setContextUri(uri);

        File cacheDirectory = CacheDirectory.get();
        // The cache directory is the import target for shared files, so it is created before any
        // import runs.
        cacheDirectory.mkdirs();

        backHandler = new BackHandler(this);

        loadingView = findViewById(ResourceIds.view_files_loading);
        drawerLayout = findViewById(ResourceIds.files_drawer_layout);
        // Layouts without a drawer layout use the plain content view. contentView is the view
        // hidden while loadingView shows.
        contentView = drawerLayout != null ? drawerLayout : findViewById(ResourceIds.view_files_content);
        progressBarContainer = findViewById(ResourceIds.view_files_global_progress_bar_container);
        ((ViewGroup.MarginLayoutParams)progressBarContainer.getLayoutParams()).topMargin =
                (drawerLayout == null ? searchToolbar.getLayoutParams().height : 0) +
                        getResources().getDimensionPixelSize(DimenRes.files_separate_search_tab_height) +
                        getResources().getDimensionPixelSize(DimenRes.files_breadcrumb_height);
        fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable.Builder progressBuilder =
                new fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable.Builder(this);
        Resources resources = getResources();
        // The indeterminate drawable uses an accelerating interpolator, with its color and
        // separator length taken from resources.
        progressBuilder.interpolator(new AccelerateInterpolator())
                .color(ResourceColors.getColor(this, ColorRes.files_global_progress_bar))
                .separatorLength((int) resources.getDimension(DimenRes.files_global_progress_bar_separator_length));
        ProgressBar globalProgressBar = findViewById(ResourceIds.view_files_global_progress_bar);
        globalProgressBar.setIndeterminateDrawable(progressBuilder.build());

        navigationDrawer = (FilesNavigationDrawerFragment)manager.findFragmentById(ResourceIds.files_navigation_drawer);
        // The drawer fragment gets drawerLayout, which is null on layouts without one.
        navigationDrawer.setUp(ResourceIds.files_navigation_drawer, drawerLayout);

        workerFragment = (WorkerFragment)manager.findFragmentByTag(TAG_WORKER_FRAGMENT);
        // The headless worker fragment is added only once. Its data map is used right away through
        // the field, even though commit runs later.
        if (workerFragment == null) {
            workerFragment = new WorkerFragment();
            manager.beginTransaction().add(workerFragment, TAG_WORKER_FRAGMENT).commit();
        }

        // Null unless a reconnecting fragment survived recreation, and showReconnectFragment adds
        // one only when this is null.
        reconnectFragment = (DesktopReconnectingFragment)manager.findFragmentByTag(TAG_RECONNECTING);

        sslDialog = (BaseDialogFragment)manager.findFragmentByTag(TAG_SSL_CERTIFICATE_ALERT_DIALOG);
        // A dialog restored after recreation gets its button and cancel listeners attached again
        // here.
        setupSslDialogListeners();

        importPhotoFragment = (ImportPhotoFragment)manager.findFragmentByTag(TAG_IMPORT_PHOTO_FRAGMENT);
        if (importPhotoFragment == null) {
            importPhotoFragment = new ImportPhotoFragment();
            manager.beginTransaction().add(importPhotoFragment, TAG_IMPORT_PHOTO_FRAGMENT).commit();
        }

        // findOrAdd gets the storage permission fragment's tag and a function that creates a new
        // StoragePermissionFragment.
        ViewExtensionsKt.findOrAdd(
                manager,
                TAG_REQUEST_STORAGE_PERMISSION_FRAGMENT,
                new Function0<Fragment>() {
                    @Override
                    public Fragment invoke() {
                        return new StoragePermissionFragment();
                    }
                });
        imageManager = (FilesDragImageProvider)workerFragment.data.get(KEY_FILES_IMAGE_MANAGER);
        // The drag image provider is shared through the retained map, so it survives configuration
        // changes.
        if (imageManager == null) {
            imageManager = new FilesDragImageProvider(this);
            workerFragment.data.put(KEY_FILES_IMAGE_MANAGER, imageManager);
        }
        // Created on each onCreate because it refers to this activity. downloadOnly opens the
        // server uri through the source connection's server id; otherwise it opens a remote
        // desktop session.
        FilesOpenListener openListener = new FilesOpenListener() {
            @Override
            public void onOpen(Uri from, Uri path, String serverId, boolean downloadOnly) {
                if (downloadOnly) {
                    String desktopId = AppComponent.getInstance().getConnection(from).getDesktop().getServerId();
                    getNavigator().openServerUri(FilesActivity.this, desktopId, path, serverId);
                } else {
                    getNavigator().openRemoteDesktop(FilesActivity.this, from, path, serverId);
                }
            }
        };
        filesModel = (FilesModel)workerFragment.data.get(KEY_FILES_MODEL);
        // First creation configures and starts the model and stores it. After a configuration
        // change the stored model is reused, only the open listener is replaced so it calls this
        // activity, and start() is not called again.
        if (filesModel == null) {
            filesModel = new FilesModel(this, modelFactory, getEngine());
            filesModel.setOpenListener(openListener);
            filesModel.setRootUri(uri);
            filesModel.setDesktopId(desktopId);
            filesModel.start();
            workerFragment.data.put(KEY_FILES_MODEL, filesModel);
        } else {
            filesModel.setOpenListener(openListener);
        }
        navigationModel = filesModel.getBrowser();
        // Navigation model and listener are taken from whichever model is current, new or
        // retained.
        filesModel.addListener(modelListener);

        sessionAnalytics = (SessionAnalytics)workerFragment.data.get(KEY_SESSION_ANALYTICS);
        // Session analytics live in the retained map, so onPause can skip stop() during
        // configuration changes.
        if (sessionAnalytics == null) {
            sessionAnalytics = new SessionAnalytics();
            workerFragment.data.put(KEY_SESSION_ANALYTICS, sessionAnalytics);
        }
        // Shared-link analytics are kept as a tagged fragment, not in the map.
        sharedLinkAnalytics = (SharedLinkSessionAnalytics) manager.findFragmentByTag(TAG_SHARED_LINK_SESSION_ANALYTICS);
        if (sharedLinkAnalytics == null) {
            sharedLinkAnalytics = new SharedLinkSessionAnalytics();
            manager.beginTransaction().add(sharedLinkAnalytics, TAG_SHARED_LINK_SESSION_ANALYTICS).commit();
        }
        setupToolbar();
        // For Uri.EMPTY there is no connection to observe, so connectivityObserver stays null;
        // onPause and onResume check for that.
        if (!Uri.EMPTY.equals(uri)) {
            connectivityObserver = AppComponent.getInstance().getConnection(uri).getEventsHelper();
        }
        // Uris from a VIEW intent are imported into the cache directory.
        if (!uris.isEmpty()) {
            String cacheDirPath = CacheDirectory.get().getAbsolutePath();
            filesModel.importFiles(uris, Uri.parse(cacheDirPath));
        }
        ViewGroup rootView = findViewById(ResourceIds.root_view);
        // Drag controller over the browser model and root view; the shadow view is inflated
        // without a parent and given to DragShadow.
        dragController = new DragController(navigationModel, rootView);
        View dragShadowView = LayoutInflater.from(this).inflate(LayoutRes.view_drag_shadow, null, false);
        dragController.setShadow(
                new DragShadow(this, rootView, dragShadowView, dragController, imageManager));
        drawerMark = findViewById(ResourceIds.drawer_mark);
        // The drawer mark exists only on some layouts and stays hidden until a drag moves, through
        // MarkVisibilityListener.
        if (drawerMark != null) {
            drawerMark.setVisibility(View.GONE);
        }
        dragController.addListener(drawerListener);
        if (drawerMark != null) {
            // Screen bounds are recomputed on each getBounds call from the mark's current
            // position. Entering the mark opens the drawer if it is not visible, so the drag can
            // reach the locations listed there.
            dragController.addDropTarget(
                            new DragTarget() {
                                public final Rect bounds = new Rect();
                                public final int[] location = new int[2];

                                @Override
                                public Rect getBounds() {
                                    drawerMark.getLocationOnScreen(location);
                                    bounds.set(
                                            location[0],
                                            location[1],
                                            location[0] + drawerMark.getWidth(),
                                            location[1] + drawerMark.getHeight());
                                    return bounds;
                                }

                                @Override
                                public void onDragExit(DragInfo event) {
                                }

                                @Override
                                public void onDragEnter(DragInfo event) {
                                    if(!drawerLayout.isDrawerVisible(Gravity.START)) {
                                        drawerLayout.openDrawer(Gravity.START);
                                    }
                                }

                                @Override
                                public void onDragStart(DragInfo event) {
                                }

                                @Override
                                public int getWeight() {
                                    return 20;
                                }
                            }
            );
        }
        // The preview factory shares the retained drag image provider.
        previewController = new PreviewFactory(this, getImageManager());
        // shareController is not set in this class; it is used here.
        shareController.start();

        // checkState throws IllegalStateException when an authenticator is still attached to
        // another activity. Each one is attached here and detached in onDestroy.
        for (AuthenticatorBase auth: CloudType.authenticators()) {
            Preconditions.checkState(auth.getActivity() == null);
            auth.setActivity(this);
        }

        // Makes the system bars transparent and applies window insets to this activity.
        ViewExtensionsKt.setSystemUiTransparent(this, true, true, true);
        ViewExtensionsKt.applyWindowInsets(this, true, false);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Stores the state for the idle checks and rebuilds the options menu so it matches the
        // drawer.
        drawerState = newState;
        invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        PLog.i(TAG, "onDestroy");
        // The model is stopped only when the activity is really going away. During a configuration
        // change the retained model keeps running for the next instance, and only this instance's
        // listeners are removed.
        super.onDestroy();
        filesModel.removeListener(modelListener);
        if (!isChangingConfigurations()) {
            filesModel.stop();
        }
        dragController.removeListener(drawerListener);

        for (AuthenticatorBase auth: CloudType.authenticators()) {
            auth.setActivity(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go first to a FilesFragment in the container; if it handles one, the event is
        // consumed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.view_file_list_container);
        if (fragment instanceof FilesFragment && ((FilesFragment) fragment).handleKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        PLog.i(TAG, "onPause");
        super.onPause();
        // Reported as Inactive and then Background, the reverse of onResume's Foreground and then
        // Active.
        getAppStateController().updateApplicationState(Constants_proto.Constants.ApplicationState.Inactive);
        getAppStateController().updateApplicationState(Constants_proto.Constants.ApplicationState.Background);
        if (connectivityObserver != null) {
            connectivityObserver.unregister(this);
        }

        // Connection listeners are removed here, matching the registration in onResume.
        DashboardDeps connectiondata = filesModel.getConnection();
        if (connectiondata != null) {
            connectiondata.removeDesktopListener(desktopListener);
        }
        // Analytics stop except during configuration changes, where onResume starts them again.
        if (!isChangingConfigurations()) {
            sessionAnalytics.stop();
        }
        // Only when finishing is the view hierarchy passed to ViewHierarchyUtils.release.
        if (isFinishing()) {
            ViewHierarchyUtils.release(getWindow().getDecorView());
        }

        // The observers added in onResume are removed, so authenticator events while paused don't
        // reach this activity.
        for (AuthenticatorBase auth: CloudType.authenticators()) {
            auth.getValueHolder().removeObserver(authStatusListener);
            auth.getResultFlow().removeObserver(cloudAuthListener);
            auth.onPause();
        }
    }

    @Override
    public void onResume() {
        PLog.i(TAG, "onResume");
        super.onResume();
        getAppStateController().updateApplicationState(Constants_proto.Constants.ApplicationState.Foreground);
        getAppStateController().updateApplicationState(Constants_proto.Constants.ApplicationState.Active);

        if (connectivityObserver != null) {
            connectivityObserver.register(this);
        }
        DashboardDeps connectiondata = filesModel.getConnection();
        if (connectiondata != null) {
            connectiondata.addDesktopListener(desktopListener);
        }
        // A share that completed while the activity was paused runs once here, and its key is
        // removed so it is not repeated.
        Collection<Uri> pendingShareUris = (Collection<Uri>)workerFragment.data.get(KEY_PENDING_SHARE);
        if (pendingShareUris != null) {
            ShareHelper.share(this, pendingShareUris);
            workerFragment.data.remove(KEY_PENDING_SHARE);
        }
        for (AuthenticatorBase auth: CloudType.authenticators()) {
            auth.getValueHolder().addObserver(authStatusListener);
            auth.getResultFlow().addObserver(cloudAuthListener);
            auth.onResume();
        }
        sessionAnalytics.start();
    }

    @Override
    public void onCreateComponent() {
        PLog.i(TAG, "onCreateComponent");
        // Injects this activity's fields through the files component built from the navigation
        // component.
        FilesComponentFactory.getFilesActivityFactory()
                .invoke(buildNavigationComponent(), this)
                .inject(this);
    }

    public final FilesListFragment findFileListFragment(FragmentManager manager) {
        Fragment candidate = manager.findFragmentById(ResourceIds.view_file_list_container);
        // Returns null when the container holds another screen, or a list that is being removed
        // during a pop.
        if (candidate instanceof FilesListFragment && !candidate.isRemoving()) {
            return (FilesListFragment)candidate;
        } else {
            return null;
        }
    }

    @Override
    public void onCancel(DesktopReconnectingFragment fragment) {
        // Cancelling the reconnect disconnects the context connection and finishes the activity.
        DashboardDeps connectiondata = AppComponent.getInstance().getConnection(getContextUri());
        connectiondata.disconnect();
        getNavigator().finishActivity(this);
    }

    @Override
    public void onDismissed(ReconnectErrorDialog reconnectDialog) {
        // The reconnect error dialog closing also ends this activity.
        super.onDismissed(reconnectDialog);
        getNavigator().finishActivity(this);
    }

    @Override
    public void lookupServerForReconnect(Uri uri, String serverId, boolean fileSystemOnly) {
        // Only a connection whose desktop id equals the model's desktop id is looked up again;
        // others are ignored.
        if (AppComponent.getInstance()
                .getConnection(uri)
                .getDesktop()
                .getDesktopId()
                .equals(getFilesModel().getDesktopId())) {
            super.lookupServerForReconnect(uri, serverId, fileSystemOnly);
        }
    }

    @Override
    public void setSearchActive(boolean activate) {
        // Exactly one of the two toolbars is visible, and that one becomes the support action bar.
        if (activate) {
            toolbar.setVisibility(View.GONE);
            searchToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(searchToolbar);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            searchToolbar.setVisibility(View.GONE);
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return searchToolbar;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    /**
     * Both toolbars need the up indicator, so the search toolbar is set up while briefly active.
     * The regular toolbar then gets a tinted menu icon, or a red cross when the device is not a
     * phone and is in landscape.
     */
    public final void setupToolbar() {
        // Set up the search toolbar first, then switch back to the regular one
        setSearchActive(true);
        Preconditions.checkNotNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setSearchActive(false);

        ActionBar helper = Preconditions.checkNotNull(getSupportActionBar());
        helper.setDisplayHomeAsUpEnabled(true);
        int iconId = DrawableRes.ic_menu_24dp;
        int colorId = ColorRes.ab_gray_color;
        if (!getResources().getBoolean(BoolRes.is_phone)
                && getResources().getBoolean(BoolRes.is_landscape)) {
            iconId = DrawableRes.cross_small;
            colorId = ColorRes.red_logo;
        }
        helper.setHomeAsUpIndicator(DrawableUtils.getTinted(this, iconId, colorId));
        helper.setTitle(StringResources.files_title);
    }

    /**
     * Maps model events to screens and views. Most states also switch loadingView and contentView.
     */
    public class ModelStateListener extends FilesModelListenerAdapter {

        @Override
        public void onStateChanged(FilesModel fileModel, OpenState state, FileOperationError error) {
            PLog.i(TAG, "onStateChanged: " + state + "(" + error + ")");
            switch (state) {
                case STOPPED:
                    // A normal stop finishes the activity unless a reconnect error is showing;
                    // that dialog's dismissal finishes it instead. A disconnect starts a
                    // file-system-only reconnect lookup, and any other error shows a toast and
                    // finishes.
                    if (error == FileOperationError.OK) {
                        if (!hasReconnectError()) {
                            finish();
                        }
                    } else if (error == FileOperationError.ERROR_DISCONNECTED) {
                        lookupServerForReconnect(getContextUri(), null, true);
                    } else {
                        UserMessageUtils.showLongToast(FilesActivity.this, error.getCode());
                        finish();
                    }
                    break;

                case RESTORING_CONTEXT:
                case STARTING:
                case NEED_PERMISSION:
                    // While the model starts, restores or waits for permission, only the loading
                    // view is shown.
                    loadingView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    break;

                case SEARCHING:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    // The search runs over the current folder, using its path and name as the
                    // search screen's base and title.
                    FileItem parentNode = navigationModel.getCurrent();
                    FileSearchParams params = navigationModel.getSearch().getParams();
                    showSearchFragment(parentNode.getPath().toString(), parentNode.getName(), params);
                    break;

                case OPENING_FOLDER:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showFileListFolder(filesModel.getCurrentUri());
                    break;

                case OPENING_PREVIEW:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showPreviewFragment(filesModel.getCurrentUri());
                    break;

                case PREPARING_OPEN_WITH:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showOpenWithDialog(filesModel.getCurrentUri());
                    break;

                case PASTING_FOR_SHARE:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showShareProgressDialog(filesModel.getCurrentUri());
                    break;

                case PASTING_FOR_USE_OFFLINE:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    showOfflineProgressDialog(filesModel.getCurrentUri());
                    break;
                case IMPORTING_FILES:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    // An import closes the drawer so its progress can be seen in the content.
                    navigationDrawer.closeDrawer();
                    break;


                default:
                    loadingView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onOpenRequested(FilesModel model, FilesModel.OpenType openType) {
            // Opens requested by the model use no animation.
            transition = TransitionType.DEFAULT;
            if (openType == FilesModel.OpenType.PREVIEW) {
                showPreviewFragment(filesModel.getCurrentUri());
            } else {
                showFileListFolder(filesModel.getCurrentUri());
            }
        }

        @Override
        public void onErrorShown(FilesModel model, int message) {
            AlertDialogFragment.builder(FilesActivity.this)
                    .setMessageResource(message)
                    .build().show(getSupportFragmentManager(), null);
        }

        @Override
        public void onEmptyModel(FilesModel model) {
            // If the current node is the add-cloud item, the add-cloud screen is shown; otherwise
            // an empty list with Uri.EMPTY.
            if (model.getBrowser().getCurrent().getType() ==  ItemType.ADD_CLOUD) {
                showFileListIfNeeded();
            } else {
                showFileListFolder(Uri.EMPTY);
            }
        }
    }

    /**
     * Puts AddCloudFragment in the container unless it is already there, and clears the model's
     * desktop id.
     */
    public final void showFileListIfNeeded() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.view_file_list_container);
        if (!(fragment instanceof AddCloudFragment)) {
            showFragment(AddCloudFragment.newInstance(), null);
            filesModel.setDesktopId("");
        }
    }

    /**
     * A list with an empty path gets the folder set in place, with no transaction. A list on
     * another folder, or any other screen, causes a new list to be pushed, and a list already on
     * that folder is left alone. For example, a list on /a given /a does nothing, while given /a/b
     * it pushes a new list. Both pending values are reset in every case.
     */
    public final void showFileListFolder(Uri folderUri) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.view_file_list_container);
        if (fragment instanceof FilesListFragment) {
            FilesListFragment fileList = (FilesListFragment) fragment;
            if (fileList.getCurrentPathValue().equals(Uri.EMPTY)) {
                fileList.setCurrentPath(folderUri);
            } else if (!fileList.getCurrentPathValue().equals(folderUri)) {
                showFragment(
                        FilesListFragment.newInstance(folderUri, pendingNavigation.getName(), hasPendingPreview),
                        null);
            }
        } else {
            showFragment(
                    FilesListFragment.newInstance(folderUri, pendingNavigation.getName(), hasPendingPreview),
                    null);
        }
        pendingNavigation = new EmptyNode();
        hasPendingPreview = false;
    }

    public final void showPreviewFragment(Uri uri) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.view_file_list_container);
        // For example, a uri ending /docs/x.png has parent /docs. A pager already showing /docs
        // keeps the screen and returns.
        Uri parentUri = UriUtils.getParent(uri);
        if (fragment instanceof FilePreviewPagerFragment) {
            FilePreviewPagerFragment pagerFragment = (FilePreviewPagerFragment) fragment;
            if (pagerFragment.getFolderPathValue().equals(parentUri)) {
                return;
            }
        }
        showFragment(FilePreviewPagerFragment.newInstance(parentUri, uri), null);
    }

    public final void showSearchFragment(String baseUri, String title, FileSearchParams searchParams) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.view_file_list_container);
        if (fragment instanceof FileSearchFragment)
        {
            FileSearchFragment fileList = (FileSearchFragment) fragment;
            // Repeated SEARCHING events with equal parameters don't push another search screen.
            if (fileList.getSearchParamsOrDefault().equals(searchParams)) {
                return;
            }
        }
        showFragment(FileSearchFragment.newInstance(baseUri, title, searchParams), null);
        // The drawer closes once a new search screen is pushed.
        navigationDrawer.closeDrawer();
    }

    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        // Enter and exit animations come from `transition`; the pop animations always slide in
        // from the left and out to the right. Every screen is added to the back stack, which
        // onBackPressed counts.
        manager.beginTransaction()
                .setCustomAnimations(transition.enterAnim,
                        TransitionType.getExitAnim(transition),
                        AnimRes.slide_in_left,
                        AnimRes.slide_out_right)
                .replace(ResourceIds.view_file_list_container, fragment)
                .addToBackStack(tag)
                .commit();
        // Runs the transaction at once, so the back-stack listener updates fileListFragment and
        // later lookups see the new screen.
        manager.executePendingTransactions();
    }

    public final void showOpenWithDialog(Uri source) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_OPEN_WITH_DIALOG);
        // The tag check stops repeated PREPARING_OPEN_WITH events from stacking dialogs. The
        // dialog is on the back stack, so Back or onDismissRequested removes it.
        if (fragment == null) {
            OpenWithDialog dialog = OpenWithDialog.newInstance(source);
            fm.beginTransaction()
                    .add(ResourceIds.popup_container, dialog, TAG_OPEN_WITH_DIALOG)
                    .addToBackStack(null)
                    .commit();
            fm.executePendingTransactions();
        }
    }

    public final void showShareProgressDialog(Uri source) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_SHARE_PROGRESS_DIALOG);
        if (fragment == null) {
            ShareProgressDialog dialog = ShareProgressDialog.newInstance(source);
            // Added without a container and committed at once, not on the back stack. The tag
            // check prevents duplicates.
            fm.beginTransaction().add(dialog, TAG_SHARE_PROGRESS_DIALOG).commitNow();
        }
    }

    public final void showOfflineProgressDialog(Uri source) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_USE_OFFLINE_PROGRESS_DIALOG);
        if (fragment == null) {
            OfflineProgressDialog dialog = OfflineProgressDialog.newInstance(source);
            // Same pattern as the share dialog, under its own tag.
            fm.beginTransaction().add(dialog, TAG_USE_OFFLINE_PROGRESS_DIALOG).commitNow();
        }
    }

    public final void setContentVisibility(boolean hasMountCards) {
        // true shows loadingView and hides contentView; false does the reverse.
        loadingView.setVisibility(hasMountCards ? View.VISIBLE : View.GONE);
        contentView.setVisibility(hasMountCards ? View.GONE : View.VISIBLE);
    }

    public final boolean hasCloudsUnavailable() {
        // true when any CloudType's authenticator is neither idle nor finished; false when none
        // are.
        return ArraysKt.any(CloudType.values(), new Function1<CloudType, Boolean>() {
            @Override
            public Boolean invoke(CloudType cloudType) {
                return !cloudType.getAuthenticator().isIdleOrFinished();
            }
        });
    }

    public final void showSslCertificateAlert(String fileName) {
        PLog.i(TAG, "showSslCertificateAlertDialog");

        // Only one certificate alert exists at a time. The null positive listener is replaced by
        // setupSslDialogListeners before showing, and executePendingTransactions shows it
        // immediately.
        if (sslDialog == null) {
            String msg = getString(StringResources.ssl_certificate_error, fileName);
            sslDialog = AlertDialogFragment.builder(this).setMessage(msg)
                    .setPositiveButton(StringResources.dialog_read_now, null)
                    .setNegativeButton(StringResources.dialog_close, null)
                    .build();
            setupSslDialogListeners();
            sslDialog.show(getSupportFragmentManager(), TAG_SSL_CERTIFICATE_ALERT_DIALOG);

            getSupportFragmentManager().executePendingTransactions();
        }
    }

    public final void setupSslDialogListeners() {
        if (sslDialog != null) {
            sslDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed first, then the decoded url opens with the
                    // application context.
                    dismissSslAlert();
                    String url = StringDecoder.decode(-2147482604);
                    UrlOpener.open(getApplicationContext(), url);
                }
            }
            );
            sslDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling clears the field the same way as the button.
                    dismissSslAlert();
                }
            });
        }
    }

    /**
     * Clearing the field lets the next certificate error build a new alert.
     */
    public final void dismissSslAlert() {
        if (sslDialog != null) {
            sslDialog.dismiss();
            sslDialog = null;
        }
    }

    @Override
    public SharedLinkSessionAnalytics getSharedLinkAnalytics() {
        return sharedLinkAnalytics;
    }

    public class DesktopStateListener extends DesktopListenerAdapter {
        @Override
        public void onDesktopChanged(Desktop_proto.Desktop desktop) {
            // Updates without a state are ignored.
            if (!desktop.getConnectionInfo().hasState()) {
                return;
            }

            Desktop_proto.Desktop.ConnectionInfo.State state = desktop.getConnectionInfo().getState();
            PLog.i(TAG, "handleDesktopChanged connectionState: " + state);
            switch (state) {
                case Connecting:
                case Reconnecting:
                    // The error dialog is dismissed for any desktop that starts connecting; the
                    // indicator appears only for this screen's desktop.
                    dismissReconnectErrorDialog();

                    // Only the desktop shown in this screen gets the connecting indicator
                    if (desktop.getDesktopId().equals(getFilesModel().getDesktopId())) {
                        showReconnectFragment(state == Desktop_proto.Desktop.ConnectionInfo.State.Reconnecting);
                    }
                    break;
                case Connected:
                    dismissReconnectErrorDialog();
                    // Once connected, the error dialog and the indicator are both removed; other
                    // states change nothing.
                    removeReconnectFragment();
                    break;
            }
        }
    }

    public final void showReconnectFragment(boolean isReconnecting) {
        // The mode is fixed when the fragment is created. A later switch from Connecting to
        // Reconnecting keeps the fragment that exists.
        if (reconnectFragment == null) {
            reconnectFragment = DesktopReconnectingFragment.newInstance(isReconnecting ?
                    DesktopReconnectingFragment.ConnectionState.Reconnecting :
                    DesktopReconnectingFragment.ConnectionState.Connecting);
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(reconnectFragment, TAG_RECONNECTING)
                    .commit();
        }
    }

    public final void removeReconnectFragment() {
        if (reconnectFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .remove(reconnectFragment)
                    .commit();
            // Clearing the field lets a later Connecting state add a new fragment.
            reconnectFragment = null;
        }
    }

    /**
     * Detects a long press on a checked list item and starts a drag from it. Movement beyond the
     * touch slop cancels the press. For example, slop 8 gives 64 squared. A move of dx 5, dy 6 is
     * 61 and keeps the timer, while dx 6, dy 6 is 72 and cancels it.
     */
    public class TouchTracker {
        public final ViewConfiguration viewConfiguration = ViewConfiguration.get(FilesActivity.this);

        public final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        public float downX;
        public float downY;
        public final double touchSlopSquared = Math.pow(viewConfiguration.getScaledTouchSlop(), 2);
        public final Runnable longPressRunnable = new Runnable() {
            @Override
            public void run() {
                // The drag starts from the most recent tracked event, not the original down event.
                fileListFragment.startDrag(touchTracker.getLastEvent());
            }
        };
        public MotionEvent lastEvent;

        public final Handler handler = new Handler(Looper.getMainLooper());

        public MotionEvent getLastEvent() {
            return lastEvent;
        }

        public void track(MotionEvent event) {
            lastEvent = event;
            // lastEvent is stored even when tracking is skipped because there is no list or the
            // drawer is open.
            if (fileListFragment == null || navigationDrawer.isDrawerOpen()) {
                return;
            }
            boolean onChecked = fileListFragment.isTouchOnCheckedItem(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    if (onChecked) {
                        // The timer starts only when the down event lands on a checked item, after
                        // the long-press timeout.
                        handler.postDelayed(longPressRunnable, longPressTimeout);
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    double distanceSquared = dx * dx + dy * dy;
                    if (distanceSquared > touchSlopSquared) {
                        handler.removeCallbacks(longPressRunnable);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting or cancelling always removes any pending long press.
                    handler.removeCallbacks(longPressRunnable);
                    break;
            }
        }
    }

    /**
     * The drawer mark is shown while a drag moves and hidden when it ends; layouts without the
     * mark are skipped.
     */
    public class MarkVisibilityListener implements DragController.Listener {
        @Override
        public void onDragMove(DragInfo event) {
            if (drawerMark != null) {
                drawerMark.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDragEnd(DragInfo event) {
            if (drawerMark != null) {
                drawerMark.setVisibility(View.GONE);
            }
        }
    }

    public static final class LaunchParams {
        public final Uri uri;
        public final Collection<Uri> uris;
        public final String desktopId;

        public LaunchParams(Uri uri, Collection<Uri> uris, String desktopId) {
            this.uri = uri;
            this.uris = uris;
            this.desktopId = desktopId;
        }

        /**
         * For VIEW, the root is the first open, active connection or Uri.EMPTY. The intent data is
         * imported unless the launch came from recents, which gives an empty list, and desktopId
         * is empty. For other actions the data is the root, with its desktop id looked up unless
         * it is Uri.EMPTY.
         */
        public static LaunchParams fromIntent(Intent intent) {
            Uri uri;
            Collection<Uri> uris;
            String desktopId;
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                uri = findConnectedUri();
                boolean fromOverview = (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
                PLog.i(TAG, "fromOverview: " + fromOverview);
                uris = fromOverview ? Collections.<Uri>emptyList() : Collections.singleton(intent.getData());
                desktopId = "";
            } else {
                uri = intent.getData();
                uris = Collections.emptyList();
                desktopId =
                        Uri.EMPTY.equals(uri) ? "" : AppComponent.getInstance().getConnection(uri).getDesktop().getDesktopId();
            }
            return new LaunchParams(uri, uris, desktopId);
        }

        public static Uri findConnectedUri() {
            // Returns the first connection that is not closed and is active, in getConnections
            // order; with none it returns Uri.EMPTY.
            for (DashboardDeps desktop : AppComponent.getInstance().getConnections()) {
                if (!desktop.isClosed() && desktop.isActive()) {
                    return desktop.getUri();
                }
            }
            return Uri.EMPTY;
        }

        public Uri getUri() {
            return uri;
        }

        public Collection<Uri> getUris() {
            return uris;
        }

        public String getDesktopId() {
            return desktopId;
        }
    }
}
