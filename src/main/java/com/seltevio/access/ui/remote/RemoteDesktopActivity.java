/*
 * Runs one remote desktop session screen. It turns the launch intent into LaunchParams, builds the
 * session component, and swaps a dashboard fragment and a remote-screen fragment as the session
 * engine reports its SessionState through StateListener. Connection changes from the desktop model
 * reach handleDesktopChanged through desktopListener. That method shows or removes a single
 * reconnecting overlay, shows dialogs, or finishes the activity. Lifecycle callbacks pair each
 * registration with its removal, and the relaunching, changingConfigurations and sessionClosed
 * flags decide when the desktop is closed, so a close happens once and never on a configuration
 * change. Static helpers build the intents that LaunchParams.parseIntent reads back.
 */
package com.seltevio.access.ui.remote;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest.DisconnectReason;
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.AnalyticsTarget;
import unnamed.Analytics;
import unnamed.AlertDialogFragment;
import unnamed.AnimRes;
import unnamed.AppComponent;
import unnamed.AppNode;
import unnamed.ActionModeHost;
import unnamed.ActiveAppLogger;
import unnamed.Asserts;
import unnamed.BaseDialogFragment;
import unnamed.BooleanValues;
import unnamed.ComponentFactory;
import unnamed.ComponentHost;
import unnamed.ComputerDisconnectDialog;
import unnamed.DashboardDeps;
import unnamed.DesktopEventsHelper;
import unnamed.DesktopListenerAdapter;
import unnamed.DesktopEntryProvider;
import unnamed.DesktopReconnectingFragment;
import unnamed.DisconnectConfirmDialog;
import unnamed.EdgeScreenUtils;
import unnamed.EventBus;
import unnamed.IdResources;
import unnamed.InputMode;
import unnamed.KeyboardWatcher;
import unnamed.LayoutRes;
import unnamed.MediaStateManager;
import unnamed.NavigationActivityComponent;
import unnamed.OptionsMenuRefresher;
import unnamed.PermissionHelperFragment;
import unnamed.ResultCallback;
import unnamed.ServerModel;
import unnamed.RemoteDesktopActivityComponent;
import unnamed.RemoteDesktopWorkerComponent;
import unnamed.RemoteSessionState;
import unnamed.DesktopEngine;
import unnamed.ServerLoader;
import unnamed.SessionBinder;
import unnamed.SessionState;
import unnamed.RedirectionPolicyTracker;
import unnamed.StringResources;
import unnamed.TaskSwitcherFragment;
import unnamed.ToolbarController;
import unnamed.ViewExtensionsKt;
import unnamed.ViewUtils;

/**
 * Implements many callback interfaces so that fragments, dialogs and trackers all report to one
 * place. Most callbacks forward to sessionController, toolbarController or the navigator.
 */
public class RemoteDesktopActivity extends NavigationActivity implements DesktopEntryProvider, DashboardFragment.DashboardListener, RemoteDesktopFragment.DesktopNavigator, TaskSwitcherFragment.TaskSwitcherListener, MediaStateManager.MediaStateListener, DesktopReconnectingFragment.CancelListener, ComponentHost, DesktopEventsHelper.DesktopEventsListener, DashboardFragment.DashboardDependencies, RemoteDesktopFragment.DesktopViewHost, ComputerDisconnectDialog.ComputerDisconnectDialogListener, RedirectionPolicyTracker.SessionTrackerListener, ActionModeHost {
    private static final String TAG = "RemoteDesktopActivity";

    /**
     * Bundle key for the URI of the app that was open when state was saved. onCreate reopens that
     * app only when the recreation is not a configuration change.
     */
    private static final String KEY_CURRENT_ACTIVE_APP_URI = "RemoteDesktopActivity.KEY_CURRENT_ACTIVE_APP_URI";
    /**
     * Bundle key for whether the save happened during a configuration change; onCreate reads it
     * back into changingConfigurations.
     */
    private static final String EXTRA_CHANGING_CONFIGURATION = "RemoteDesktopActivity.IS_CHANGING_CONFIGURATIONS";
    /**
     * Cache key passed to getOrPutCached for the worker component built from desktopUri.
     */
    private static final String KEY_WORKER_COMPONENT = "RemoteDesktopActivity.KEY_WORKER_COMPONENT";
    /**
     * These fragment tags let onCreate find a dialog or overlay after recreation, so the
     * one-instance checks still see it.
     */
    private static final String TAG_DISCONNECT_CONFIRMATION_DIALOG = "TAG_DISCONNECT_CONFIRMATION_DIALOG";
    private static final String TAG_RECONNECTING = "TAG_RECONNECTING";
    private static final String TAG_DISCONNECT_REQUESTED = "TAG_DISCONNECT_REQUESTED";

    /**
     * Set by onRestart just before it finishes this instance to relaunch. While it is true,
     * onPause and onDestroy skip desktopRef.close(), so the new instance can keep the session.
     */
    public boolean relaunching;
    /**
     * onPause refreshes this from isChangingConfigurations, and onCreate restores it from the
     * bundle. While it is true, the foreground and background state updates are skipped and the
     * saved active app is not reopened.
     */
    public boolean changingConfigurations = false;

    /**
     * Added to the session state registry in onCreate and removed in onDestroy. onResumeFragments
     * also calls it directly with the current state, so the fragments match the engine on every
     * resume.
     */
    public final StateListener stateListener = new StateListener();
    public final Analytics analytics = Analytics.getInstance();

    public RemoteDesktopActivityComponent sessionComponent;
    public DesktopEngine sessionController;
    /**
     * serverRef, desktopRef, desktopEventsHelper and sessionListener are all looked up in onCreate
     * from desktopUri.
     */
    public ServerModel serverRef;
    public DashboardDeps desktopRef;
    public DesktopEventsHelper desktopEventsHelper;
    public RedirectionPolicyTracker sessionListener;

    public ServerLoader dataLoader;

    public ToolbarController toolbarController;
    public DesktopReconnectingFragment reconnectingFragment;
    public BaseDialogFragment disconnectDialog;
    public PermissionHelperFragment permissionHelper;

    public RemoteDesktopFragment remoteFragment;
    public DashboardFragment dashboardFragment;
    public SessionBinder sessionBinder;
    public KeyboardWatcher keyboardWatcher;

    /**
     * Set when onPause closes the desktop, so that onDestroy does not close it a second time.
     */
    public boolean sessionClosed;
    /**
     * Uri.EMPTY when the launch intent could not be parsed; otherwise the desktop URI from
     * LaunchParams.
     */
    public Uri desktopUri;
    /**
     * Read and written only by syncVolumeControlStream.
     */
    public int savedVolumeStream = -1;

    /**
     * Last connection state acted on by handleDesktopChanged. It starts null, so the first state
     * reported is always handled.
     */
    public Desktop.ConnectionInfo.State connectionState;

    public ActiveAppLogger activeAppLogger;

    /**
     * Null when parsing failed in onCreateComponent, and openRequestedApp then does nothing.
     * onNewIntent and onRedirectionPolicyApplied replace it.
     */
    public LaunchParams launchParams;
    /**
     * Its callback invalidates the options menu, which reruns onPrepareOptionsMenu and re-decides
     * whether the action bar is visible. It is started in onCreate, stopped in onDestroy, and
     * refreshed when the desktop model or the dashboard search changes.
     */
    public final OptionsMenuRefresher optionsMenuRefresher =
            ComponentFactory.get().getMenus().createRefresher(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invalidateOptionsMenu();
                    return Unit.INSTANCE;
                }
            });

    /**
     * Creates start intent that to open Remote Desktop screen.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Intent sourceIntent) {
        // The Intent copy constructor keeps the data, type, action and extras and only retargets
        // the component, so parseIntent sees the same values as the source.
        return new Intent(sourceIntent).setClass(context, RemoteDesktopActivity.class);
    }

    /**
     * Creates intent to open file on Remote Desktop.
     */
    @NonNull
    public static Intent createFileIntent(@NonNull Context context,
                                          @NonNull Uri entryUri,
                                          @NonNull Uri fileUri,
                                          @NonNull String appId) {
        // The entry URI becomes the intent data, and parseIntent uses it directly as the desktop
        // URI; the file URI travels in an extra.
        return buildFileIntent(RemoteDesktopActivity.class, context, entryUri, fileUri, appId);
    }

    /**
     * Creates intent to open Application on Remote Desktop.
     */
    @NonNull
    public static Intent createAppIntent(@NonNull Context context,
                                         @NonNull Uri entryUri,
                                         @Nullable String args) {
        return buildAppIntent(RemoteDesktopActivity.class, context, entryUri, args);
    }

    /**
     * Takes the activity class as a parameter, so a caller can target a class other than this one.
     * Round trip: buildFileIntent(cls, ctx, desktop, file, id) parses back to desktopUri =
     * desktop, fileUri = file and appId = id. Note that the extra whose key ends in ENTRY_URI
     * holds the file URI.
     */
    @NonNull
    public static Intent buildFileIntent(@NonNull Class activity,
                                         @NonNull Context context,
                                         @NonNull Uri entryUri,
                                         @NonNull Uri fileUri,
                                         @NonNull String appId) {
        Intent intent = new Intent(context, activity);
        intent.setDataAndType(entryUri, "vnd.android.cursor.item/vnd.com.parallels.access.file");
        intent.putExtra("com.seltevio.access.intent.extra.EXTRA_ENTRY_URI", fileUri);
        intent.putExtra("com.seltevio.access.intent.extra.EXTRA_APP_ID", appId);
        return intent;
    }

    /**
     * The URI's scope picks the MIME type. A desktops-scope URI gets the desktop type and no args,
     * and parses back to LaunchParams with only desktopUri set. An apps-scope URI gets the
     * application type plus the args extra, and parses back with the app URI as entryUri and a
     * desktops-scoped copy as desktopUri. Any other scope throws IllegalArgumentException, and a
     * null URI fails checkNotNull with NullPointerException.
     */
    @NonNull
    public static Intent buildAppIntent(@NonNull Class activity,
                                        @NonNull Context context,
                                        @NonNull Uri entryUri,
                                        @Nullable String args) {
        Intent intent = new Intent(context, activity);
        String scope = EventBus.getScope(Preconditions.checkNotNull(entryUri));
        String mimeType;
        if (Constants.getDefaultInstance().getScopeDesktops().equals(scope)) {
            mimeType = "vnd.android.cursor.item/vnd.com.parallels.access.desktop";
        } else if (Constants.getDefaultInstance().getScopeApps().equals(scope)) {
            mimeType = context.getString(StringResources.mime_type_application);
            intent.putExtra("com.seltevio.access.intent.extra.EXTRA_APP_ARGS", args);
        } else {
            throw new IllegalArgumentException("Unsupported scope \"" + scope + "\" of URI " + entryUri);
        }
        intent.setDataAndType(entryUri, mimeType);
        return intent;
    }

    // additional lifecycle methods

    @Override
    public void onRestoreContextStarted() {
        // Marks the engine busy while a context restore runs; onRestoreContextSucceeded and
        // onRestoreContextFailed both clear it. The overlay is shown only when the desktop is not
        // already connected.
        super.onRestoreContextStarted();

        sessionController.setBusy(true);
        Desktop desktop = desktopRef.getDesktop();
        if (desktop.getConnectionInfo().getState() != Desktop.ConnectionInfo.State.Connected) {
            showConnectingState(desktop.getConnectionInfo().getState());
        }
    }

    @Override
    public void onRestoreContextSucceeded() {
        PLog.i(TAG, "[onRestoreContextSucceeded]");
        super.onRestoreContextSucceeded();

        sessionController.setBusy(false);
        // The load is asynchronous. On success, the same Desktop is handed to both fragments and
        // to the binder so they share one view of it.
        dataLoader.load(desktopUri, Desktop.class, new ResultCallback<Desktop>() {
            @Override
            public void onSuccess(Desktop desktop) {
                dashboardFragment.setRemoteContext(desktop);
                remoteFragment.setRemoteContext(desktop);
                sessionBinder.bind(desktop);
            }

            @Override
            public void onError(@NonNull java.lang.Throwable e) {
                // The error can arrive after the activity is finishing or destroyed; in that case
                // navigation is skipped.
                if (!isFinishing() && !isActivityDestroyed()) {
                    collapseContext(DEFAULT_URI);
                    getNavigator().navigateToServers(RemoteDesktopActivity.this);
                }
            }
        });
    }

    /**
     * Maps the orientation preference onto the desktop settings. Protobuf messages are immutable,
     * so the settings are copied with toBuilder, changed in one field, and pushed back with
     * updateSettings. onResumeFragments calls this on every resume, so a preference changed
     * elsewhere applies on return.
     */
    public final void applyOrientationMode() {
        Preferences.OrientationMode mode = getAppPreferences().getOrientationMode();
        DesktopSettings.Builder settings = desktopRef.getSettings().toBuilder();
        switch (mode) {
            case AUTO:
                settings.setOrientationMode(DesktopSettings.OrientationMode.Auto);
                break;
            case PORTRAIT:
                settings.setOrientationMode(DesktopSettings.OrientationMode.Portrait);
                break;
            case LANDSCAPE:
                settings.setOrientationMode(DesktopSettings.OrientationMode.Landscape);
                break;
            default:
                // Reached only if the preference enum has a value that this switch does not map.
                throw new IllegalStateException("Unknown orientation mode: " + mode);
        }
        desktopRef.updateSettings(settings.build());
    }

    /**
     * Same copy, change and push pattern as applyOrientationMode, for the sound mode: MUTE,
     * PLAY_ON_CLIENT and PLAY_ON_HOST map one to one onto the settings enum.
     */
    public final void applySoundMode() {
        Preferences.SoundMode mode = getAppPreferences().getSoundMode();
        DesktopSettings.Builder settings = desktopRef.getSettings().toBuilder();
        switch (mode) {
            case MUTE:
                settings.setSoundMode(DesktopSettings.SoundMode.Mute);
                break;
            case PLAY_ON_CLIENT:
                settings.setSoundMode(DesktopSettings.SoundMode.PlayOnClient);
                break;
            case PLAY_ON_HOST:
                settings.setSoundMode(DesktopSettings.SoundMode.PlayOnHost);
                break;
            default:
                throw new IllegalStateException("Unknown sound mode: " + mode);
        }
        desktopRef.updateSettings(settings.build());
    }

    // ---------------------------- Lifecycle -------------------------------------

    @Override
    public boolean isSingleContext() {
        return true;
    }

    @Override
    public boolean shouldRestoreOnPostCreate() {
        // A restore is skipped while the desktop is suspended, suspending or reconnecting, or
        // while the events helper is blocked. For example, a Reconnecting state gives false.
        // onRestart reuses this check.
        Desktop.ConnectionInfo.State state = desktopRef.getDesktop().getConnectionInfo().getState();
        return state != Desktop.ConnectionInfo.State.Suspended
                && state != Desktop.ConnectionInfo.State.Suspending
                && state != Desktop.ConnectionInfo.State.Reconnecting
                && !desktopEventsHelper.isBlocked();
    }

    @Override
    public void onCreateComponent() {
        // Order matters here: parse the intent to get desktopUri, get the worker for that URI,
        // build and attach the session component, then wire up the fragments.
        PLog.i(TAG, "[onCreateComponent]");

        launchParams = LaunchParams.parseIntent(this, getIntent());
        // On a parse failure, desktopUri is set to Uri.EMPTY so the rest of setup has a non-null
        // URI while the activity finishes.
        if (launchParams == null) {
            PLog.e(TAG, "Failed to initialize");
            desktopUri = Uri.EMPTY;
            getNavigator().finishActivity(this);
        } else {
            desktopUri = launchParams.getDesktopUri();
        }

        RemoteDesktopWorkerComponent workerComponent = getOrPutCached(KEY_WORKER_COMPONENT, new Function0<RemoteDesktopWorkerComponent>() {
            @Override
            public RemoteDesktopWorkerComponent invoke() {
                return ComponentFactory.getWorkerFactory().invoke(desktopUri);
            }
        });

        this.sessionComponent = ComponentFactory.getSessionFactory().invoke(buildNavigationComponent(), workerComponent, this);

        this.sessionComponent.attach(this);

        FragmentManager fm = getSupportFragmentManager();

        // A fragment found by tag after recreation is reused instead of being created again. Both
        // reused and new fragments get their dependencies set, because a recreated fragment comes
        // back without them.
        dashboardFragment = (DashboardFragment) fm.findFragmentByTag("Dashboard");
        if (dashboardFragment == null) {
            dashboardFragment = createDashboardFragment();
        }
        dashboardFragment.injectDependencies(this);

        remoteFragment = (RemoteDesktopFragment) fm.findFragmentByTag("RemoteDesktop");
        if (remoteFragment == null) {
            remoteFragment = createRemoteFragment();
        }
        remoteFragment.initInteractionHost(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        PLog.i(TAG, "[onCreate]");
        // desktopUri must already be set at this point; onCreateComponent is where it is assigned.
        super.onCreate(savedState);

        relaunching = false;
        MediaStateManager.getInstance().addListener(this);

        setContextUri(desktopUri);

        overridePendingTransition(AnimRes.abc_fade_in, 0);
        setContentView(LayoutRes.activity_remote_desktop);
        // savedState may be null on a first launch.
        toolbarController.restoreState(savedState);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Uri currentActiveAppUri = null;

        final FragmentManager fm = getSupportFragmentManager();
        // After recreation, the overlay and the disconnect dialog are found by tag and put back
        // into their fields. The one-instance checks in showReconnecting and
        // showDisconnectRequestedDialog then see them, and no duplicates are added.
        if (savedState != null) {
            changingConfigurations = savedState.getBoolean(EXTRA_CHANGING_CONFIGURATION, changingConfigurations);
            reconnectingFragment = (DesktopReconnectingFragment) fm.findFragmentByTag(TAG_RECONNECTING);

            DisconnectConfirmDialog disconnectConfirmationDialog =
                    (DisconnectConfirmDialog) fm.findFragmentByTag(TAG_DISCONNECT_CONFIRMATION_DIALOG);
            if (disconnectConfirmationDialog != null) {
                // A restored dialog is a new object without the confirm callback, so a fresh
                // ExitAction is attached.
                disconnectConfirmationDialog.setOnConfirm(new ExitAction());
            }
            disconnectDialog = (BaseDialogFragment) fm.findFragmentByTag(TAG_DISCONNECT_REQUESTED);
            currentActiveAppUri = savedState.getParcelable(KEY_CURRENT_ACTIVE_APP_URI);
        }

        // findOrAdd reuses the helper fragment under this tag if one exists, so recreation does
        // not stack a second one.
        permissionHelper = (PermissionHelperFragment) ViewExtensionsKt.findOrAdd(fm, "TAG_PERMISSION_HELPER", new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return new PermissionHelperFragment();
            }
        });

        // After every back stack change, the task switcher counts as visible exactly when a
        // fragment tagged TaskSwitcher exists.
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
                TaskSwitcherFragment taskSwitcher = (TaskSwitcherFragment) fm.findFragmentByTag("TaskSwitcher");
                if (remoteFragment != null) {
                    remoteFragment.setTaskSwitcherVisible(taskSwitcher != null);
                }
            }
        });

        AppComponent app = AppComponent.getInstance();
        // The server URI is the desktop URI moved into the servers scope.
        Uri serverUri = EventBus.withScope(Constants.getDefaultInstance().getScopeServers(), desktopUri);
        serverRef = app.getServer(serverUri);
        desktopRef = AppComponent.getInstance().getDesktop(desktopUri);
        sessionBinder = new SessionBinder(this);
        desktopEventsHelper = desktopRef.getEventsHelper();
        sessionListener = desktopRef.getSessionTracker();
        // Registered here and unregistered in onDestroy.
        sessionListener.register(this);

        // Showing the soft keyboard closes any open toolbar. The controller is told the visibility
        // on every change, whether shown or hidden.
        keyboardWatcher = new KeyboardWatcher(getWindow(), new KeyboardWatcher.Listener() {
            @Override
            public void onKeyboardChanged() {
                if (keyboardWatcher.isKeyboardVisible()) {
                    popToolbars();
                }
                toolbarController.setKeyboardVisible(keyboardWatcher.isKeyboardVisible());
            }
        });
        keyboardWatcher.start();

        // Fetched from the same cache as the worker component, then attached to this desktop.
        activeAppLogger = getOrPutCached("RemoteDesktopActivity.KEY_ACTIVE_APP_LOGGER", new Function0<ActiveAppLogger>() {
            @Override
            public ActiveAppLogger invoke() {
                return new ActiveAppLogger();
            }
        });
        activeAppLogger.attach(desktopRef);

        optionsMenuRefresher.start();

        // The engine is started only once. The app to open is picked here: the saved active app,
        // unless this recreation was a configuration change or nothing was saved, in which case
        // the app from the launch intent is opened. For example, after a rotation
        // changingConfigurations is true, so openRequestedApp runs.
        if (!sessionController.isStarted()) {
            sessionController.start();

            // If there is the active application we should open it,
            // otherwise we try to open an intent application.
            if (!changingConfigurations && currentActiveAppUri != null) {
                sessionController.openApp(currentActiveAppUri, null);
            } else {
                openRequestedApp();
            }
        }

        remoteFragment.setSessionController(sessionController);

        // Removed again in onDestroy.
        sessionController.getStateRegistry().addListener(stateListener);

        // Logs the window mode as a boolean parameter only when isInDeXMode reports true.
        if (ViewExtensionsKt.isInDeXMode(this)) {
            boolean isMultiWindow = ViewExtensionsKt.isInMultiWindowModeCompat(this);
            analytics.logEventWithParam(
                    AnalyticsEvent.DEX_MODE,
                    AnalyticsParam.WINDOW_MODE,
                    BooleanValues.fromBoolean(isMultiWindow));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: cancel the overlay, let the remote fragment handle it,
        // leave if logged off, let the dashboard handle it, then act on the back stack.
        PLog.i(TAG, "[onBackPressed]");

        if (reconnectingFragment != null) {
            reconnectingFragment.requestCancel();
            return;
        }

        if (remoteFragment.isVisible()) {
            if (remoteFragment.handleBack()) {
                return;
            }

            // Once the remote session reports LoggedOff, back leaves the activity instead of
            // disconnecting.
            if (desktopRef.getRemoteTools().sessionState.getLogonStatus() == RemoteSessionState.LogonStatus.LoggedOff) {
                getNavigator().finishActivity(this);
                return;
            }
        }

        if (dashboardFragment.isVisible()) {
            if (dashboardFragment.onBackPressed()) {
                return;
            }
        }

        final FragmentManager fm = getSupportFragmentManager();
        // Otherwise, if there is more than one entry and the top entry is named RemoteDesktop, the
        // session is disconnected; showDashboard also names its entry RemoteDesktop. Any other
        // case lets super pop a toolbar entry.
        int count = fm.getBackStackEntryCount();
        if (count == 1) { // only the dashboard is left: leave the activity
            getNavigator().finishActivity(this);
            analytics.logEvent(AnalyticsEvent.DASHBOARD_DISCONNECT_BUTTON_CLICKED);
        } else if (count > 1
                && "RemoteDesktop".equals(fm.getBackStackEntryAt(count - 1).getName())) {
            // disconnect remote desktop session
            sessionController.disconnect();
        } else {
            // pop one of the toolbar fragments
            super.onBackPressed();
        }
    }

    @Override
    public void onResumeFragments() {
        PLog.i(TAG, "[onResumeFragments]");
        super.onResumeFragments();

        // Re-applies the current session state, so the shown fragment matches the engine after any
        // pause.
        stateListener.invoke(sessionController.getState());

        // Skipped during a configuration change. onPause mirrors this pair in reverse: Inactive,
        // then Background.
        if (!changingConfigurations) {
            PLog.i(TAG, "updateApplicationState: Foreground");
            getAppStateController().updateApplicationState(Constants.ApplicationState.Foreground);
            getAppStateController().updateApplicationState(Constants.ApplicationState.Active);
        }

        // Settings are re-applied on every resume. The events helper and the desktop listener are
        // registered here and removed in onPause, so desktop changes are handled only while
        // resumed.
        applySoundMode();
        applyOrientationMode();
        MediaStateManager.getInstance().resume();
        desktopEventsHelper.register(this);
        desktopRef.addListener(desktopListener);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        PLog.i(TAG, "onPrepareOptionsMenu");

        // The action bar is shown only while the dashboard is active, meaning added, not detached
        // and not being dragged.
        if (isDashboardActive()) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
        remoteFragment.refreshLaunchpadButtons();

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed when the visible remote fragment handles it; otherwise it falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU
                && remoteFragment.isVisible()
                && remoteFragment.isMenuKeyHandled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String name = getResources().getResourceEntryName(id);
        PLog.i(TAG, "[onOptionsItemSelected]: " + name);

        switch (id) {
            case android.R.id.home:
                // Up navigation first logs the same disconnect event as back does. The task is
                // rebuilt when NavUtils says so or when the launch intent carries any action;
                // otherwise navigateUpTo returns to the parent.
                analytics.logEvent(AnalyticsEvent.DASHBOARD_DISCONNECT_BUTTON_CLICKED);
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent) ||
                        getIntent().getAction() != null) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities();
                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        PLog.i(TAG, "[onRestart]");
        super.onRestart();
        // Because isRelaunchRequired returns false in this class, a relaunch happens exactly when
        // the edge screen preference is on and a helper exists. relaunching is set before
        // finishing, so onPause and onDestroy leave the desktop open.
        boolean edgeScreenEnabled = getAppPreferences().isEdgeScreenEnabled()
                && EdgeScreenUtils.getHelper() != null;
        if (edgeScreenEnabled != isRelaunchRequired()) {
            relaunching = true;
            getNavigator().finishActivity(this);
            getNavigator().navigateToDesktop(this, desktopUri, null);
        } else if (
                Desktop.ConnectionInfo.State.Disconnected == desktopRef.getDesktop().getConnectionInfo().getState()
                        && shouldRestoreOnPostCreate()
                        && !isRestoringContext()) {
            restoreContext();
        }
    }

    public boolean isRelaunchRequired() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        PLog.i(TAG, "[onSaveInstanceState] isChangingConfigurations: " + isChangingConfigurations());
        super.onSaveInstanceState(saveState);

        // Read back in onCreate to choose between reopening this app and opening the launch
        // intent's app.
        saveState.putBoolean(EXTRA_CHANGING_CONFIGURATION, isChangingConfigurations());
        saveState.putParcelable(KEY_CURRENT_ACTIVE_APP_URI, sessionController.getCurrentAppUri());
    }

    @Override
    public void onStart() {
        PLog.i(TAG, "[onStart]");
        super.onStart();
        // The binder runs only while the activity is started; onStop stops it.
        sessionBinder.start();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        PLog.i(TAG, "[onNewIntent]: " + intent);
        super.onNewIntent(intent);

        // An unparsable intent is ignored, and the current launchParams and session stay as they
        // are.
        LaunchParams newLaunchParams = LaunchParams.parseIntent(this, intent);
        if (newLaunchParams == null) {
            PLog.e(TAG, "Failed to parse the intent: " + intent);
            return;
        }
        launchParams = newLaunchParams;

        Uri newDesktopUri = launchParams.getDesktopUri();
        PLog.i(TAG, "New desktop: " + newDesktopUri);
        PLog.i(TAG, "Current desktop: " + desktopUri);

        // Same desktop: the running session is reused. The events helper is reset, toolbars are
        // closed, and the newly requested app or file is opened.
        if (desktopUri.equals(newDesktopUri)) {
            PLog.i(TAG, "Launching the application in the current activity instance");
            desktopUri = newDesktopUri;
            setIntent(intent);
            desktopEventsHelper.reset();
            popToolbars();
            openRequestedApp();
        } else {
            PLog.i(TAG, "Launching the application in a new activity instance");
            // Different desktop: this instance finishes, and the intent is started as a fresh
            // activity. The foreground and active states are then set again.
            getNavigator().finishActivity(this);
            startActivity(intent);

            getAppStateController().updateApplicationState(Constants.ApplicationState.Foreground);
            getAppStateController().updateApplicationState(Constants.ApplicationState.Active);
        }
    }

    @Override
    public void onStop() {
        PLog.i(TAG, "[onStop]");
        super.onStop();
        sessionBinder.stop();
    }

    @Override
    public void onPause() {
        PLog.i(TAG, "[onPause]");
        super.onPause();

        // Recorded here because onCreate of the next instance and onResumeFragments of this one
        // read it.
        changingConfigurations = isChangingConfigurations();
        if (!changingConfigurations) {
            PLog.i(TAG, "updateApplicationState: Background");
            getAppStateController().updateApplicationState(Constants.ApplicationState.Inactive);
            getAppStateController().updateApplicationState(Constants.ApplicationState.Background);
            // Background updates and the binder pause are skipped during a configuration change.
            sessionBinder.pause();
        }

        // Release media resources and disconnect
        if (isFinishing() && !relaunching) {
            MediaStateManager.getInstance().pause();
            sessionClosed = true;
            desktopRef.close();
        }

        desktopEventsHelper.unregister(this);
        desktopRef.removeListener(desktopListener);
    }

    @Override
    public void onDestroy() {
        PLog.i(TAG, "[onDestroy]");

        super.onDestroy();

        // onDestroy closes the desktop only if onPause did not. The engine is stopped only when
        // finishing, so a configuration change leaves it running.
        toolbarController.release();
        MediaStateManager.getInstance().removeListener(this);

        if (!sessionClosed && isFinishing() && !relaunching) {
            desktopRef.close();
        }

        sessionListener.unregister(this);
        sessionController.getStateRegistry().removeListener(stateListener);
        if (isFinishing()) {
            sessionController.stop();
        }

        keyboardWatcher.stop();
        optionsMenuRefresher.stop();
    }

    // ----------------------------------------------------------------------------


    public class ExitAction implements Function0<Unit> {
        @Override
        public Unit invoke() {
            getNavigator().finishActivity(RemoteDesktopActivity.this);
            return Unit.INSTANCE;
        }
    }

    public boolean isDashboardActive() {
        return dashboardFragment.isAdded() && !dashboardFragment.isDetached() && !dashboardFragment.isDragging();
    }

    /**
     * Each desktop change first updates the connection UI and then the reconnect attempt counter.
     */
    public final DashboardDeps.DesktopListener desktopListener = new DesktopListenerAdapter() {

        @Override
        public void onDesktopChanged(Desktop desktop) {
            handleDesktopChanged(desktop);
            updateReconnectionProgress(desktop);
        }

        @Override
        public void onModelChanged(DashboardDeps desktopModel) {
            optionsMenuRefresher.refresh();
        }
    };

    @Override
    public void onAudioStateChanged(MediaState.AudioState oldState, MediaState.AudioState newState) {
        // Any change in audio state re-checks which stream the volume keys control.
        syncVolumeControlStream();
    }


    // ---------------------------- Dashboard -------------------------------------

    public final class StateListener implements Function1<SessionState, Unit> {
        @Override
        public Unit invoke(SessionState oldState) {
            // Receives the state to show; onResumeFragments passes sessionController.getState().
            switch (oldState) {
                case WAITING_FOR_LOGON_STATUS:
                    // show the connecting overlay after a delay
                    showReconnecting(DesktopReconnectingFragment.ConnectionState.Connecting, 3 * 1000L);
                    break;
                case OPENING:
                case DESKTOP:
                    // hide reconnecting overlay if connected
                    removeReconnectingIfConnected();
                    // OPENING and DESKTOP both show the remote screen and notify it.
                    showRemoteFragment();
                    remoteFragment.onShown();
                    break;
                case DASHBOARD:
                    // hide reconnecting overlay if connected
                    removeReconnectingIfConnected();
                    showDashboard();
                    break;
                case STOPPED:
                    // STOPPED ends the activity unless it is already finishing.
                    if (!isFinishing()) {
                        finish();
                    }
                    break;
                default:
                    removeReconnectingIfConnected();
                    break;
            }
            return null;
        }
    }

    public void popToolbars() {
        // The destroyed guard keeps fragment transactions off a destroyed activity.
        if (destroyed) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // A flag of 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE: the Toolbars entry and
        // everything above it are popped. Nothing happens if there is no such entry.
        fm.popBackStack("Toolbars", 1);
    }

    // ---------------------------- Toolbars -------------------------------------

    public final void showToolbarFragment(Fragment toolbar, String tag) {
        // Works as a toggle. If the same tag is already visible and not being removed, the call
        // just closes it; for example, a second app switcher request hides the switcher. Otherwise
        // any open toolbar is popped first, so at most one toolbar entry is on the stack.
        if (destroyed) {
            return;
        }

        Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
        if (old != null && old.isVisible() && !old.isRemoving()) {
            popToolbars();
            return;
        }

        ViewUtils.clearFocus(getWindow().getDecorView());

        popToolbars();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(AnimRes.bottom_bar_in, AnimRes.bottom_bar_out, 0, 0)
                .add(IdResources.view_toolbar_container, toolbar, tag)
                .addToBackStack("Toolbars")
                .commit();
    }

    public void showDisconnectConfirmation() {
        FragmentManager fm = getSupportFragmentManager();
        // Only one confirmation is shown. Executing the pending transactions makes the tag
        // findable at once, so an immediate second call returns early.
        if (fm.findFragmentByTag(TAG_DISCONNECT_CONFIRMATION_DIALOG) != null) {
            return;
        }
        DisconnectConfirmDialog dialog = new DisconnectConfirmDialog();
        dialog.setOnConfirm(new ExitAction());
        dialog.show(fm, TAG_DISCONNECT_CONFIRMATION_DIALOG);
        fm.executePendingTransactions();
    }

    // ---------------------------- Desktops -------------------------------------

    public void showRemoteFragment() {
        if (destroyed) {
            return;
        }

        // Executing pending transactions first makes isAdded account for a replace that is still
        // queued, so the fragment is not added twice.
        getSupportFragmentManager().executePendingTransactions();

        if (remoteFragment.isAdded()) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(IdResources.view_fragment_container, remoteFragment, "RemoteDesktop")
                .addToBackStack("RemoteDesktop")
                .commit();
    }

    /**
     * The swap waits for the remote fragment's next layout. It pops the RemoteDesktop entry
     * inclusively and adds the dashboard under the same back stack name, which onBackPressed
     * treats as a disconnect point.
     */
    public final void showDashboard() {
        if (destroyed) {
            return;
        }

        getSupportFragmentManager().executePendingTransactions();

        if (dashboardFragment.isAdded()) {
            return;
        }

        remoteFragment.runAfterLayout(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ViewUtils.clearFocus(getWindow().getDecorView());
                FragmentManager fm = getSupportFragmentManager();
                fm.popBackStackImmediate("RemoteDesktop", 1);
                fm.beginTransaction()
                        .replace(IdResources.view_fragment_container, dashboardFragment, "Dashboard")
                        .addToBackStack("RemoteDesktop")
                        .commit();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Clearing the field lets showReconnecting create a new overlay later. Toolbars are re-checked
     * only when the remote fragment is resumed.
     */
    public final void removeReconnectingFragment() {
        if (destroyed) {
            return;
        }

        if (reconnectingFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(reconnectingFragment)
                    .commit();
            reconnectingFragment = null;
            if (remoteFragment.isResumed()) {
                remoteFragment.popToolbarsIfNeeded();
            }
        }
    }

    public final void showReconnecting(DesktopReconnectingFragment.ConnectionState connectionState) {
        // Zero delay shows the overlay immediately.
        showReconnecting(connectionState, 0L);
    }

    public final void showReconnecting(DesktopReconnectingFragment.ConnectionState connectionState, long delayMs) {
        if (destroyed) {
            return;
        }

        // Only one overlay exists at a time; a later call with another state or delay keeps the
        // existing one. A restore from onRestart asks for it before onStart, while the fragment
        // manager's state is still saved.
        if (reconnectingFragment == null) {
            reconnectingFragment = DesktopReconnectingFragment.newInstanceWithDelay(connectionState, delayMs);
            getSupportFragmentManager().beginTransaction()
                    .add(IdResources.action_bar_root, reconnectingFragment, TAG_RECONNECTING)
                    .commitAllowingStateLoss();
        }
    }

    public final void removeReconnectingIfConnected() {
        // The overlay stays up while the engine still waits for logon status, even when connected.
        // For example, Connected with WAITING_FOR_LOGON_STATUS keeps it, Connected with DESKTOP
        // removes it, and Reconnecting keeps it.
        boolean connected = (desktopRef.getDesktop().getConnectionInfo().getState() == Desktop.ConnectionInfo.State.Connected);
        boolean checkingAppState = sessionController.getState() == SessionState.WAITING_FOR_LOGON_STATUS;

        if (connected && !checkingAppState) {
            removeReconnectingFragment();
        }
    }

    public final void showDisconnectRequestedDialog(@NonNull DisconnectRequest request) {
        if (destroyed) {
            return;
        }
        // Only one disconnect dialog is shown at a time; dismissDisconnectDialog clears the field
        // so the next request can show.
        if (disconnectDialog != null) {
            return;
        }
        PLog.i(TAG, "showDisconnectRequestedDialog");
        disconnectDialog = ComputerDisconnectDialog.newInstance(request, serverRef.getServer().getSubscription());
        disconnectDialog.show(getSupportFragmentManager(), TAG_DISCONNECT_REQUESTED);
    }

    public final void dismissDisconnectDialog() {
        if (destroyed) {
            return;
        }
        if (disconnectDialog != null) {
            PLog.i(TAG, "dismissDisconnectRequestedDialog");
            // Called when the connection comes back or starts reconnecting, so a stale disconnect
            // message does not stay on screen.
            disconnectDialog.dismiss();
            disconnectDialog = null;
        }
    }
    // ---------------------------- Logic -------------------------------------

    public final void openRequestedApp() {
        // An entry URI takes priority over a file launch, and a file launch needs both a file URI
        // and an app id. A desktop-only intent opens nothing and leaves the session as it is.
        if (launchParams == null) {
            return;
        }

        if (launchParams.hasEntryUri()) {
            Uri uri = launchParams.getResolvedEntryUri();
            String appArgs = launchParams.getAppArgs();
            sessionController.openApp(uri, appArgs);
            return;
        }

        if (launchParams.isFileLaunch()) {
            Uri fileUri = launchParams.getResolvedFileUri();
            String appId = launchParams.getResolvedAppId();
            sessionController.openFile(fileUri, appId);
        }
    }

    public final void syncVolumeControlStream() {
        // AudioSilenced is treated like AudioStarted, so the volume keys keep controlling music
        // while audio is silenced.
        switch (MediaStateManager.getInstance().getAudioState()) {
            case AudioStarted:
            case AudioSilenced:
                if (savedVolumeStream == -1) {
                    // Save the original stream only once.
                    savedVolumeStream = getVolumeControlStream();

                    // Let the volume keys control the music stream while audio is playing
                    setVolumeControlStream(AudioManager.STREAM_MUSIC);
                }
                break;
            case AudioStopped:
                // Restore the saved stream; -1 means nothing was saved
                if (savedVolumeStream != -1) {
                    setVolumeControlStream(savedVolumeStream);
                    savedVolumeStream = -1;
                }
                break;
            default:
                break;
        }
    }

    public final void handleDesktopChanged(Desktop desktop) {
        // Repeats of the same state are ignored, and so are updates that carry no state. For
        // example, two Reconnecting updates in a row act once.
        if (!desktop.getConnectionInfo().hasState()) {
            return;
        }
        Desktop.ConnectionInfo.State state = desktop.getConnectionInfo().getState();

        if (connectionState == state) {
            return;
        }

        PLog.i(TAG, "handleDesktopChanged connectionState: " + state);

        connectionState = state;

        switch (state) {
            // On Connected, both dialogs are dismissed, the overlay is removed if the logon check
            // allows it, and the context is restored.
            case Connected:
                dismissReconnectErrorDialog();
                dismissDisconnectDialog();
                removeReconnectingIfConnected();

                restoreContext();
                break;

            case Connecting:
            case Reconnecting:
                dismissReconnectErrorDialog();
                dismissDisconnectDialog();

                showConnectingState(state);
                break;

            // Skipped while a restore runs or the activity is finishing. A NoError or Logoff
            // reason leaves the screen quietly; any other reason shows the error dialog with the
            // server's message.
            case Disconnected:
                if (!isRestoringContext() && !isFinishing()) {
                    Desktop.ConnectionInfo info = desktop.getConnectionInfo();
                    DisconnectReason reason = info.getDisconnectReason();
                    if (reason == DisconnectReason.NoError || reason == DisconnectReason.Logoff) {
                        getNavigator().finishActivity(this);
                    } else {
                        String text = info.getDisconnectErrorMessage();
                        showReconnectErrorDialog(serverRef.getServer(), text, true);
                    }
                }
                break;

            default:
                break;
        }
    }

    public final void updateReconnectionProgress(Desktop desktop) {
        if (!desktop.getConnectionInfo().hasState()) {
            return;
        }

        // The attempt counter is updated only while an overlay exists. For example, attempt 2 with
        // a server retry count of 5 calls updateAttempt(2, 5).
        if (reconnectingFragment != null) {
            Server server = serverRef.getServer();
            int totalAttempts = server.getExtension(Server_proto.rasSettings).getReconnectRetryCount();
            int currentAttempt = desktop.getConnectionInfo().getCurrentReconnectionAttempt();
            reconnectingFragment.updateAttempt(currentAttempt, totalAttempts);
        }
    }

    @Override
    public boolean onDisconnectRequested(@NonNull DisconnectRequest request) {
        PLog.i(TAG, "onDisconnectRequested");
        // Always returns true. A NoError request is accepted without any UI.
        if (request.getReason() == DisconnectReason.NoError) {
            return true;
        }
        boolean anotherClientReason = request.getReason() == DisconnectReason.AnotherClientConnected;
        boolean invalidLicenseReason = request.getReason() == DisconnectReason.InvalidLicense;
        boolean ras = serverRef.getServer().getConnectionInfo().getKind() == Server.ConnectionInfo.Kind.RAS;

        // The first matching branch wins. On a RAS connection, AnotherClientConnected or
        // InvalidLicense disconnects the engine and shows the dialog, even when this was the last
        // session. Off RAS, AnotherClientConnected, or any request flagged as the last session
        // disconnected, goes to the navigator's disconnectSession. Every other case only shows the
        // dialog.
        boolean disconnectIndependent = ras && (anotherClientReason || invalidLicenseReason);
        boolean hideMainScreen = anotherClientReason && !ras;
        boolean autoExit = request.getIsLastSessionDisconnected();
        boolean navigateToDesktopsList = autoExit || hideMainScreen;

        if (disconnectIndependent) {
            sessionController.disconnect();
            showDisconnectRequestedDialog(request);
        } else if (navigateToDesktopsList) {
            getNavigator().disconnectSession(this, request);
        } else {
            showDisconnectRequestedDialog(request);
        }
        return true;
    }

    public final void showConnectingState(Desktop.ConnectionInfo.State state) {
        // Connecting, Reconnecting and Disconnecting map one to one; any other state falls back to
        // Connecting. The overlay is shown with no delay, and the call has no effect if an overlay
        // already exists.
        DesktopReconnectingFragment.ConnectionState remoteState;
        switch (state) {
            case Connecting:
                remoteState = DesktopReconnectingFragment.ConnectionState.Connecting;
                break;
            case Reconnecting:
                remoteState = DesktopReconnectingFragment.ConnectionState.Reconnecting;
                break;
            case Disconnecting:
                remoteState = DesktopReconnectingFragment.ConnectionState.Disconnecting;
                break;
            default:
                remoteState = DesktopReconnectingFragment.ConnectionState.Connecting;
        }

        showReconnecting(remoteState);
    }

    public final void openTutorialScreen() {
        getNavigator().openHelp(this);
    }

    public DesktopEngine getSessionController() {
        return sessionController;
    }

    @Override
    public void openOptionsScreen(RemoteDesktopFragment remoteDesktopFragment) {
        getNavigator().openSessionSettings(this, desktopUri);
    }

    @Override
    public void openLaunchpadScreen(RemoteDesktopFragment remoteDesktopFragment) {
        // The launchpad request is carried out by disconnecting the session engine.
        sessionController.disconnect();
    }

    @Override
    public void showTutorial(RemoteDesktopFragment remoteDesktopFragment) {
        openTutorialScreen();
    }

    /**
     * Each timed event starts only if it is not already running, so repeated resumes do not
     * restart the timers. Where a setting has two event variants, the current setting picks
     * enabled or disabled. onSurfaceReady ends these events.
     */
    @Override
    public void onFragmentResumed(RemoteDesktopFragment remoteDesktopFragment) {
        DesktopSettings settings = desktopRef.getSettings();
        if (!analytics.isTimedEventActive(AnalyticsEvent.REMOTE_SCREEN_CONNECTED_TIME)) {
            analytics.startTimedEvent(AnalyticsEvent.REMOTE_SCREEN_CONNECTED_TIME);
        }

        AnalyticsEvent pointerTimeEvent = AnalyticsEvent.TOOLBAR_MOUSE_POINTER_ENABLED;
        if (remoteDesktopFragment.getInputModeOrNone() == InputMode.POINTER
                && !analytics.isTimedEventActive(pointerTimeEvent)) {
            analytics.startTimedEventForTarget(pointerTimeEvent, AnalyticsTarget.OPTION_POINTER);
        }

        AnalyticsEvent modeTimeEvent = settings.getWindowMode() == DesktopSettings.WindowMode.MultiWindow
                ? AnalyticsEvent.DESKTOP_MODE_TOOLBAR_OPTION_ENABLED
                : AnalyticsEvent.DESKTOP_MODE_TOOLBAR_OPTION_DISABLED;
        if (!analytics.isTimedEventActive(modeTimeEvent)) {
            analytics.startTimedEventForTarget(modeTimeEvent, AnalyticsTarget.OPTION_DESKTOP_MODE);
        }

        AnalyticsEvent keyBarTimeEvent = AnalyticsEvent.TOOLBAR_KEY_BAR_ENABLED;
        if (getAppPreferences().isExtendedKeyboardVisible()
                && !analytics.isTimedEventActive(keyBarTimeEvent)) {
            analytics.startTimedEventForTarget(keyBarTimeEvent, AnalyticsTarget.OPTION_KEY_BAR);
        }

        AnalyticsEvent microphoneTimeEvent = getAppPreferences().isAudioRecordingEnabled()
                ? AnalyticsEvent.MICROPHONE_TOOLBAR_OPTION_ENABLED
                : AnalyticsEvent.MICROPHONE_TOOLBAR_OPTION_DISABLED;
        if (!analytics.isTimedEventActive(microphoneTimeEvent)) {
            analytics.startTimedEventForTarget(microphoneTimeEvent, AnalyticsTarget.OPTION_MICROPHONE);
        }

        AnalyticsEvent soundTimeEvent = getAppPreferences().getSoundMode() != Preferences.SoundMode.MUTE
                ? AnalyticsEvent.SOUND_TOOLBAR_OPTION_ENABLED
                : AnalyticsEvent.SOUND_TOOLBAR_OPTION_DISABLED;
        if (!analytics.isTimedEventActive(soundTimeEvent)) {
            analytics.startTimedEventForTarget(soundTimeEvent, AnalyticsTarget.OPTION_SOUND);
        }

        activeAppLogger.onResumed();
    }

    @Override
    public void onSearchChanged(DashboardFragment dashboardFragment) {
        optionsMenuRefresher.refresh();
    }

    @Override
    public void onFilesRequested(DashboardFragment dashboardFragment) {
        toolbarController.openFileBrowser();
    }

    @Override
    public void onAppSwitcherRequested(DashboardFragment dashboardFragment) {
        // The launchpad flag is always false here, unlike in showFileTransferHint, which asks the
        // controller.
        boolean fileBrowserVisible = toolbarController.isFileTransferAllowed();
        showToolbarFragment(
                TaskSwitcherFragment.newInstance(desktopUri, false, fileBrowserVisible),
                "TaskSwitcher");
    }

    @Override
    public void onRedirectionPolicyApplied() {
        // The tracker is reset on every call, but the rest runs only when the current launch named
        // an app entry.
        sessionListener.reset();

        if (LaunchParams.getEntryUri(launchParams) == null) {
            return;
        }
        // The app session is closed, and the intent is replaced with a plain desktop intent. A
        // later openRequestedApp then finds no entry and does not reopen the app.
        sessionController.close();

        Intent intent = RemoteDesktopActivity.createAppIntent(this, desktopUri, null);
        setIntent(intent);
        launchParams = LaunchParams.parseIntent(this, intent);

        String msg = getString(StringResources.redirection_policy_applied_notification);
        FragmentManager fm = getSupportFragmentManager();
        // Executing pending transactions first lets the tag lookup see a notice that is still
        // queued, so only one is shown.
        fm.executePendingTransactions();
        if (fm.findFragmentByTag("TAG_REDIRECTION_POLICY_APPLIED") == null) {
            AlertDialogFragment.DialogBuilder alert = AlertDialogFragment.builder(this);
            alert.setMessage(msg).build().show(fm, "TAG_REDIRECTION_POLICY_APPLIED");
        }
    }

    @Override
    public void onAppItemClicked(@NonNull View view, @NonNull AppNode app) {
        PLog.i(TAG, "onApplicationLaunched");
        // The tapped view's center is recorded in the remote fragment before the app is opened.
        remoteFragment.computeViewCenter(view);
        Uri appUri = app.getIconUri();
        sessionController.openApp(appUri, null);
    }

    // ------------------------- Impl TaskSwitcherListener ----------------------------

    @Override
    public void onTaskSwitcherVisibilityChanged(TaskSwitcherFragment taskSwitcher, boolean visible) {
        // Toolbars are closed on any visibility change. If the switcher hides while the remote
        // screen is not visible, the engine returns to the dashboard.
        popToolbars();
        if (!visible && !remoteFragment.isVisible()) {
            sessionController.returnToDashboard();
        }
    }

    @Override
    public void onTaskSwitcherDismissed(TaskSwitcherFragment taskSwitcher) {
        sessionController.disconnect();
    }

    @Override
    public void showStartupOverlay(RemoteDesktopFragment remoteDesktopFragment) {
        toolbarController.openFileBrowser();
    }

    @Override
    public void showFileTransferHint(RemoteDesktopFragment remoteDesktopFragment) {
        // Unlike onAppSwitcherRequested, this call lets the controller decide both the launchpad
        // and the file browser flags.
        boolean fileBrowserVisible = toolbarController.isFileTransferAllowed();
        boolean launchpadVisible = toolbarController.isTaskSwitcherAllowed();
        showToolbarFragment(
                TaskSwitcherFragment.newInstance(desktopUri, launchpadVisible, fileBrowserVisible),
                "TaskSwitcher");
    }

    @Override
    public void onDesktopReady(RemoteDesktopFragment remoteDesktopFragment) {
        // Subject to the same connected and logon checks as removeReconnectingIfConnected.
        removeReconnectingIfConnected();
    }

    @Override
    public void openFileBrowser(RemoteDesktopFragment remoteDesktopFragment) {
        toolbarController.openFileBrowser();
    }

    @Override
    public void showDisconnectPrompt(RemoteDesktopFragment remoteDesktopFragment) {
        toolbarController.showDisconnectPrompt();
    }

    @Override
    public void onPermissionsRequested(RemoteDesktopFragment remoteDesktopFragment) {
        permissionHelper.requestPermissions();
    }

    @Override
    public void onFragmentPaused(RemoteDesktopFragment remoteDesktopFragment) {
        // The remote screen replaces the dashboard, and showDashboard brings the dashboard back;
        // the fragment manager is still pausing the fragment here, so nothing is run from here.
    }

    @Override
    public void onSurfaceReady(RemoteDesktopFragment remoteDesktopFragment) {
        // Ends the timers started in onFragmentResumed, by event and by target. The active app
        // logger pause is skipped during a configuration change.
        analytics.endTimedEvent(AnalyticsEvent.REMOTE_SCREEN_CONNECTED_TIME);
        analytics.endEventsForTarget(AnalyticsTarget.OPTION_POINTER);
        analytics.endEventsForTarget(AnalyticsTarget.OPTION_DESKTOP_MODE);
        analytics.endEventsForTarget(AnalyticsTarget.OPTION_KEY_BAR);
        analytics.endEventsForTarget(AnalyticsTarget.OPTION_MICROPHONE);
        analytics.endEventsForTarget(AnalyticsTarget.OPTION_SOUND);
        analytics.endEventsForTarget(AnalyticsTarget.REMOTE_SCREEN);
        if (!isChangingConfigurations()) {
            activeAppLogger.logPaused();
        }
    }

    @Override
    public void onLogOff() {
        // The Disconnecting overlay is shown before the log off is requested, so feedback appears
        // right away.
        showReconnecting(DesktopReconnectingFragment.ConnectionState.Disconnecting);
        desktopRef.logOff();
    }

    @Override
    public void onRestoreContextFailed(@NonNull java.lang.Throwable error) {
        super.onRestoreContextFailed(error);
        // Clears the busy flag and the overlay set by onRestoreContextStarted. The activity leaves
        // only when the desktop is closable and the server is disconnected.
        sessionController.setBusy(false);

        removeReconnectingFragment();

        if (desktopRef.isClosable() && serverRef.isDisconnected() && !isFinishing()) {
            getNavigator().finishActivity(this);
        }
    }

    // ------------------- Impl Reconnecting Fragment Listener -----------------------

    @Override
    public void onCancel(DesktopReconnectingFragment reconnectingFragment) {
        getNavigator().finishActivity(this);
    }

    @Override
    public void onComputerDisconnectDialogDismissed(@NonNull ComputerDisconnectDialog dialog) {
        Asserts.check(false);
        disconnectDialog = null;
    }

    @Override
    public void onComputerDisconnectDialogCancelled(@NonNull ComputerDisconnectDialog dialog) {
        // A cancelled dialog goes through dismissDisconnectDialog, which also clears the field.
        dismissDisconnectDialog();
    }

    @Override
    public StartPoint createHelpScreen() {
        return StartPoint.REMOTE_SCREEN;
    }

    /**
     * Factory methods used only when no fragment with the tag exists after recreation; a subclass
     * can override them.
     */
    public DashboardFragment createDashboardFragment() {
        return DashboardFragment.newInstance();
    }

    public RemoteDesktopFragment createRemoteFragment() {
        return RemoteDesktopFragment.newInstance();
    }

    @Override
    @Nullable
    public RemoteDesktopActivityComponent getSessionComponent() {
        return sessionComponent;
    }

    @Override
    public DashboardDeps getDesktopEntry() {
        Intent intent = getIntent();
        Uri uri = EventBus.withScope(Constants.getDefaultInstance().getScopeDesktops(), intent.getData());
        return AppComponent.getInstance().getDesktop(uri);
    }

    /**
     * Holds either an app entry with optional args or a file with an app id, never both; the
     * constructor used sets the other pair to null.
     */
    public static final class LaunchParams {
        public final Uri desktopUri;
        public final Uri entryUri;
        public final String appArgs;
        public final Uri fileUri;
        public final String appId;

        public LaunchParams(@NonNull Uri desktop, @Nullable String appArgs, @Nullable Uri entry) {
            this.desktopUri = desktop;
            this.entryUri = entry;
            this.appArgs = appArgs;
            this.fileUri = null;
            this.appId = null;
        }

        public LaunchParams(@NonNull Uri desktop, @Nullable Uri file, @Nullable String appId) {
            this.desktopUri = desktop;
            this.entryUri = null;
            this.appArgs = null;
            this.fileUri = file;
            this.appId = appId;
        }

        /**
         * The MIME type picks the form. The application type treats the data as the app entry and
         * derives the desktop by scope, the desktop type uses the data as the desktop, and the
         * file type uses the data as the desktop and reads the file and app id from extras.
         * Missing data or any other type logs and returns null.
         */
        public static LaunchParams parseIntent(Context context, Intent source) {
            Uri uri = source.getData();
            if (uri == null) {
                PLog.e(TAG, "Null object URI");
                return null;
            }

            final String mimeType = source.getType();
            if (context.getString(StringResources.mime_type_application).equals(mimeType)) {
                Uri desktop = EventBus.withScope(Constants.getDefaultInstance().getScopeDesktops(), uri);
                String appArgs = source.getStringExtra("com.seltevio.access.intent.extra.EXTRA_APP_ARGS");
                return new LaunchParams(desktop, appArgs, uri);
            }

            if ("vnd.android.cursor.item/vnd.com.parallels.access.desktop".equals(mimeType)) {
                // The casts select the first constructor; two bare nulls would match both
                // constructors and not compile.
                return new LaunchParams(uri, (String) null, (Uri) null);
            }

            if ("vnd.android.cursor.item/vnd.com.parallels.access.file".equals(mimeType)) {
                // The file URI arrives under the extra key whose name ends in ENTRY_URI, as
                // written by buildFileIntent.
                Uri entryUri = source.getParcelableExtra("com.seltevio.access.intent.extra.EXTRA_ENTRY_URI");
                String appId = source.getStringExtra("com.seltevio.access.intent.extra.EXTRA_APP_ID");
                return new LaunchParams(uri, entryUri, appId);
            }

            PLog.e(TAG, "Illegal MIME-type: " + mimeType);
            return null;
        }

        public static Uri getEntryUri(LaunchParams launchParams) {
            return launchParams.entryUri;
        }

        public String getAppArgs() {
            return appArgs;
        }

        /**
         * checkNotNull throws NullPointerException when there is no entry, so call this only after
         * hasEntryUri returns true.
         */
        public Uri getResolvedEntryUri() {
            return Preconditions.checkNotNull(entryUri);
        }

        public Uri getDesktopUri() {
            return desktopUri;
        }

        public String getResolvedAppId() {
            return Preconditions.checkNotNull(appId);
        }

        public Uri getResolvedFileUri() {
            return Preconditions.checkNotNull(fileUri);
        }

        public boolean hasEntryUri() {
            return entryUri != null;
        }

        /**
         * True only when both the file URI and the app id are present; openRequestedApp relies on
         * this before the resolved getters.
         */
        public boolean isFileLaunch() {
            return fileUri != null && appId != null;
        }
    }
}
