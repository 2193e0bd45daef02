/*
 * Runs the remote desktop screen. A fragment ties the video surface, the input controller, the
 * toolbars and the text-selection action mode to the connection services it gets from its host
 * context in onAttach. Lifecycle callbacks add listeners in onCreate and onStart and remove them
 * in onDestroy and onStop. Event-bus handlers store incoming state in shared fields such as
 * videoState, autoKeyboardState and progressMessage, then call update methods that push that state
 * into views. Surface callbacks attach and detach the input controller, and the input mode flows
 * both ways between that controller and the desktop settings. Navigation leaves through
 * DesktopNavigator, which the attached context must implement.
 */
package com.seltevio.access.ui.remote.desktop;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow;
import com.seltevio.access.ui.remote.edge.EdgeView;
import com.seltevio.access.ui.remote.edge.toolbar.EdgeToolbarDesktopLayout;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.AutoKeyboard_proto;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.InputInfo_proto;
import com.seltevio.access.utils.protobuffers.MediaState_proto;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ProgressStatus_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.Shortcut_proto;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto;
import com.seltevio.access.video.VideoFrame;

import java.util.EnumSet;
import java.util.Set;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ActionModeHost;
import unnamed.ActiveConnection;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.AppComponent;
import unnamed.AuthInfoConverter;
import unnamed.BaseActivity;
import unnamed.ClientApi;
import unnamed.ComponentFactory;
import unnamed.ComponentHost;
import unnamed.ConnectionInfoSource;
import unnamed.ConnectionType;
import unnamed.DataEvent;
import unnamed.DesktopFragmentBase;
import unnamed.DesktopHost;
import unnamed.DashboardDeps;
import unnamed.DisplayUtils;
import unnamed.RemoteDesktopActivityComponent;
import unnamed.RemoteDesktopFragmentModule;
import unnamed.Dispatcher;
import unnamed.EventBus;
import unnamed.FeatureToggles;
import unnamed.InputController;
import unnamed.InputControllerListener;
import unnamed.InputMode;
import unnamed.InputSession;
import unnamed.StateSaver;
import unnamed.LayoutRes;
import unnamed.LoginStateSource;
import unnamed.MenuResourceIds;
import unnamed.PointUtils;
import unnamed.PointerDevice;
import unnamed.RemoteDesktopPresenter;
import unnamed.RemoteMouseController;
import unnamed.ResultCallback;
import unnamed.ScreenshotHelperBase;
import unnamed.BitmapSource;
import unnamed.ServerListHelper;
import unnamed.ServerLoader;
import unnamed.SessionProvider;
import unnamed.StringFormat;
import unnamed.ToolbarPositionStore;
import unnamed.AuthRequestApi;
import unnamed.VideoModeOptionsModel;
import unnamed.ViewExtensionsKt;
import unnamed.ViewResourceIds;

/**
 * The base class is typed on the Desktop message. getDesktop() can return null, so the
 * desktop-bound methods below check it before acting. As a frame-info listener the fragment is
 * added to the registry in onStart; as a surface listener it is set on the remote view in
 * onViewCreated.
 */
public class RemoteDesktopFragment extends DesktopFragmentBase<Desktop_proto.Desktop> implements VideoFrameInfoRegistry.VideoFrameInfoListener, RemoteDesktopView.SurfaceListener {
    /**
     * These keys are written in onSaveInstanceState and read back in onCreate, so the tutorial
     * flag and progress text survive recreation.
     */
    private static final String TAG = "RemoteDesktopFragment";
    private static final String KEY_SHOULD_SHOW_TUTORIAL = "RemoteDesktopFragment.KEY_SHOULD_SHOW_TUTORIAL";
    private static final String KEY_PROGRESS_STATUS = "RemoteDesktopFragment.KEY_PROGRESS_STATUS";

    /**
     * One instance serves both the drawer buttons wired in onActivityCreated and onViewCreated and
     * the edge toolbar, which queries the same object for its button states.
     */
    public final ToolbarActions toolbarActions = new ToolbarActions();

    /**
     * Set in onAttach from the context; the debug buttons and the edge sub-window lookup use it.
     */
    public Activity activity;
    /**
     * Comes from the app component in onAttach. Listeners added to its parts in onCreate are
     * removed in onDestroy, and those added in onStart are removed in onStop.
     */
    public SessionProvider connectionServices;
    public RemoteDesktopView remoteDesktopView;
    public SlidingToolbarDrawer toolbarDrawer;
    public ConnectionQualityView connectionQualityView;
    /**
     * A new controller is built on every onCreate. It inherits the attached flag of any previous
     * controller, so the state carries across recreation of the fragment instance.
     */
    public InputController inputController;
    /**
     * Tracks whether attach has been called on the container, so attach and detach always pair up
     * even when surface callbacks repeat.
     */
    public boolean inputAttached;
    /**
     * True once the video receiver has been set for the current started period. It is reset when
     * the video leaves the started state, so the next start sets the receiver again.
     */
    public boolean videoStarted;
    /**
     * Last video state from the media-state query or event. onStop turns a started state into a
     * paused one.
     */
    public MediaState_proto.MediaState.VideoState videoState;
    public LoginStateSource.LoginState loginState;
    /**
     * False keeps the splash screen shown. Setting it to true hides the splash and clears the
     * progress message.
     */
    public boolean splashDismissed;
    public DesktopNavigator host;
    public ActionMode selectionActionMode;
    public SelectionActionCallback selectionCallback;
    /**
     * The mode this fragment wants. It is mirrored back from the controller whenever the
     * controller changes mode, and it is persisted to the desktop settings.
     */
    public InputMode inputMode;
    public RemoteDesktopContainer remoteContainer;
    public ActiveConnection activeConnection;
    /**
     * A pending keyboard request. The default instance stands for "no request", and
     * applyAutoKeyboard resets the field to it after use.
     */
    public AutoKeyboard_proto.AutoKeyboard autoKeyboardState = AutoKeyboard_proto.AutoKeyboard.getDefaultInstance();
    public String progressMessage = "";
    /**
     * This is a one-shot flag. It is cleared before the asynchronous account lookup starts, so the
     * tutorial check runs at most once per instance, including an instance restored from saved
     * state.
     */
    public boolean shouldShowTutorial = true;
    /**
     * Set when the view is created and cleared only after centerScroll has run on a non-empty
     * screen rect.
     */
    public boolean pendingFit = false;
    public FeatureToggles featureToggles;
    public DashboardDeps desktopModel;
    public TextView progressStatusView;
    public View splashScreen;
    public ServerLoader serverLoader;
    public RemoteDesktopPresenter toolbarController;
    public ClientApi desktopClient;
    public AuthRequestApi accountProvider;
    public DumboMouseView dumboMouseView;
    public View mouseToolbar;
    public View fullscreenToolbar;
    public View earToolbar;
    public TextView localZoomText;
    public View localZoomButton;
    public final Analytics analytics = Analytics.getInstance();

    /**
     * The fragment takes no arguments. All of its state comes from the host context and the event
     * bus.
     */
    public static RemoteDesktopFragment newInstance() {
        return new RemoteDesktopFragment();
    }

    /**
     * The answer is always false, so this fragment never blocks back navigation by this check.
     */
    public boolean isBackNavigationBlocked() {
        return false;
    }

    /**
     * The scale is shown with one decimal digit followed by an x. The view argument is not used.
     */
    private void showZoomLevel(RemoteDesktopView view, float scale) {
        localZoomText.setText(StringFormat.format("%.1fx", scale));
    }

    /**
     * Kept in a field so that the same instance added in onViewCreated can be removed in
     * onDestroyView.
     */
    public RemoteDesktopView.ScaleListener zoomListener = (view, scale) -> showZoomLevel(view, scale);

    /**
     * The host activity is cast to this type in onActivityCreated. It supplies the session
     * component that the fragment's own component is built from.
     */
    public interface DesktopViewHost {
        RemoteDesktopActivityComponent getSessionComponent();
    }

    /**
     * The zoom toggles around the point at the middle of the visible area, because 0.5 is passed
     * for both axes. The analytics event is picked by the scale after the toggle: above 1 logs a
     * zoom in, and 1 or below logs a zoom out.
     */
    private void onLocalZoomPressed(View view) {
        final float remoteX = remoteDesktopView.scrollXToView(.5f);
        final float remoteY = remoteDesktopView.scrollYToView(.5f);
        remoteDesktopView.toggleZoomAt(remoteX, remoteY);
        final AnalyticsEvent event = remoteDesktopView.getScale() > 1f ? AnalyticsEvent.EAR_HANDLER_ZOOM_IN_BUTTON_PRESSED : AnalyticsEvent.EAR_HANDLER_ZOOM_OUT_BUTTON_PRESSED;
        analytics.logEvent(event);
    }

    /**
     * One listener is created for each on-screen mouse button in onViewCreated. A press adds the
     * button to the buttons the mouse controller holds down, and a release removes it. Only
     * presses are logged.
     */
    public class MouseButtonListener implements MouseButton.OnPressedStateChangedListener {
        public final Set<MouseEvent_proto.MouseEvent.Button> buttons;

        public MouseButtonListener(MouseEvent_proto.MouseEvent.Button button) {
            // The set holds exactly one button, so pressing both buttons adds two separate sets to
            // the controller.
            this.buttons = EnumSet.of(button);
        }

        @Override
        public void onPressedStateChanged(MouseButton button, boolean pressed) {
            if (pressed) {
                connectionServices.getMouseController().addButtons2(buttons);
                logButtonPressed();
            } else {
                connectionServices.getMouseController().removeButtons(buttons);
            }
        }

        public final void logButtonPressed() {
            // A set containing RIGHT is logged as ButtonRight. Any other set, in practice LEFT, is
            // logged as ButtonLeft.
            final String buttonName = buttons.contains(MouseEvent_proto.MouseEvent.Button.RIGHT) ? "ButtonRight" : "ButtonLeft";
            analytics.logEventWithParam(AnalyticsEvent.MOUSE_TOOLBAR_BUTTON_PRESSED, AnalyticsParam.BUTTON, buttonName);
        }
    }

    /**
     * Exposes the fragment to the injected component as a DesktopHost. It is built in
     * initInteractionHost and keeps a direct reference to the fragment.
     */
    public static class DesktopHostAdapter implements DesktopHost {
        public final RemoteDesktopFragment host;

        public DesktopHostAdapter(RemoteDesktopFragment host) {
            this.host = host;
        }

        @Override
        public DashboardDeps getDesktopModel() {
            return host.desktopModel;
        }

        @Override
        public boolean isVisible() {
            // Visibility here means the fragment is resumed, not that a view is on screen.
            return host.isFragmentResumed();
        }

        @Override
        public Window getWindow() {
            return host.getHostActivity().getWindow();
        }

        @Override
        public Preferences getPreferences() {
            return host.getPreferences();
        }

        @Override
        public void refreshUi() {
            host.reloadUi();
        }

        @Override
        public void setToolbarVisibleFromHost(boolean visible) {
            // The flag is passed on as the animate argument to updateSelectionRect, which scrolls
            // to any active selection.
            host.updateSelectionRect(visible);
        }
    }

    /**
     * Captures the screen for the help flow and draws the remote view through its own bitmap path.
     * The view size is taken at construction, so a helper created before a resize keeps the old
     * size.
     */
    public static final class DesktopScreenshotHelper extends ScreenshotHelperBase {

        public final RemoteDesktopView remoteView;
        public final Point viewSize;

        public DesktopScreenshotHelper(FragmentActivity activity, RemoteDesktopView view) {
            super(activity);
            this.remoteView = view;
            this.viewSize = new Point(view.getWidth(), view.getHeight());
        }

        @Override
        public void drawView(View view, Canvas canvas) {
            // The activity's decor view is skipped. Every other view is drawn by the base class.
            if (view != getActivity().getWindow().getDecorView()) {
                super.drawView(view, canvas);
            }
        }

        @Override
        public Point getCanvasSize() {
            // The canvas is at least as large as the remote view in each dimension. For example, a
            // base size of 1080x1920 with a view of 1200x1800 gives 1200x1920.
            Point size = super.getCanvasSize();
            int width = Math.max(size.x, viewSize.x);
            int height = Math.max(size.y, viewSize.y);
            return new Point(width, height);
        }

        @Override
        public void onBitmapReady(Bitmap bitmap, Canvas canvas) {
            // The restore pops the most recent saved canvas state, such as the layer saved in
            // onBitmapDraw.
            super.onBitmapReady(bitmap, canvas);
            canvas.restore();
        }

        @Override
        public void onBitmapDraw(Bitmap bitmap, Canvas canvas) {
            super.onBitmapDraw(bitmap, canvas);
            // The remote view's position on screen is used as the offset for its bitmap and for
            // the left and top of the saved layer.
            int[] location = new int[2];
            remoteView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            Paint remotePaint = new Paint();
            remoteView.drawBitmap(bitmap, x, y);
            ViewExtensionsKt.saveLayerCompat(canvas, new RectF(x, y, remoteView.getWidth(), remoteView.getHeight()), remotePaint, 31);
        }
    }

    /**
     * onAttach casts the attached context to this type. Every request to leave or overlay the
     * remote screen goes through these callbacks.
     */
    public interface DesktopNavigator {
        void showDisconnectPrompt(RemoteDesktopFragment fragment);

        void showStartupOverlay(RemoteDesktopFragment fragment);

        void onDesktopReady(RemoteDesktopFragment fragment);

        void showTutorial(RemoteDesktopFragment fragment);

        void onFragmentResumed(RemoteDesktopFragment fragment);

        void onFragmentPaused(RemoteDesktopFragment fragment);

        void openLaunchpadScreen(RemoteDesktopFragment fragment);

        void openFileBrowser(RemoteDesktopFragment fragment);

        void showFileTransferHint(RemoteDesktopFragment fragment);

        void openOptionsScreen(RemoteDesktopFragment fragment);

        void onPermissionsRequested(RemoteDesktopFragment fragment);

        void onSurfaceReady(RemoteDesktopFragment fragment);
    }

    /**
     * The pending auto-keyboard request is always consumed here, even when the keyboard is not
     * auto-managed or the request has no keyboard state, so it is never applied twice.
     */
    public final void applyAutoKeyboard() {
        if (getPreferences().isKeyboardAutoManaged()) {
            // hasShowKeyboardState tells an unset value apart from an explicit false. A request to
            // hide therefore still reaches setVisible(false), while an empty request changes
            // nothing.
            if (autoKeyboardState.hasShowKeyboardState()) {
                boolean show = autoKeyboardState.getShowKeyboardState();
                getKeyboardController().setVisible(show);
                toolbarController.setKeyboardVisible(show, Boolean.FALSE);
            }
        }
        autoKeyboardState = AutoKeyboard_proto.AutoKeyboard.getDefaultInstance();
    }

    @Override
    public void onSurfaceReady(RemoteDesktopView view) {
        attachInputController();
        updateSelectionMode();
        fitScreenIfPending();
        updateSelectionRect(false);
        host.onSurfaceReady(this);
    }

    @Override
    public void onRemoteContextChanged() {
        super.onRemoteContextChanged();
        PLog.i(TAG, "[onRemoteContextChanged]");
        bindDesktopListeners();
    }

    /**
     * Maps the UI mode to the settings enum. Any mode other than the three listed, such as NONE,
     * throws. The new settings are a copy of the current ones with only the input mode replaced.
     * onInputModeChanged calls this only for changes made without animation.
     */
    public final void saveInputMode() {
        PLog.i(TAG, "saveInputMode: " + inputMode);
        DesktopSettings_proto.DesktopSettings.InputMode mode;
        switch (inputMode) {
            case DUMBO_MOUSE:
                mode = DesktopSettings_proto.DesktopSettings.InputMode.DumboMouseMode;
                break;
            case POINTER:
                mode = DesktopSettings_proto.DesktopSettings.InputMode.PointerMode;
                break;
            case TOUCH:
                mode = DesktopSettings_proto.DesktopSettings.InputMode.TouchMode;
                break;
            default:
                throw new IllegalStateException("All cases must be handled explicitly.");
        }
        DesktopSettings_proto.DesktopSettings settings = DesktopSettings_proto.DesktopSettings.newBuilder(desktopModel.getSettings())
                .setInputMode(mode)
                .build();
        desktopModel.updateSettings(settings);
    }

    /**
     * This is tried from both onSurfaceReady and onSurfaceResized. The fit stays pending until the
     * view exists and its screen rect is non-empty, so centring waits until the remote size is
     * known.
     */
    public final void fitScreenIfPending() {
        if (pendingFit) {
            if (remoteDesktopView != null && !remoteDesktopView.getScreenRect().isEmpty()) {
                remoteDesktopView.centerScroll();
                pendingFit = false;
            }
        }
    }

    @Override
    public void onSurfaceResized(RemoteDesktopView view) {
        fitScreenIfPending();
        updateSelectionRect(true);
    }

    /**
     * An active input-session selection takes priority. If that selection is empty, nothing
     * scrolls. Otherwise the pointer device's rect is used, but only while the device is enabled
     * and selecting or dragging. Float bounds are truncated, so a left edge of 10.7 becomes 10.
     */
    public final void updateSelectionRect(boolean animate) {
        if (remoteDesktopView == null) {
            return;
        }
        InputSession inputSession = connectionServices.getInputSession();
        if (inputSession.isSelecting()) {
            if (!inputSession.isEmpty()) {
                Point startPoint = inputSession.getStartPoint();
                Point endPoint = inputSession.getEndPoint();
                remoteDesktopView.scrollToRemoteRect(startPoint.x, startPoint.y, endPoint.x, endPoint.y, animate);
            }
        } else {
            PointerDevice pointerDevice = connectionServices.getPointerDevice();
            if (!pointerDevice.isDisabled() && (pointerDevice.isSelecting() || pointerDevice.isDragging())) {
                RectF rect = pointerDevice.getSelectionRect();
                remoteDesktopView.scrollToRemoteRect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom, animate);
            }
        }
    }

    /**
     * The controller can be null before injection has run, so this call may safely come early.
     */
    public void setToolbarEnabled(boolean enabled) {
        RemoteDesktopPresenter controller = toolbarController;
        if (controller != null) {
            controller.setEnabled(enabled);
        }
    }

    /**
     * Setting the current mode again does nothing. Any other mode is pushed to the controller
     * without animation.
     */
    public void setInputMode(InputMode mode) {
        PLog.i(TAG, "setInputMode: " + mode);
        if (this.inputMode == mode) {
            return;
        }
        this.inputMode = mode;
        applyInputMode();
    }

    /**
     * The parameter is the new dismissed value. Dismissing clears the message so the splash does
     * not show stale text on return. Calls that change nothing are ignored.
     */
    public final void setSplashDismissed(boolean visible) {
        if (this.splashDismissed != visible) {
            this.splashDismissed = visible;
            if (visible) {
                progressMessage = "";
            }
            updateProgressStatus();
        }
    }

    /**
     * The enabled state of the drawer buttons depends on LoggedOn, so any real change refreshes
     * them.
     */
    public final void setLoginState(LoginStateSource.LoginState loginState) {
        if (this.loginState != loginState) {
            this.loginState = loginState;
            refreshLaunchpadButtons();
        }
    }

    public void setConnectionInfo(ActiveConnection activeConnection) {
        this.activeConnection = activeConnection;
    }

    /**
     * Shared target point for the launch animation. It starts from PointUtils and is overwritten
     * by computeViewCenter before each animated run.
     */
    public Point screenCenter = PointUtils.screenCenter();

    /**
     * The centre is computed in screen coordinates with integer halves. For example, a view at (0,
     * 100) with size 1080x1800 gives (540, 1000).
     */
    public void computeViewCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        screenCenter.x = location[0] + view.getWidth() / 2;
        screenCenter.y = location[1] + view.getHeight() / 2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "[onActivityCreated]");
        super.onActivityCreated(savedInstanceState);
        initInteractionHost((DesktopViewHost) getHostActivity());
        toolbarController.onViewCreated(getView(), savedInstanceState);
        refreshLaunchpadButtons();
        updateProgressStatus();
        bindDesktopListeners();
        if (savedInstanceState != null) {
            logOrientation();
        }

        // Each drawer button takes its visibility from a feature toggle here. Its enabled state is
        // set separately in refreshLaunchpadButtons. A click logs analytics and then delegates to
        // ToolbarActions.
        View launchPadButton = findViewOf(ViewResourceIds.view_launchpad_button);
        final boolean launchPadEnabled = featureToggles.isLaunchpadEnabled();
        launchPadButton.setVisibility(launchPadEnabled ? View.VISIBLE : View.GONE);
        launchPadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(AnalyticsEvent.EAR_HANDLER_LAUNCHPAD_BUTTON_PRESSED);
                getToolbarActions().openLaunchpad();
            }
        });
        
        View disconnectButton = findViewOf(ViewResourceIds.view_disconnect_button);
        disconnectButton.setVisibility(featureToggles.isDisconnectEnabled() ? View.VISIBLE : View.GONE);
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(AnalyticsEvent.EAR_HANDLER_DISCONNECT_BUTTON_PRESSED);
                getToolbarActions().showDisconnectDialog();
            }
        });

        View filesButton = findViewOf(ViewResourceIds.view_files_button);
        filesButton.setVisibility(featureToggles.isFilesEnabled() ? View.VISIBLE : View.GONE);
        filesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(AnalyticsEvent.EAR_HANDLER_FILES_BUTTON_PRESSED);
                getToolbarActions().openFiles();
            }
        });

        findViewOf(ViewResourceIds.view_help_button).setOnClickListener(v -> onHelpPressed(v));
        
        // The two debug buttons are shown only when the debug toggle is on. Their click listeners
        // are set either way.
        View debugScreenshotButton = findViewOf(ViewResourceIds.view_debug_make_screenshot);
        debugScreenshotButton.setVisibility(featureToggles.isDebugEnabled() ? View.VISIBLE : View.GONE);
        debugScreenshotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                featureToggles.captureScreenshot(activity);
            }
        });

        View debugUploadButton = findViewOf(ViewResourceIds.view_debug_upload);
        debugUploadButton.setVisibility(featureToggles.isDebugEnabled() ? View.VISIBLE : View.GONE);
        debugUploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                featureToggles.uploadDebugLogs(activity);
            }
        });

        ViewExtensionsKt.setupRemoteDesktopSystemUi(getHostActivity(), false);
    }

    private void onHelpPressed(View v) {
        analytics.logEvent(AnalyticsEvent.EAR_HANDLER_HELP_BUTTON_PRESSED);
        showConnectionDialog();
    }

    /**
     * The help screen gets a fresh screenshot source and the server id. The id is null when no
     * desktop is bound.
     */
    public void showConnectionDialog() {
        BitmapSource screenshotSource = createCaptureHelper();
        Desktop_proto.Desktop desktop = getDesktop();
        String serverId = desktop != null ? desktop.getServerId() : null;
        ServerListHelper helper = new ServerListHelper((BaseActivity) getHostActivity(), serverId, screenshotSource, toolbarController.getHelpProvider());
        helper.openHelp();
    }

    /**
     * Runs from updateVideoStream when video first starts. All three conditions must hold: the
     * flag is still set, video has started, and the connection is of desktop type. The flag is
     * cleared before the account lookup, so repeat calls cannot start a second lookup. The final
     * per-email check runs on the main dispatcher.
     */
    public void showTutorialIfEligible() {
        boolean remoteDesktopType = activeConnection != null && activeConnection.getType() == ConnectionType.DESKTOP;
        if (shouldShowTutorial && videoStarted && remoteDesktopType) {
            shouldShowTutorial = false;
            AuthInfoConverter.convert(accountProvider.getAuthInfo(), Dispatcher.MAIN, new Function1<PaxAuthInfo_proto.PaxAuthInfo, Unit>() {
                @Override
                public Unit invoke(PaxAuthInfo_proto.PaxAuthInfo callback) {
                    if (getPreferences().shouldShowTutorial(callback.getEmail())) {
                        host.showTutorial(RemoteDesktopFragment.this);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The action runs at once when the app launch animation is disabled, when the fragment is not
     * added, or when there is no view. Only otherwise is it run after animating to the view's
     * centre.
     */
    public void runAfterLayout(final Function0<Unit> action) {
        if (getPreferences().isAppLaunchAnimationDisabled()) {
            action.invoke();
            return;
        }
        if (!isFragmentAdded()) {
            action.invoke();
            return;
        }
        View view = getView();
        if (view == null) {
            action.invoke();
            return;
        }
        // The target is recomputed from the view's current screen position before each animation.
        computeViewCenter(view);
        PointUtils.animateTo(view, screenCenter, true, action);
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "[onAttach]");
        super.onAttach(context);
        host = (DesktopNavigator) context;
        activity = (Activity) context;
        desktopModel = ((ComponentHost) context).getAppComponent();
        connectionServices = desktopModel.getConnectionServices();
    }

    /**
     * Added in onStart and removed in onStop. Each mouse controller update refreshes the
     * shortcuts.
     */
    public final RemoteMouseController.Listener sessionListener = new RemoteMouseController.Listener() {
        @Override
        public void onUpdate(RemoteMouseController controller) {
            connectionServices.getShortcuts().refresh();
        }
    };

    /**
     * Pointer device changes move the view only while the controller is selecting.
     */
    public final PointerDevice.DeviceListener screenStateListener = new PointerDevice.DeviceListener() {
        @Override
        public void onDeviceChanged(PointerDevice pointerDevice) {
            if (inputController != null && inputController.isSelecting()) {
                updateSelectionRect(false);
            }
        }
    };
    /**
     * A session change re-evaluates whether the selection action mode should show, then keeps the
     * selection in view while the controller is selecting.
     */
    public final InputSession.SessionListener inputInfoListener = new InputSession.SessionListener() {
        @Override
        public void onSessionChanged(InputSession connectionSession) {
            updateSelectionMode();
            if (inputController != null && inputController.isSelecting()) {
                updateSelectionRect(false);
            }
        }
    };
    /**
     * Connection info decides whether desktop mode is supported, which controls the fullscreen
     * toolbar.
     */
    public final ConnectionInfoSource.Listener mediaStateListener = new ConnectionInfoSource.Listener() {
        @Override
        public void onConnectionInfoChanged(ConnectionInfoSource infoSource) {
            updateFullscreenToolbar();
        }
    };

    /**
     * Visibility follows the controller's current mode, not the inputMode field.
     */
    public final void updateDumboMouseVisibility() {
        dumboMouseView.setVisibility(inputController.getInputMode() == InputMode.DUMBO_MOUSE ? View.VISIBLE : View.GONE);
    }

    public final void updateEarToolbarVisibility() {
        boolean shown = getPreferences().isEarToolbarShown();
        earToolbar.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * The controller is null before onCreate builds it, so a mode set earlier is applied there
     * instead.
     */
    public final void applyInputMode() {
        if (inputController != null) {
            inputController.setInputMode(inputMode, false);
        }
    }

    /**
     * The login state is applied before readiness, so the button states are refreshed before the
     * splash is dismissed.
     */
    public final LoginStateSource.LoginStateListener loginStateListener = new LoginStateSource.LoginStateListener() {
        @Override
        public void onLoginStateChanged(LoginStateSource stateSource) {
            setLoginState(stateSource.getState());
            setSplashDismissed(stateSource.isReady());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "[onCreate]");
        super.onCreate(savedInstanceState);
        reloadUi();
        videoStarted = false;
        videoState = MediaState_proto.MediaState.VideoState.VideoStopped;
        loginState = LoginStateSource.LoginState.Unknown;
        if (savedInstanceState != null) {
            shouldShowTutorial = savedInstanceState.getBoolean(KEY_SHOULD_SHOW_TUTORIAL);
            progressMessage = savedInstanceState.getString(KEY_PROGRESS_STATUS);
        }
        if (inputMode == null) {
            syncInputModeFromDesktop();
        }
        connectionServices.getPointerDevice().addDeviceListener(screenStateListener);
        connectionServices.getInputSession().addListener(inputInfoListener);
        connectionServices.getConnectionInfo().addListener(mediaStateListener);
        connectionServices.getLoginStateSource().addListener(loginStateListener);
        boolean attached = inputController != null && inputController.isAttached();
        inputController = new InputController(getHostActivity(), connectionServices, attached);
        applyInputMode();
        EventBus.register(this);
    }

    /**
     * Maps the persisted settings mode to the UI enum, and an unknown value throws. The mode is
     * applied only when there is no controller, the controller is not attached, or the mode is
     * POINTER. So an attached controller with TouchMode in settings keeps its current mode.
     */
    public final void syncInputModeFromDesktop() {
        DesktopSettings_proto.DesktopSettings desktopSettings = desktopModel.getSettings();
        InputMode mode;
        switch (desktopSettings.getInputMode()) {
            case DumboMouseMode:
                mode = InputMode.DUMBO_MOUSE;
                break;
            case PointerMode:
                mode = InputMode.POINTER;
                break;
            case TouchMode:
                mode = InputMode.TOUCH;
                break;
            default:
                throw new IllegalStateException("All cases must be handled explicitly.");
        }
        if (inputController == null || !inputController.isAttached() || mode == InputMode.POINTER) {
            setInputMode(mode);
        }
    }

    /**
     * Requires a bound desktop and throws IllegalArgumentException otherwise. The server URI is
     * built from the servers scope of the default Constants and the desktop URI. Errors are
     * ignored, so the toolbar keeps whatever OS type it had.
     */
    public final void loadServerOsVersion() {
        Desktop_proto.Desktop desktop = getDesktop();
        Preconditions.checkArgument(desktop != null, "Required value was null.");
        Uri desktopUri = EventBus.desktopUri(desktop);
        Uri serverUri = EventBus.serverUri(Constants_proto.Constants.getDefaultInstance().getScopeServers(), desktopUri);
        serverLoader.load(serverUri, Server_proto.Server.class, new ResultCallback<Server_proto.Server>() {
            @Override
            public void onSuccess(Server_proto.Server result) {
                toolbarController.onOsTypeChanged(result.getOsVersion());
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * The button is null until the view exists. Visibility is written only when it actually
     * changes.
     */
    public final void updateLocalZoomVisibility() {
        if (localZoomButton == null) {
            return ;
        }
        final int visibility = toolbarController.isTModeAvailable() ? View.VISIBLE : View.GONE;
        if (localZoomButton.getVisibility() != visibility) {
            localZoomButton.setVisibility(visibility);
        }
    }

    /**
     * Shown only in TOUCH mode on a connection that reports desktop support.
     */
    public final void updateFullscreenToolbar() {
        boolean touchMode = inputController.getInputMode() == InputMode.TOUCH;
        final boolean desktopSupported = connectionServices.getConnectionInfo().isDesktopSupported();

        fullscreenToolbar.setVisibility(touchMode && desktopSupported ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PLog.i(TAG, "[onCreateView]");
        View view = inflater.inflate(LayoutRes.fragment_remote_desktop, container, false);
        showStartupPrompt(view);
        return view;
    }

    /**
     * Shown only in POINTER mode while the controller is not attached, with animation.
     */
    public final void updateMouseToolbarVisibility() {
        boolean visible = inputController.getInputMode() == InputMode.POINTER && !inputController.isAttached();
        ViewExtensionsKt.setVisibleAnimated(mouseToolbar, visible);
    }

    @Override
    public void onDestroy() {
        PLog.i(TAG, "[onDestroy]");
        super.onDestroy();
        EventBus.unregister(this);
        connectionServices.getPointerDevice().removeDeviceListener(screenStateListener);
        connectionServices.getInputSession().removeListener(inputInfoListener);
        connectionServices.getConnectionInfo().removeListener(mediaStateListener);
        connectionServices.getLoginStateSource().removeListener(loginStateListener);
    }

    /**
     * Both views may still be null when state changes arrive before onViewCreated. The stored
     * message is then shown once the view exists and this runs again.
     */
    public final void updateProgressStatus() {
        if (splashScreen != null) {
            splashScreen.setVisibility(splashDismissed ? View.GONE : View.VISIBLE);
        }
        if (progressStatusView != null) {
            progressStatusView.setText(progressMessage);
        }
    }

    /**
     * Needs the input controller and the three views from onViewCreated, so it is called only
     * after they are set.
     */
    public final void refreshViewState() {
        updateFullscreenToolbar();
        updateMouseToolbarVisibility();
        updateDumboMouseVisibility();
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "[onDestroyView]");
        super.onDestroyView();
        toolbarController.onDestroyView();
        remoteContainer.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        remoteDesktopView.removeScaleListener(zoomListener);
    }

    /**
     * The drawer's buttons wait for the drawer view to exist: findViewOf depends on it.
     */
    public void refreshLaunchpadButtons() {
        if (toolbarDrawer != null) {
            // The windows button is the only one whose visibility is set here. The others get
            // visibility in onActivityCreated and only their enabled state here.
            findViewOf(ViewResourceIds.view_windows_button).setVisibility(featureToggles.isWindowsEnabled() ? View.VISIBLE : View.GONE);
            findViewOf(ViewResourceIds.view_windows_button).setEnabled(getToolbarActions().isWindowsEnabled());
            findViewOf(ViewResourceIds.view_launchpad_button).setEnabled(getToolbarActions().isLaunchpadEnabled());
            findViewOf(ViewResourceIds.view_files_button).setEnabled(getToolbarActions().isFilesEnabled());
        }
        // and the Edge screen's toolbar, where the screen has put one there
        Window edgeScreen = SlookCocktailSubWindow.getSubWindow(activity);
        if (edgeScreen != null) {
            ((EdgeView) edgeScreen.getDecorView().findViewById(ViewResourceIds.view_edge)).getToolbar().getDesktopLayout().updateButtonStates();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        PLog.i(TAG, "[onHiddenChanged]:" + isHidden);
        super.onHiddenChanged(isHidden);
        updateSelectionMode();
        if (isHidden && selectionCallback != null) {
            selectionCallback.setHasSelection(false);
        }
    }

    @Override
    public void onPause() {
        PLog.i(TAG, "[onPause]");
        super.onPause();
        // Keyboard hiding and the navigator callback are skipped during configuration changes.
        if (!getHostActivity().isChangingConfigurations()) {
            toolbarController.hideKeyboard();
            host.onFragmentPaused(this);
        }
        // While active, the selection flag is dropped and the shortcuts are released.
        if (isFragmentActive()) {
            if (selectionCallback != null) {
                selectionCallback.setHasSelection(false);
            }
            connectionServices.getShortcuts().release();
        }
        // Meta key event requests are turned off here and back on in onResume.
        ViewExtensionsKt.reflectRequestMetaKeyEvent(getHostActivity(), false);
    }
    
    /**
     * Posting to the view queue defers the switch until the current callback returns. The attached
     * check is repeated at run time because the controller may have been detached in between. This
     * switch is animated, so saveInputMode is skipped for it.
     */
    public final void resetToPointerMode() {
        remoteDesktopView.post(new Runnable() {
            @Override
            public void run() {
                if (inputController != null && inputController.isAttached()) {
                    if (inputController.getInputMode() != InputMode.POINTER) {
                        inputController.setInputMode(InputMode.POINTER, true);
                    }
                }
            }
        });
    }

    /**
     * This mirrors runAfterLayout. With the app launch animation disabled the overlay shows
     * immediately; otherwise it shows once the root view has been laid out.
     */
    public final void showStartupPrompt(View rootView) {
        if (getPreferences().isAppLaunchAnimationDisabled()) {
            host.showStartupOverlay(this);
        } else {
            PointUtils.runOnLayout(rootView, screenCenter, false, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    host.showStartupOverlay(RemoteDesktopFragment.this);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Every layout pass recomputes the container padding. The listener is added in onViewCreated
     * and removed in onDestroyView.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            remoteContainer.updatePadding();
        }
    };

    /**
     * Attaches only once until detached. When input is ready, an attached controller is forced to
     * POINTER. Mode changes are mirrored into inputMode and saved only when they are not animated.
     * Closing input clears the keyboard state and toggles the keyboard.
     */
    public final void attachInputController() {
        if (!inputAttached) {
            inputController.attach(remoteContainer, new InputControllerListener() {
                @Override
                public void onInputReady() {
                    if (inputController.isAttached()) {
                        if (inputController.getInputMode() != InputMode.POINTER ) {
                            resetToPointerMode();
                        }
                    }
                    updateMouseToolbarVisibility();
                }

                @Override
                public void onInputModeChanged(boolean animate) {
                    inputMode = inputController.getInputMode();
                    if (!animate) {
                        saveInputMode();
                    }
                    refreshViewState();
                    updateSelectionMode();
                }

                @Override
                public void onInputClosed() {
                    getKeyboardController().clear();
                    toolbarController.toggleKeyboard();
                }
            });
            inputAttached = true;
            refreshViewState();
        }
    }

    /**
     * Pairs with attachInputController. onSurfaceDestroyed and applyVideoFrameInfo call it.
     */
    public final void detachInputController() {
        if (inputAttached) {
            inputController.detach(remoteContainer);
            inputAttached = false;
        }
    }

    /**
     * Each call builds a new helper, which captures the remote view size at that moment.
     */
    public BitmapSource createCaptureHelper() {
        return new DesktopScreenshotHelper(getHostActivity(), remoteDesktopView);
    }

    @Override
    public void onResume() {
        PLog.i(TAG, "[onResume]");
        super.onResume();
        host.onFragmentResumed(this);
        applyAutoKeyboard();
        ViewExtensionsKt.reflectRequestMetaKeyEvent(getHostActivity(), true);
    }

    /**
     * Reports NONE before onCreate has built a controller.
     */
    public InputMode getInputModeOrNone() {
        return inputController == null ? InputMode.NONE : inputController.getInputMode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PLog.i(TAG, "[onSaveInstanceState]");
        super.onSaveInstanceState(outState);
        toolbarController.saveState(outState);
        outState.putBoolean(KEY_SHOULD_SHOW_TUTORIAL, shouldShowTutorial);
        outState.putString(KEY_PROGRESS_STATUS, progressMessage);
    }

    public final StateSaver getKeyboardController() {
        return toolbarController.getStateSaver();
    }

    @Override
    public void onStart() {
        PLog.i(TAG, "[onStart]");
        super.onStart();
        connectionServices.getMouseController().addListener(sessionListener);
        VideoFrameInfoRegistry.getInstance().addListener(this);
        desktopModel.addListener(desktopListener);
        desktopListener.onStatusChanged(desktopModel);
        desktopListener.onDesktopChanged(desktopModel);
        desktopModel.getSession().addObserver(connectionListener);
        toolbarController.onResume();
    }

    /**
     * Only a finished video-mode request does anything. It can change whether the local zoom
     * button is available.
     */
    public VideoModeOptionsModel.VideoModeOptionsListener connectionListener = new VideoModeOptionsModel.VideoModeOptionsListener() {
        @Override
        public void onStarted(VideoModeOptionsModel model) {

        }

        @Override
        public void onFinished(VideoModeOptionsModel model) {
            updateLocalZoomVisibility();
        }

        @Override
        public void onError(VideoModeOptionsModel model, Throwable error) {

        }
    };

    /**
     * Searches inside the drawer only. The drawer is set in onViewCreated, so this must not be
     * called earlier.
     */
    public final View findViewOf(int id) {
        return toolbarDrawer.findViewById(id);
    }

    @Override
    public void onStop() {
        PLog.i(TAG, "[onStop]");
        super.onStop();
        toolbarController.onPause();
        connectionServices.getMouseController().removeListener(sessionListener);
        VideoFrameInfoRegistry.getInstance().removeListener(this);
        desktopModel.removeListener(desktopListener);
        desktopModel.getSession().removeObserver(connectionListener);
        if (videoState == MediaState_proto.MediaState.VideoState.VideoStarted) {
            videoState = MediaState_proto.MediaState.VideoState.VideoPaused;
            updateVideoStream();
        }
        if (selectionActionMode != null) {
            selectionActionMode.finish();
        }
    }

    public ToolbarActions getToolbarActions() {
        return toolbarActions;
    }

    @SuppressWarnings("unused")
    @DataEvent("AutoKeyboard")
    public void onAutoKeyboard(final AutoKeyboard_proto.AutoKeyboard autoKeyboard) {
        PLog.i(TAG, "[onAutoKeyboard]: " + autoKeyboard);
        autoKeyboardState = autoKeyboard;
        if (isFragmentResumed()) {
            applyAutoKeyboard();
        }
    }

    @SuppressWarnings("unused")
    @DataEvent("DataChanged")
    public void onInputInfoChanged(InputInfo_proto.InputInfo inputInfo) {
        toolbarController.updateInputType(inputInfo);
    }

    @SuppressWarnings("unused")
    @DataEvent("DataChanged")
    public void onMediaStateUpdated(MediaState_proto.MediaState mediaState) {
        PLog.i(TAG, "[onMediaStateUpdated]: " + mediaState);
        if (mediaState.hasVideoState()) {
            videoState = mediaState.getVideoState();
            updateVideoStream();
        }
    }

    @SuppressWarnings("unused")
    @DataEvent("UpdateProgressStatus")
    public void onProgressStatusUpdated(ProgressStatus_proto.ProgressStatus progressStatus) {
        PLog.i(TAG, "[onProgressStatusUpdated]: " + progressStatus);
        progressMessage = progressStatus.getMessage();
        updateProgressStatus();
    }

    @SuppressWarnings("unused")
    @DataEvent("DataChanged")
    public void onVideoFrameReceived(VideoFrame videoFrame) {
        if (remoteDesktopView != null) {
            remoteDesktopView.updateVideoViewport();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "[onViewCreated]");
        super.onViewCreated(view, savedInstanceState);

        earToolbar = view.findViewById(ViewResourceIds.view_ear_toolbar);

        fullscreenToolbar = view.findViewById(ViewResourceIds.view_fullscreen_toolbar);
        fullscreenToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionServices.getConnectionInfo().toggleFullscreen();
                analytics.logEvent(AnalyticsEvent.FULLSCREEN_TOOLBAR_BUTTON_PRESSED);
            }
        });

        mouseToolbar = view.findViewById(ViewResourceIds.view_mouse_toolbar);
        dumboMouseView = (DumboMouseView) view.findViewById(ViewResourceIds.view_dumbo_mouse);

        remoteContainer = (RemoteDesktopContainer) view.findViewById(ViewResourceIds.view_remote_desktop_container);
        splashScreen = view.findViewById(ViewResourceIds.view_splash_screen);
        progressStatusView = (TextView) view.findViewById(ViewResourceIds.view_progress_status);
        remoteDesktopView = (RemoteDesktopView) view.findViewById(ViewResourceIds.view_remote_desktop);
        remoteDesktopView.setSurfaceListener(this);
        boolean multiwindow = ViewExtensionsKt.isInMultiWindowMode(view);
        boolean freeform = ViewExtensionsKt.getHasFreeFormWindowSupport(getHostContext());
        // The preference receives both window flags, so the fit setting can differ between
        // full-screen, multi-window and freeform use.
        remoteDesktopView.setFitRemoteScreenToView(getPreferences().isFitRemoteScreen(multiwindow, freeform));
        toolbarDrawer = (SlidingToolbarDrawer) view.findViewById(ViewResourceIds.view_toolbar_drawer);
        toolbarDrawer.setOnSlidingEndListener(new SlidingToolbarDrawer.SlidingEndListener() {
            @Override
            public void onSlidingEnd(View view) {
                SlidingToolbarDrawer.DrawerLayoutParams lp = (SlidingToolbarDrawer.DrawerLayoutParams) view.getLayoutParams();
                ToolbarPositionStore.savePosition(view.getId(), lp.position);
            }
        });
        connectionQualityView = (ConnectionQualityView) view.findViewById(ViewResourceIds.view_connection_quality);
        remoteDesktopView.getHolder().setKeepScreenOn(getPreferences().isAutoLockTimerDisabled());

        findViewOf(ViewResourceIds.view_windows_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(AnalyticsEvent.EAR_HANDLER_TASKBAR_BUTTON_PRESSED);
                analytics.logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.SHOWN_VIA, "ActionBarButton");
                getToolbarActions().openWindows();
            }
        });
        findViewOf(ViewResourceIds.view_keyboard_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(AnalyticsEvent.EAR_HANDLER_KEYBOARD_BUTTON_PRESSED);
                getToolbarActions().openKeyboard();
            }
        });
        localZoomText = (TextView) findViewOf(ViewResourceIds.view_local_zoom_button_text);
        localZoomButton = findViewOf(ViewResourceIds.view_local_zoom_button);
        localZoomButton.setOnClickListener(v -> onLocalZoomPressed(v));
        remoteDesktopView.addScaleListener(zoomListener);
        findViewOf(ViewResourceIds.view_options_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(AnalyticsEvent.EAR_HANDLER_TOOLBAR_BUTTON_PRESSED);
                getToolbarActions().openOptions();
            }
        });
        MouseButton leftButton = (MouseButton) view.findViewById(ViewResourceIds.view_left_mouse_button);
        leftButton.setOnPressedStateChangedListener(new MouseButtonListener(MouseEvent_proto.MouseEvent.Button.LEFT));
        MouseButton rightButton = (MouseButton) view.findViewById(ViewResourceIds.view_right_mouse_button);
        rightButton.setOnPressedStateChangedListener(new MouseButtonListener(MouseEvent_proto.MouseEvent.Button.RIGHT));
        updateEarToolbarVisibility();
        refreshViewState();
        pendingFit = true;
        remoteContainer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Returns early if the fragment is not added or no desktop is bound. Otherwise it routes
     * touch, generic motion and key input to the controller, and ignores text input. It starts the
     * input-info and media-state queries, whose errors are ignored. It also applies the registry's
     * frame info and the video state, loads the server OS, and focuses the remote view only if
     * nothing else has focus.
     */
    public final void bindDesktopListeners() {
        if (!isFragmentAdded()) {
            return;
        }
        final Desktop_proto.Desktop object = getDesktop();
        if (object == null) {
            return;
        }
        Uri desktopUri = EventBus.desktopUri(object);
        // The connection quality view gets the model looked up by this desktop's URI, not the
        // desktopModel field.
        DashboardDeps desktopModel = AppComponent.getInstance().getDesktop(desktopUri);
        connectionQualityView.setDesktopModel(desktopModel);
        remoteContainer.setOnRemoteDesktopTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return inputController.onTouch(event);
            }
        });
        remoteDesktopView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                if (getPreferences().isMouseEventLoggingEnabled()) {
                    PLog.d(TAG, "onGenericMotion: " + event.toString());
                }
                return inputController.onGenericMotion(event);
            }
        });
        remoteDesktopView.addInputListener(new RemoteDesktopView.InputListener() {
            @Override
            public boolean onKeyInput(KeyEvent event) {
                return inputController.onKeyEvent(event);
            }

            @Override
            public void onTextInput(String text) {
            }
        });
        desktopClient.getInputInfo(object, new ResultCallback<InputInfo_proto.InputInfo>() {
            @Override
            public void onSuccess(InputInfo_proto.InputInfo result) {
                toolbarController.updateInputType(result);
            }

            @Override
            public void onError(Throwable t) {

            }
        });
        desktopClient.getMediaState(object, new ResultCallback<MediaState_proto.MediaState>() {
            @Override
            public void onSuccess(MediaState_proto.MediaState result) {
                if (result.hasVideoState()) {
                    videoState = result.getVideoState();
                    updateVideoStream();
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
        applyVideoFrameInfo(VideoFrameInfoRegistry.getInstance().getVideoFrameInfo(object));
        updateVideoStream();
        loadServerOsVersion();
        if (getView() != null) {
            if (getView().findFocus() == null) {
                remoteDesktopView.requestFocus();
            }
        }
    }

    /**
     * Added in onStart and removed in onStop. A status change refreshes the button states, a
     * connection reports the desktop as ready, and a desktop change re-syncs the input mode and
     * the zoom button.
     */
    public final DashboardDeps.DesktopListener desktopListener = new DashboardDeps.DesktopListener() {
        @Override
        public void onStatusChanged(DashboardDeps desktopViewModel) {
            refreshLaunchpadButtons();
        }

        @Override
        public void onConnected(DashboardDeps desktopViewModel) {
            host.onDesktopReady(RemoteDesktopFragment.this);
        }

        @Override
        public void onDesktopChanged(DashboardDeps desktopViewModel) {
            syncInputModeFromDesktop();
            updateLocalZoomVisibility();
        }

        @Override
        public void onSettingsUpdated(Desktop_proto.Desktop info) {
        }
    };

    /**
     * The action mode is wanted only in TOUCH mode while the session is selecting or empty. For
     * example, TOUCH with an active selection shows or refreshes it, while POINTER tears it down.
     */
    public final void updateSelectionMode() {
        if (remoteDesktopView == null) {
            return;
        }
        InputSession inputSession = connectionServices.getInputSession();
        boolean showSelectionActions = (inputSession.isSelecting() || inputSession.isEmpty()) && inputController.getInputMode() == InputMode.TOUCH;
        if (showSelectionActions) {
            if (selectionActionMode == null) {
                // A new callback is installed only while the host is visible and the fragment is
                // resumed. Otherwise the action mode waits for a later updateSelectionMode call,
                // such as from onSurfaceReady or a session change.
                if (isHostVisible() && isFragmentResumed()) {
                    if (selectionCallback != null) {
                        selectionCallback.setHasSelection(false);
                    }
                    selectionCallback = new SelectionActionCallback();
                    ((ActionModeHost) getHostActivity()).setActionModeCallback(selectionCallback);
                }
            } else {
                // A mode already showing is invalidated so its menu is prepared again.
                selectionActionMode.invalidate();
            }
        } else if (selectionActionMode != null) {
            // The selection flag is cleared before finishing, so onDestroyActionMode does not
            // clear the remote selection.
            selectionCallback.setHasSelection(false);
            selectionActionMode.finish();
            selectionActionMode = null;
            selectionCallback = null;
        }
    }

    /**
     * Handed to the host through ActionModeHost. The host's ActionMode is recorded in
     * onCreateActionMode.
     */
    public class SelectionActionCallback implements ActionMode.Callback {

        public boolean hasSelection;

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            logSelectionCommand(item);
            final int id = item.getItemId();
            if (id == ViewResourceIds.menu_select_all) {
                connectionServices.getShortcuts().send(Shortcut_proto.Shortcut.Type.SelectAll);
            } else if (id == ViewResourceIds.menu_cut) {
                runShortcut(Shortcut_proto.Shortcut.Type.Cut);
            } else if (id == ViewResourceIds.menu_copy) {
                runShortcut(Shortcut_proto.Shortcut.Type.Copy);
            } else if (id == ViewResourceIds.menu_paste) {
                runShortcut(Shortcut_proto.Shortcut.Type.Paste);
            } else {
                return false;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            if (selectionActionMode == mode) {
                selectionActionMode = null;
            }
            if (hasSelection) {
                connectionServices.getInputSession().clearSelection();
            }
            remoteContainer.setTopInset(0);
            analytics.endTimedEvent(AnalyticsEvent.SELECTION_MENU_SHOWN);
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            selectionActionMode = mode;
            hasSelection = true;
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getHostContext());
            remoteContainer.setTopInset(statusBarHeight);
            analytics.startTimedEvent(AnalyticsEvent.SELECTION_MENU_SHOWN);
            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(MenuResourceIds.remote_selection_context, menu);
            return menu.hasVisibleItems() || mode.getCustomView() != null;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        /**
         * Item ids outside the four selection commands are not logged.
         */
        public final void logSelectionCommand(MenuItem item) {
            final int id = item.getItemId();
            String type = null;
            if (id == ViewResourceIds.menu_select_all) {
                type = "SelectAll";
            } else if (id == ViewResourceIds.menu_cut) {
                type = "Cut";
            } else if (id == ViewResourceIds.menu_copy) {
                type = "Copy";
            } else if (id == ViewResourceIds.menu_paste) {
                type = "Paste";
            }
            if (type != null) {
                analytics.logEventWithParam(AnalyticsEvent.SELECTION_MENU_COMMAND_EXECUTED, AnalyticsParam.TYPE, type);
            }
        }

        /**
         * Sends the shortcut, then clears the selection and closes the mode, which runs
         * onDestroyActionMode.
         */
        public final void runShortcut(Shortcut_proto.Shortcut.Type type) {
            connectionServices.getShortcuts().send(type);
            connectionServices.getInputSession().clearSelection();
            selectionActionMode.finish();
        }

        public void setHasSelection(boolean hasSelection) {
            this.hasSelection = hasSelection;
        }
    }

    /**
     * Sets the remote screen size on the view. If input is attached, it is detached and attached
     * again so the controller is bound after the size change.
     */
    public final void applyVideoFrameInfo(VideoFrameInfo_proto.VideoFrameInfo videoFrameInfo) {
        remoteDesktopView.setScreenSize(videoFrameInfo.getWidth(), videoFrameInfo.getHeight());
        if (inputAttached) {
            detachInputController();
            attachInputController();
        }
    }

    @Override
    public void onVideoFrameInfoChanged(VideoFrameInfo_proto.VideoFrameInfo videoFrameInfo) {
        Desktop_proto.Desktop desktop = getDesktop();
        if (desktop == null) {
            return;
        }
        if (desktop.hasServerId() && desktop.hasDesktopId() &&
                desktop.getServerId().equals(videoFrameInfo.getServerId()) &&
                desktop.getDesktopId().equals(videoFrameInfo.getDesktopId())) {
            applyVideoFrameInfo(videoFrameInfo);
        }
    }

    /**
     * Acts only on transitions. VideoStarted with videoStarted false sets the stream receiver,
     * marks the video started and may show the tutorial. Any other state only clears videoStarted
     * and does not touch the receiver.
     */
    public final void updateVideoStream() {
        Desktop_proto.Desktop desktop = getDesktop();
        if (desktop == null || remoteDesktopView == null) {
            return;
        }
        if (videoState == MediaState_proto.MediaState.VideoState.VideoStarted) {
            if (!videoStarted) {
                Uri videoUri = EventBus.streamUri("desktopVideostream", desktop);
                remoteDesktopView.setVideoReceiver(videoUri.toString());
                videoStarted = true;
                showTutorialIfEligible();
            }
        } else {
            if (videoStarted) {
                videoStarted = false;
            }
        }
    }

    /**
     * Builds this fragment's component from the host's session component and a module wrapping a
     * DesktopHostAdapter, then attaches it to the fragment.
     */
    public void initInteractionHost(DesktopViewHost host) {
        RemoteDesktopActivityComponent hostComponent = host.getSessionComponent();
        DesktopHostAdapter hostAdapter = new DesktopHostAdapter(this);
        ComponentFactory.getDesktopHostComponentFactory().invoke(hostComponent, new RemoteDesktopFragmentModule(hostAdapter)).attach(this);
    }

    @Override
    public void onSurfaceDestroyed(RemoteDesktopView view) {
        detachInputController();
    }

    public final void logOrientation() {
        Activity activity = getHostActivity();
        if (ViewExtensionsKt.isInMultiWindowModeCompat(activity)) {
            // not logged in multi-window mode
            return;
        }
        // Any orientation other than portrait, including undefined, is logged as Landscape.
        final String orientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "Portrait" : "Landscape";
        Analytics analytics = Analytics.getInstance();
        analytics.logEventWithParam(AnalyticsEvent.RESOLUTION_CHANGE_ON_DEVICE_ROTATION, AnalyticsParam.ORIENTATION, orientation);
    }

    /**
     * When the keyboard is enabled, back is reported as handled and nothing else happens here.
     * Otherwise a disconnect prompt is shown if disconnect is enabled. If neither applies, false
     * is returned so the caller handles back.
     */
    public boolean handleBack() {
        boolean handled = true;
        if (toolbarController.isKeyboardEnabled()) {
        } else if (featureToggles.isDisconnectEnabled()) {
            host.showDisconnectPrompt(this);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Enabled states come from the login state and the desktop settings, while edge toolbar
     * visibility comes from the feature toggles. Each action delegates to the navigator or the
     * toolbar controller.
     */
    public final class ToolbarActions implements EdgeToolbarDesktopLayout.DesktopListener, EdgeToolbarDesktopLayout.DesktopDataSource {
        public final boolean isUnrestricted() {
            // The screen is unrestricted unless the desktop settings hide the app switcher.
            return !desktopModel.getSettings().getIsHideAppSwitcher();
        }

        public boolean isFilesEnabled() {
            return isLoggedOn();
        }

        public boolean isDisconnectEnabled() {
            return featureToggles.isFilesEnabled();
        }

        public boolean isLaunchpadEnabled() {
            return isLoggedOn();
        }

        public final boolean isLoggedOn() {
            return loginState == LoginStateSource.LoginState.LoggedOn;
        }

        public boolean isWindowsEnabled() {
            // Windows needs both a logged-on session and a visible app switcher.
            return isLoggedOn() && isUnrestricted();
        }

        public void showDisconnectDialog() {
            host.showDisconnectPrompt(RemoteDesktopFragment.this);
        }

        public void openLaunchpad() {
            host.openLaunchpadScreen(RemoteDesktopFragment.this);
        }

        public void openFiles() {
            analytics.logEventWithParam(AnalyticsEvent.FILES_SCREEN_OPENED, AnalyticsParam.SOURCE, "RemoteScreen");
            host.openFileBrowser(RemoteDesktopFragment.this);
        }

        public void openOptions() {
            // The keyboard is hidden before the options screen opens.
            toolbarController.hideKeyboard();
            host.openOptionsScreen(RemoteDesktopFragment.this);
        }

        public void openWindows() {
            // The keyboard is hidden before the navigator's showFileTransferHint is called.
            toolbarController.hideKeyboard();
            host.showFileTransferHint(RemoteDesktopFragment.this);
        }

        public void openKeyboard() {
            // Keyboard state is cleared before toggling, the same as onInputClosed does.
            getKeyboardController().clear();
            toolbarController.toggleKeyboard();
        }

        // The Edge toolbar's desktop layout names the same actions and states its own way.

        @Override
        public void onTasksClick() {
            openWindows();
        }

        @Override
        public void onFilesClick() {
            openFiles();
        }

        @Override
        public void onKeyboardClick() {
            openKeyboard();
        }

        @Override
        public void onDashboardClick() {
            openLaunchpad();
        }

        @Override
        public void onDisconnectClick() {
            showDisconnectDialog();
        }

        @Override
        public void onSettingsClick() {
            openOptions();
        }

        @Override
        public boolean isKeyboardEnabled() {
            // The keyboard and options buttons always report enabled to the edge toolbar.
            return true;
        }

        @Override
        public boolean isOptionsEnabled() {
            return true;
        }

        @Override
        public boolean isDisconnectVisible() {
            return isDisconnectEnabled();
        }

        @Override
        public boolean isWindowsVisible() {
            return featureToggles.isWindowsEnabled();
        }

        @Override
        public boolean isFilesVisible() {
            return featureToggles.isFilesEnabled();
        }

        @Override
        public boolean isLaunchpadVisible() {
            return featureToggles.isLaunchpadEnabled();
        }
    }
    
}
