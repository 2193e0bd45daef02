/*
 * Keeps the state of one remote desktop, identified by the URI given at construction: the desktop
 * record, its settings, active window and media state, plus sub-models that are handed each new
 * desktop. The constructor registers bus handlers, subscribes the sub-models and requests the
 * desktop asynchronously. Matching DataAdded or DataChanged events, or the load's answer, then go
 * through setDesktop, which updates the sub-models and notifies DesktopListeners through the inner
 * Notifier. Settings, window and media events are checked against the current desktop before they
 * are stored. logOff, disconnect and close end the session through the ClientApi service.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.access.ui.remote.dashboard.RemoteDashboardManager;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.MediaState_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

public class DashboardDeps {
    private final static String TAG = "DesktopModel";

    public final ClientApi service = ComponentFactory.getInstance().getClientApi();
    public final Notifier notifier = new Notifier();
    public final RemoteImageStore shortcutModel = new RemoteImageStore();
    public final RemoteDashboardManager dashboardModel = new RemoteDashboardManager();
    public final SessionProvider fileModel = new SessionProvider();
    public final PrintModel printModel = new PrintModel();
    public final ClipboardModel clipboardModel = new ClipboardModel();
    public final VideoModeOptionsModel audioModel = new VideoModeOptionsModel();
    public final VideoModeCollection screenModel = new VideoModeCollection();
    public final CameraModel cameraModel = new CameraModel();
    public final RemoteKeypadActions keyboardModel = new RemoteKeypadActions();
    /**
     * eventsHelper and sessionTracker receive this while fields are still being initialized. At
     * that point the constructor body has not yet assigned desktopUri, and desktop, settings,
     * window and mediaState have not yet got their defaults, so all of them are still null.
     */
    public final DesktopEventsHelper eventsHelper = new DesktopEventsHelper(this);
    public final RedirectionPolicyTracker sessionTracker = new RedirectionPolicyTracker(this);
    public final Uri desktopUri;
    /**
     * Set to true by close; nothing in this class clears it.
     */
    public boolean closed;

    /**
     * These start as the protobuf default instances. addListener compares desktop by reference
     * with the default instance to tell whether a real desktop has arrived.
     */
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    public DesktopSettings_proto.DesktopSettings settings = DesktopSettings_proto.DesktopSettings.getDefaultInstance();
    public Window_proto.Window window = Window_proto.Window.getDefaultInstance();
    public MediaState_proto.MediaState mediaState = MediaState_proto.MediaState.getDefaultInstance();

    /**
     * The model of the desktop at desktopUri (AppComponent keeps one per desktop): the desktop
     * comes from the core and follows its events, and so do the sub-models.
     */
    public DashboardDeps(Uri desktopUri) {
        this.desktopUri = desktopUri;
        // desktopEvents is a field initializer, so it already exists here even though it is
        // declared below the constructor.
        EventBus.register(desktopEvents);
        subscribeForUpdates();
        // Handlers are registered before the load, so a desktop event that arrives first sets the
        // desktop and the callback then leaves it in place.
        EventBus.load(desktopUri, Desktop_proto.Desktop.class, new ResultCallback<Desktop_proto.Desktop>() {
            @Override
            public void onSuccess(Desktop_proto.Desktop result) {
                // An event that came meanwhile is newer than this answer.
                if (!DesktopChecks.isValidDesktop(desktop)) {
                    setDesktop(result);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the desktop stays the default instance until an event supplies one.
                PLog.e(TAG, "Failed to load " + desktopUri, throwable);
            }
        });
    }

    /** Follows the core's events about this model's desktop. */
    public final Object desktopEvents = new Object() {
        @BusHandler("DataAdded")
        public void onDesktopAdded(Desktop_proto.Desktop desktop) {
            onDesktopEvent(desktop);
        }

        @BusHandler("DataChanged")
        public void onDesktopChanged(Desktop_proto.Desktop desktop) {
            onDesktopEvent(desktop);
        }
    };

    public final void onDesktopEvent(Desktop_proto.Desktop desktop) {
        // Events are matched against the URI derived from the event's desktop; those of other
        // desktops are ignored.
        if (desktopUri.equals(EventBus.getDesktopUri(desktop))) {
            setDesktop(desktop);
        }
    }

    // region Initialization
    public void setDesktop(Desktop_proto.Desktop desktop) {
        // The old state is read before the desktop is replaced. Sub-models are updated and
        // listeners told of the desktop before any status change, so going from another state to
        // Connected triggers onDesktopChanged first, then onStatusChanged and onConnected. An
        // unchanged state sends no status notification.
        Desktop_proto.Desktop.ConnectionInfo.State oldState = this.desktop.getConnectionInfo().getState();
        this.desktop = desktop;
        resetModels();
        Desktop_proto.Desktop.ConnectionInfo.State state = desktop.getConnectionInfo().getState();
        if (state != oldState) {
            notifier.notifyStatusChanged(state == Desktop_proto.Desktop.ConnectionInfo.State.Connected);
        }
    }

    public final void resetModels() {
        // Eight sub-models receive the desktop before listeners are notified, so a listener that
        // reads them sees the new desktop. clipboardModel, eventsHelper and sessionTracker are not
        // given it.
        dashboardModel.setDesktop(desktop);
        shortcutModel.setDesktop(desktop);
        fileModel.setDesktop(desktop);
        printModel.setDesktop(desktop);
        audioModel.setDesktop(desktop);
        screenModel.setDesktop(desktop);
        cameraModel.setDesktop(desktop);
        keyboardModel.setDesktop(desktop);
        notifier.notifyDesktopChanged();
    }

    //endregion

    //region Get
    public Desktop_proto.Desktop getDesktop() {
        return desktop;
    }

    public Uri getDesktopUri() {
        // Derived from the current desktop record, unlike getUri, which returns the URI given at
        // construction. The two can differ while the desktop is still the default instance.
        return EventBus.getDesktopUri(desktop);
    }

    public DesktopSettings_proto.DesktopSettings getSettings() {
        return settings;
    }

    public RemoteDashboardManager getDashboardModel() {
        return dashboardModel;
    }

    public SessionProvider getFileModel() {
        return fileModel;
    }

    public RemoteImageStore getShortcutModel() {
        return shortcutModel;
    }

    public Window_proto.Window getWindow() {
        return window;
    }

    //endregion

    //region Listeners

    public void addListener(DesktopListener listener) {
        this.notifier.add(listener);
        // A listener added after the desktop arrived gets it at once instead of waiting for the
        // next change.
        if (this.desktop != Desktop_proto.Desktop.getDefaultInstance()) {
            listener.onDesktopChanged(this.desktop);
        }
        // A pending recording-permission wait is replayed the same way, from the last stored media
        // state.
        if (mediaState.getAudioRecordingState() ==
                MediaState_proto.MediaState.AudioRecordingState.AudioRecordingWaitingForPermission) {
            listener.onRecordingWaiting(this);
        }
    }

    public void removeListener(DesktopListener listener) {
        this.notifier.remove(listener);
    }
    //endregion

    //region Subscription
    public void subscribeForUpdates() {
        PLog.i(TAG, "[subscribeForUpdates]");
        // Registers this object's BusHandler methods; desktopEvents was registered separately in
        // the constructor.
        EventBus.register(this);
        dashboardModel.register();
        shortcutModel.register();
        fileModel.subscribe();
        printModel.subscribe();
        clipboardModel.subscribe();
        audioModel.onStart();
        screenModel.subscribe();
        cameraModel.subscribe();
        keyboardModel.onStart();
    }

    public void unsubscribeFromUpdates() {
        PLog.i(TAG, "[unsubscribeFromUpdates]");
        // Only this object is unregistered, not desktopEvents, so desktop events still reach
        // setDesktop after this call.
        EventBus.unregister(this);
        dashboardModel.unregister();
        shortcutModel.unregister();
        fileModel.unsubscribe();
        printModel.unsubscribe();
        clipboardModel.unsubscribe();
        audioModel.onStop();
        screenModel.unsubscribe();
        cameraModel.unsubscribe();
        keyboardModel.onStop();
    }
    //endregion

    //region DesktopListener notifications
    public final class Notifier extends ListenerCollection<DesktopListener> {
        public Notifier() {
            super();
        }

        public void notifyWindowChanged() {
            // Each listener gets onWindowChanged and then onModelChanged before the next listener
            // is called.
            for (DesktopListener listener : getListeners()) {
                listener.onWindowChanged(DashboardDeps.this);
                listener.onModelChanged(DashboardDeps.this);
            }
        }

        public void notifyDesktopChanged() {
            for (DesktopListener listener : getListeners()) {
                // Both onDesktopChanged overloads are called, first with the desktop record and
                // then with this model, followed by onModelChanged.
                listener.onDesktopChanged(getDesktopOf(DashboardDeps.this));
                listener.onDesktopChanged(DashboardDeps.this);
                listener.onModelChanged(DashboardDeps.this);
            }
        }

        public void notifySettingsChanged() {
            for (DesktopListener listener : getListeners()) {
                listener.onSettingsChanged(DashboardDeps.this);
                // onSettingsUpdated receives the desktop record, not the new settings.
                listener.onSettingsUpdated(desktop);
                listener.onModelChanged(DashboardDeps.this);
            }
        }

        public void notifyStatusChanged(boolean connected) {
            for (DesktopListener listener : getListeners()) {
                listener.onStatusChanged(DashboardDeps.this);
                // onConnected fires only for a change into the connected state; a change away from
                // it sends only onStatusChanged.
                if (connected) {
                    listener.onConnected(DashboardDeps.this);
                }
            }
        }

        public void notifyRecordingWaiting() {
            for (DesktopListener listener : getListeners()) {
                listener.onRecordingWaiting(DashboardDeps.this);
            }
        }
    }

    /**
     * What a desktop's model tells of; each listener overrides what it needs.
     */
    public interface DesktopListener {
        /**
         * Called through notifySettingsChanged when bus events add, change or remove settings;
         * updateSettings does not call it.
         */
        default void onSettingsChanged(DashboardDeps model) {
        }

        /** The desktop changed (its connection state, quality, ...). */
        default void onDesktopChanged(Desktop_proto.Desktop desktop) {
        }

        default void onDesktopChanged(DashboardDeps model) {
        }

        /** Anything of the model changed: desktop, settings or active window. */
        default void onModelChanged(DashboardDeps model) {
        }

        /** The desktop's connection state changed. */
        default void onStatusChanged(DashboardDeps model) {
        }

        /** The desktop became connected. */
        default void onConnected(DashboardDeps model) {
        }

        default void onSettingsUpdated(Desktop_proto.Desktop desktop) {
        }

        default void onWindowChanged(DashboardDeps model) {
        }

        /**
         * Also called from addListener when the stored media state is already waiting for
         * permission.
         */
        default void onRecordingWaiting(DashboardDeps desktopModel) {
        }
    }
    //endregion

    //region Event handlers

    @BusHandler("DataAdded")
    public void onDesktopSettingsAdded(DesktopSettings_proto.DesktopSettings settings) {
        // Settings that DesktopChecks does not place on the current desktop are ignored.
        if (!DesktopChecks.isDesktopSettingsOnDesktop(desktop, settings)) {
            return;
        }
        PLog.i(TAG, "[onDesktopSettingsAdded]: {\n" + settings + "\n}");
        this.settings = settings;
        this.notifier.notifySettingsChanged();
    }

    @BusHandler("DataChanged")
    public void onDesktopSettingsChanged(DesktopSettings_proto.DesktopSettings settings) {
        if (!DesktopChecks.isDesktopSettingsOnDesktop(desktop, settings)) {
            return;
        }
        PLog.i(TAG, "[onDesktopSettingsChanged]: {\n" + settings + "\n}");
        this.settings = settings;
        this.notifier.notifySettingsChanged();
    }

    @BusHandler("DataRemoved")
    public void onDesktopSettingsRemoved(DesktopSettings_proto.DesktopSettings settings) {
        if (!DesktopChecks.isDesktopSettingsOnDesktop(desktop, settings)) {
            return;
        }
        PLog.i(TAG, "[onDesktopSettingsRemoved]: {\n" + settings + "\n}");
        // Removal resets the settings to the default instance rather than keeping the last ones.
        this.settings = DesktopSettings_proto.DesktopSettings.getDefaultInstance();
        this.notifier.notifySettingsChanged();
    }

    @BusHandler("ActiveWindowChanged")
    public void onActiveWindowChanged(Window_proto.Window window) {
        if (!DesktopChecks.isWindowOnDesktop(desktop, window)) {
            return;
        }
        setActiveWindow(window);
    }

    @BusHandler("ActiveWindowChanged")
    public void onActiveWindowChanged(BusEvent event) {
        // This overload does not check which desktop the event concerns. While a valid desktop is
        // held, it clears the active window to the default instance.
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        setActiveWindow(Window_proto.Window.getDefaultInstance());
    }

    @BusHandler("DataChanged")
    public void onMediaStateChanged(MediaState_proto.MediaState mediaState) {
        if (!DesktopChecks.isMediaStateOnDesktop(desktop, mediaState)) {
            return;
        }
        // The state is stored whatever its value, so addListener can replay a pending wait.
        // Listeners are notified on every event in the waiting state, even repeated ones.
        this.mediaState = mediaState;
        MediaState_proto.MediaState.AudioRecordingState recordingState = mediaState.getAudioRecordingState();
        PLog.i(TAG, "onMediaStateChanged recordingState: " + recordingState);
        if (recordingState == MediaState_proto.MediaState.AudioRecordingState.AudioRecordingWaitingForPermission) {
            notifier.notifyRecordingWaiting();
        }
    }

    @BusHandler("RecordingPermissionRequested")
    public void onRecordingPermissionRequested(BusEvent event) {
        PLog.i(TAG, "onRecordingPermissionRequested");
    }
    //endregion

    public final void setActiveWindow(Window_proto.Window window) {
        // equals compares the window messages by value, so an event that repeats the current
        // window sends no notification.
        if (!this.window.equals(window)) {
            PLog.i(TAG, "[onActiveWindowChanged]: {" + window + "}");
            this.window = window;
            this.notifier.notifyWindowChanged();
        }
    }

    public void updateSettings(DesktopSettings_proto.DesktopSettings desktopSettings) {
        if (!DesktopChecks.isDesktopSettingsOnDesktop(desktop, desktopSettings)) {
            return;
        }
        // The local copy is merged with protobuf mergeFrom: fields set in desktopSettings
        // override, and repeated fields are appended. Only the given desktopSettings is sent to
        // the service, and no listener is notified here.
        this.settings = DesktopSettings_proto.DesktopSettings.newBuilder(this.settings).mergeFrom(desktopSettings).build();
        service.setDesktopSettings(desktop, desktopSettings);
    }

    public boolean isDisconnected() {
        Desktop_proto.Desktop.ConnectionInfo.State state = desktop.getConnectionInfo().getState();
        // Disconnecting counts as disconnected, so logOff and disconnect do nothing while a
        // disconnect is in progress.
        return state.equals(Desktop_proto.Desktop.ConnectionInfo.State.Disconnected)
                || state.equals(Desktop_proto.Desktop.ConnectionInfo.State.Disconnecting);
    }

    public void logOff() {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        // The session manager is reset before the disconnected check, so it is reset even when no
        // log-off request is sent.
        SessionManager.getInstance().resetState();

        if (isDisconnected()) {
            return;
        }
        ResultCallback<Void> resultCallback = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                PLog.i(TAG, "logOff: onSuccess");
            }

            @Override
            public void onFailure(Throwable throwable) {
                PLog.e(TAG, "logOff: onFailure", throwable);
                // If the log-off request fails, the session is disconnected instead.
                disconnect();
            }
        };
        FutureUtils.addCallback(service.logOff(desktop), resultCallback, Dispatcher.DEFAULT);
    }

    public void disconnect() {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        SessionManager.getInstance().resetState();

        if (isDisconnected()) {
            return;
        }
        Uri uri = EventBus.getDesktopUri(this.desktop);
        PLog.i(TAG, "disconnect: " + uri);
        // The desktop's URI is scoped under the servers scope from the default Constants message
        // and passed as a string to collapseContext.
        String service_session_uri = EventBus.getScopedUri(Constants_proto.Constants.getDefaultInstance().getScopeServers(), uri).toString();

        this.service.collapseContext(service_session_uri, null);
    }

    public boolean usesP2P() {
        return desktop.getConnectionInfo().getDesktopConnectionSettings().getUseP2P();
    }

    public PrintModel getPrintModel() {
        return printModel;
    }

    public ClipboardModel getClipboardModel() {
        return clipboardModel;
    }

    public VideoModeOptionsModel getAudioModel() {
        return audioModel;
    }

    public CameraModel getCameraModel() {
        return cameraModel;
    }

    public RemoteKeypadActions getKeyboardModel() {
        return keyboardModel;
    }

    public static Desktop_proto.Desktop getDesktopOf(DashboardDeps desktopModel) {
        return desktopModel.desktop;
    }

    public void grantMicrophonePermission(boolean value) {
        PLog.i(TAG, "grantMicrophonePermission: " + value);
        // A full copy of the current settings with only the microphone flag changed goes through
        // updateSettings, which merges it and sends it whole.
        updateSettings(DesktopSettings_proto.DesktopSettings.newBuilder(this.settings)
                .setIsMicrophonePermissionGranted(value).build());
    }

    public Uri getUri() {
        return desktopUri;
    }

    public DesktopEventsHelper getEventsHelper() {
        return eventsHelper;
    }

    public RedirectionPolicyTracker getSessionTracker() {
        return sessionTracker;
    }

    /** The desktop's session on the remote computer: its logon state and its task list. */
    public SessionRegistry.Session getRemoteTools() {
        // Looked up from SessionRegistry on every call, keyed by the URI given at construction.
        return SessionRegistry.getInstance().getSession(desktopUri);
    }

    public TaskList getTaskCollection() {
        return getRemoteTools().tasks;
    }

    /** The input services of the remote desktop screen. */
    public SessionProvider getConnectionServices() {
        // Returns fileModel, the same object as getFileModel.
        return fileModel;
    }

    /**
     * getSession and getVideoModeOptionsModel both return audioModel, the same object as
     * getAudioModel.
     */
    public VideoModeOptionsModel getSession() {
        return audioModel;
    }

    public VideoModeOptionsModel getVideoModeOptionsModel() {
        return audioModel;
    }

    public RemoteDashboardManager getDashboardManager() {
        return dashboardModel;
    }

    public RemoteImageStore getImageProvider() {
        return shortcutModel;
    }

    public void addDesktopListener(DesktopListener listener) {
        addListener(listener);
    }

    public void removeDesktopListener(DesktopListener listener) {
        removeListener(listener);
    }

    public boolean isActive() {
        // Only Connected counts as active, so isActive and isDisconnected can both be false in
        // other states.
        return desktop.getConnectionInfo().getState() == Desktop_proto.Desktop.ConnectionInfo.State.Connected;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Whether there is a session to close: a known desktop that is not disconnected. */
    public boolean isClosable() {
        return DesktopChecks.isValidDesktop(desktop) && !isDisconnected();
    }

    /**
     * Ends the session when its screen is left: the desktop is disconnected, and the next screen
     * of the desktop starts with its events no longer blocked.
     */
    public void close() {
        // closed is set and eventsHelper reset even when disconnect then returns early because no
        // valid desktop is held or it is already disconnected.
        closed = true;
        eventsHelper.reset();
        disconnect();
    }
}
