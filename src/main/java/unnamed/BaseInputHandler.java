/*
 * Turns touch, pen-hover and hardware-mouse input on a local view into pointer moves, button
 * presses, clicks, scrolls and zooms for a remote desktop session. Gesture callbacks map screen
 * points to host coordinates with toRemoteCoordinates and mostly funnel into moveRemotePointer,
 * which updates the mouse controller, the caret overlay and the zoom controller, then may
 * auto-scroll the view. attach must run before any gesture or event callback, because it creates
 * the view-bound helpers and subscribes the listeners; detach undoes this and clears the view,
 * after which the event entry points return false. remoteMode switches between relative,
 * trackpad-like pointer motion and absolute placement under the finger. The inner EdgeScroller
 * runs a 50 ms main-thread tick that scrolls the view while the finger sits near the visible edge.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.google.common.base.Preconditions;
import com.seltevio.access.ui.remote.desktop.DesktopType;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent;
import com.seltevio.access.video.VideoOverlay;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BaseInputHandler {
    /**
     * Orders points by x, smaller first. Because the difference is rounded, points less than about
     * half a pixel apart compare as equal; for x 10.2 and 10.6 the difference -0.4 rounds to 0.
     */
    public static final Comparator<PointF> ASCENDING_X = new Comparator<PointF>() {
        @Override
        public int compare(PointF o1, PointF o2) {
            return Math.round(o1.x - o2.x);
        }
    };
    /**
     * Mirror of ASCENDING_X: larger x sorts first, with the same rounding of near-equal values to
     * a tie.
     */
    public static final Comparator<PointF> DESCENDING_X = new Comparator<PointF>() {
        @Override
        public int compare(PointF o1, PointF o2) {
            return Math.round(o2.x - o1.x);
        }
    };

    /**
     * Supplies the mouse controller that receives every pointer, button, scroll and zoom command,
     * plus the session events that attach and detach subscribe to.
     */
    public final SessionProvider session;
    /**
     * Read once per instance; getSortComparator instead looks the preferences up again on each
     * call.
     */
    public final Preferences preferences = ComponentFactory.getInstance().getPreferences();

    /**
     * When true, finger travel moves the pointer relatively, taps click wherever the pointer
     * already is, hover events are not consumed and the view auto-scrolls to keep the caret
     * centered. When false, the pointer jumps to the finger.
     */
    public final boolean remoteMode;
    /**
     * Set by attach and cleared by detach; the touch, key and hover entry points check it to
     * decide whether input is handled at all.
     */
    public RemoteDesktopView remoteDesktopView;
    public RemoteDesktopContainer remoteDesktopContainer;
    /**
     * Caret overlay drawn on the remote view; created in attach and read by autoScroll for the
     * current pointer position.
     */
    public CaretOverlay pointerController;
    /**
     * Source of raw motion, hover and key events; registerListeners subscribes to its streams, so
     * it must exist before that call and is nulled only after unregisterListeners in detach.
     */
    public InputEventSource touchDetector;
    public PointerEffectController clickHandler;
    /**
     * Created in the constructor, so it outlives attach and detach and only its view binding
     * changes.
     */
    public final ZoomController zoomController;

    /**
     * Created in attach because it needs a Context for its dimension resources.
     */
    public EdgeScroller edgeScroller;
    public InputCallback callback;
    public HoldDetector holdDetector;
    /**
     * Scaled touch slop in pixels, filled in by attach and used to decide when a pen hover has
     * left its press anchor.
     */
    public int touchSlop;
    /**
     * Cached so setHardwarePointerVisible only reaches the view when the value changes; it starts
     * true so the hide in attach takes effect.
     */
    public boolean hardwarePointerVisible = true;
    /**
     * Mirrors the last value delivered by the secondary-button stream of the touch detector.
     */
    public boolean magnifierActive = false;
    /**
     * Pen side-button state: rightButtonDown is set between press and release, and penMode stays
     * true only while the hover stays within touchSlop of penAnchor. Once the pen leaves that
     * range, penMode stays false until the next press.
     */
    public boolean rightButtonDown = false;
    public boolean penMode = false;
    public PointF penAnchor = new PointF(0, 0);

    /**
     * Last value given to setCursorShown; the callback hears of each change.
     */
    public boolean cursorShown;
    /**
     * Scratch point reused by handleMove, moveCursorTo and autoScroll, so its value only holds
     * until the next of those calls; EdgeScroller.begin copies it rather than keeping the
     * reference.
     */
    public final PointF remotePoint = new PointF();
    /**
     * Becomes false once a pinch reaches the view's minimum or maximum scale, or on non-phone
     * devices; onZoom forwards zoom to the host only while it is false.
     */
    public boolean pinchWithinBounds = true;
    public boolean inputIdle = true;
    /**
     * Caret visibility saved when the magnifier begins, restored when a begun magnifier gesture
     * finishes.
     */
    public boolean wasPointerVisible;
    /**
     * Receives touch events only when the touch detector declines them.
     */
    public final GestureManager tapTracker = new GestureManager();

    public BaseInputHandler(SessionProvider session, boolean remoteMode, boolean isCursorShown) {
        this.session = session;
        this.remoteMode = remoteMode;
        zoomController = new ZoomController(session);
        // Precise drags reported by the zoom controller reach onMagnifierTap, which subclasses may
        // override.
        zoomController.setListener(new ZoomController.ZoomListener() {
            @Override
            public void onPreciseDrag(ZoomController controller, boolean afterDrag) {
                onMagnifierTap(afterDrag);
            }
        });
        cursorShown = isCursorShown;
    }

    /**
     * Picks the leading finger: the point that sorts first under the handedness comparator,
     * keeping the earlier point on ties because only a strictly positive comparison replaces it.
     * For a right-handed user with points at x 100 and x 40, compare(100, 40) is 60, so the point
     * at 40 wins.
     */
    public static PointF findLeadingPoint(GestureRecognizer gesture, GestureRecognizer.Generation selector) {
        PointF leadingPoint = null;
        int touchPointsCount = gesture.getPointerCount(selector);
        for (int i = 0; i < touchPointsCount; ++i) {
            PointF currentPoint = gesture.getPointAt(i, selector);
            // The comparator picks the point that sorts first: the smallest x for a right-handed
            // user, the largest x otherwise. The result is null when the gesture has no points of
            // that kind.
            if (leadingPoint == null || getSortComparator().compare(leadingPoint, currentPoint) > 0) {
                leadingPoint = currentPoint;
            }
        }
        return leadingPoint;
    }

    /**
     * Scrolls with the REMOTE desktop type; analytics are logged once, when the gesture begins.
     */
    public void onTwoFingerPan(PanRecognizer gesture) {
        handleScroll(gesture, DesktopType.REMOTE);
        if (gesture.getState() == GestureRecognizer.GestureState.BEGAN) {
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "TwoFingerPan");
        }
    }

    /**
     * Same as onTwoFingerPan but scrolls with the HYBRID desktop type.
     */
    public void onOneFingerPan(PanRecognizer gesture) {
        handleScroll(gesture, DesktopType.HYBRID);
        if (gesture.getState() == GestureRecognizer.GestureState.BEGAN) {
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "OneFingerPan");
        }
    }

    /**
     * Moves the pointer to follow the leading finger. In remote mode the BEGAN event is skipped,
     * so motion applies from CHANGED on. Example of the relative path: pointer at (500, 300),
     * finger moving from host point (120, 80) to (130, 75) gives target (510, 295). The target is
     * then clamped into the visible host rectangle, so with a rect of (0, 0, 800, 600) an x of -20
     * becomes 0.
     */
    public final void handleMove(GestureRecognizer gesture) {
        if (remoteMode && gesture.getState() == GestureRecognizer.GestureState.BEGAN) {
            return;
        }
        PointF currentTouchPoint = findLeadingPoint(gesture, GestureRecognizer.Generation.CURRENT);
        if (currentTouchPoint == null) {
            PLog.w("BaseInputHandler", "Warning: currentTouchPoint = null in handleMove");
            return;
        }
        // remotePoint keeps the finger's own host position, unclamped, which is what the edge
        // scroller tests against its zone even in remote mode.
        remotePoint.set(toRemoteCoordinates(currentTouchPoint));
        float x;
        float y;
        if (remoteMode) {
            // In remote mode the pointer moves relatively, by the finger's travel since the previous event.
            PointF previousTouchPoint = findLeadingPoint(gesture, GestureRecognizer.Generation.PREVIOUS);
            if (previousTouchPoint != null) {
                PointF previousPoint = toRemoteCoordinates(previousTouchPoint);
                x = getMouseInput().getX() + remotePoint.x - previousPoint.x;
                y = getMouseInput().getY() + remotePoint.y - previousPoint.y;
            } else {
                x = remotePoint.x;
                y = remotePoint.y;
            }
        } else {
            x = remotePoint.x;
            y = remotePoint.y;
        }
        final RectF visibleRect = getRemoteDesktopView().getVisibleHostRect();
        moveRemotePointer(
                Math.max(visibleRect.left, Math.min(visibleRect.right, x)),
                Math.max(visibleRect.top, Math.min(visibleRect.bottom, y)),
                false);
        // Only updates the scroll zone and the finger position; scrolling happens if beginDragging
        // or onMagnifier has already started the scroller.
        getEdgeScroller().begin(remotePoint);
    }

    /**
     * Translates a pan into view scrolling. ENDED hands the negated release velocity to
     * sendTapEvent as a fling. BEGAN may place the pointer and resets scroll state. CHANGED
     * scrolls by the centroid travel: previous (200, 300) and current (190, 320) give
     * scrollInput(10, -20). POSSIBLE returns before notifyGestureState; every other state reaches
     * it.
     */
    public final void handleScroll(PanRecognizer gesture, DesktopType desktopType) {
        switch (gesture.getState()) {
            case ENDED: {
                PointF velocity = gesture.getVelocity();
                getRemoteDesktopView().sendTapEvent(-Math.round(velocity.x), -Math.round(velocity.y), desktopType);
                // Runs before notifyGestureState's onPause: a start while only the gesture moves.
                getRemoteDesktopView().notifyViewportStart();
                break;
            }
            case BEGAN:
                if (!remoteMode) {
                    PointF initialTouchPoint = findLeadingPoint(gesture, GestureRecognizer.Generation.INITIAL);
                    if (initialTouchPoint != null) {
                        PointF point = toRemoteCoordinates(initialTouchPoint);
                        moveRemotePointer(point.x, point.y, false);
                    } else {
                        PLog.w("BaseInputHandler", "Warning: currentTouchPoint = null in handleScroll");
                    }
                }
                // Seeding PREVIOUS with the touch-down centroid makes the first CHANGED delta
                // measure from where the fingers landed rather than from a stale point.
                PointF initialCentroid = gesture.getPoint(GestureRecognizer.Generation.INITIAL);
                gesture.setPoint(initialCentroid.x, initialCentroid.y, GestureRecognizer.Generation.PREVIOUS);
                // Clears accumulated remote scroll so this pan starts from zero.
                getMouseInput().resetScroll();
                // Runs before notifyGestureState's onResume: a stop while nothing moves yet.
                getRemoteDesktopView().notifyViewportStop();
                break;
            case CHANGED: {
                PointF currentCentroid = gesture.getCurrentPoint();
                PointF previousCentroid = gesture.getPoint(GestureRecognizer.Generation.PREVIOUS);
                getRemoteDesktopView().scrollInput(
                        Math.round(-currentCentroid.x + previousCentroid.x),
                        Math.round(-currentCentroid.y + previousCentroid.y),
                        desktopType);
                break;
            }
            case POSSIBLE:
                return;
            default:
                break;
        }
        notifyGestureState(gesture);
    }

    /**
     * Drives the magnifier: BEGAN activates the zoom controller, hides the caret and, in absolute
     * mode, starts the edge scroller with handleMove as its per-step callback so the pointer
     * follows scrolled content. CHANGED and ENDED move the pointer. Every terminal state then
     * deactivates the zoom and ends the timed analytics event.
     */
    public void onMagnifier(GestureRecognizer gesture) {
        final GestureRecognizer g = gesture;
        if (g.getState() == GestureRecognizer.GestureState.POSSIBLE) {
            return;
        }
        // Shared by the CHANGED branch and the edge scroller, so both move the pointer through the
        // same handleMove call on this gesture.
        final Runnable tickRunnable = new Runnable() {
            @Override
            public void run() {
                handleMove(g);
            }
        };
        switch (g.getState()) {
            case BEGAN:
                if (!remoteMode) {
                    getEdgeScroller().start(tickRunnable);
                    PointF initialTouchPoint = findLeadingPoint(g, GestureRecognizer.Generation.CURRENT);
                    if (initialTouchPoint != null) {
                        PointF point = toRemoteCoordinates(initialTouchPoint);
                        moveRemotePointer(point.x, point.y, false);
                    } else {
                        PLog.w("BaseInputHandler", "Warning: currentTouchPoint = null in onMagnifier");
                    }
                }
                getRemoteDesktopView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                zoomController.setActive(true);
                // Saved before hiding so the caret's earlier visibility can be restored at the end
                // instead of forcing it visible.
                wasPointerVisible = pointerController.isVisible();
                pointerController.setVisible(false);
                Analytics.getInstance().startTimedEventForTarget(AnalyticsEvent.MAGNIFIER_SHOWN, AnalyticsTarget.REMOTE_SCREEN);
                break;
            case CHANGED:
                tickRunnable.run();
                break;
            case ENDED:
                handleMove(g);
                if (!remoteMode) {
                    getEdgeScroller().stop();
                }
                endMagnification();
                break;
            case CANCELLED:
            case FAILED:
                // Only a begun gesture can have started the scroller, so a gesture that failed
                // before beginning skips the stop.
                if (g.hasBegun()) {
                    if (!remoteMode) {
                        getEdgeScroller().stop();
                    }
                }
                break;
            default:
                break;
        }
        if (g.getState().isTerminal()) {
            zoomController.setActive(false);
            // wasPointerVisible is only written at BEGAN, so restoring it for a gesture that never
            // began would apply a stale value.
            if (g.hasBegun()) {
                pointerController.setVisible(wasPointerVisible);
            }
            if (Analytics.getInstance().isTimedEventActive(AnalyticsEvent.MAGNIFIER_SHOWN)) {
                Analytics.getInstance().endTimedEvent(AnalyticsEvent.MAGNIFIER_SHOWN);
            }
        }
    }

    /**
     * Hook for precise drags from the zoom controller; the base version only logs analytics and
     * ignores afterDrag.
     */
    public void onMagnifierTap(boolean afterDrag) {
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.MAGNIFIER_PRECISE_DRAG, AnalyticsParam.VIA, "Tap");
    }

    /**
     * Moves the pointer on BEGAN and CHANGED; in remote mode the BEGAN call returns early inside
     * handleMove.
     */
    public void onDragMove(GestureRecognizer gesture) {
        if (gesture.getState() == GestureRecognizer.GestureState.POSSIBLE) {
            return;
        }
        switch (gesture.getState()) {
            case BEGAN:
            case CHANGED:
                handleMove(gesture);
                break;
            default:
                break;
        }
    }

    /**
     * Hook consulted by the hover predicate; the base version excludes no point, so every hover
     * can move the pointer.
     */
    public boolean isPointExcluded(PointF point) {
        return false;
    }

    public void endMagnification() {
        zoomController.dismiss();
    }

    /**
     * Sends a single right click once the tap has ended; other states are ignored.
     */
    public void onRightSingleTap(TapGestureRecognizer gesture) {
        final TapGestureRecognizer g = gesture;
        switch (g.getState()) {
            case ENDED:
                handleClick(g, TapSide.RIGHT, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the recognized tap count to handleClick, where it only selects the analytics label;
     * the click itself is sent with a count of 1.
     */
    public void onLeftTap(MultiTapGestureRecognizer gesture) {
        switch (gesture.getState()) {
            case ENDED:
                handleClick(gesture, TapSide.LEFT, gesture.getTapCount());
                break;
            default:
                break;
        }
    }

    public void onRightTap(MultiTapGestureRecognizer gesture) {
        switch (gesture.getState()) {
            case ENDED:
                handleClick(gesture, TapSide.RIGHT, gesture.getTapCount());
                break;
            default:
                break;
        }
    }

    /**
     * Converts the recognizer's edge to the mouse controller's edge and sends it once the swipe
     * ends; toRemoteEdge throws on an unmapped edge.
     */
    public void onEdgeSwipe(EdgeFlingGesture edgeSwipe) {
        switch (edgeSwipe.getState()) {
            case ENDED:
                Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "EdgeSwipe");
                final RemoteMouseController.SwipeEdge swipeEdge = toRemoteEdge(edgeSwipe.getEdge());
                getMouseInput().sendSwipeEdge(swipeEdge);
                break;
            default:
                // No required actions on the rest of the states.
        }
    }

    /**
     * The callback is null before attach and after detach, so the desktop switch is skipped then.
     */
    public void onSwipe(GestureRecognizer swipe) {
        switch (swipe.getState()) {
            case ENDED:
                if (callback != null) {
                    callback.switchDesktop(false);
                }
                break;
            default:
                break;
        }
    }

    public void onThreeFingerTap(GestureRecognizer tap) {
        switch (tap.getState()) {
            case ENDED:
                Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "ThreeFingerTap");
                if (callback != null) {
                    callback.onThreeFingerTap();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false while detached so the event can go elsewhere; otherwise clears the view's
     * input state before handing the key to the detector.
     */
    public boolean onKeyEvent(KeyEvent event) {
        if (remoteDesktopView == null) {
            return false;
        }
        remoteDesktopView.clearInputState();
        return touchDetector.onKeyEvent(event);
    }

    public boolean onGenericMotion(MotionEvent event) {
        if (remoteDesktopView == null) {
            return false;
        }
        remoteDesktopView.clearInputState();
        return touchDetector.onHoverEvent(event);
    }

    /**
     * Because of the short-circuit, the tap tracker sees an event only when the touch detector did
     * not consume it.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (remoteDesktopView == null) {
            return false;
        }
        remoteDesktopView.clearInputState();
        return touchDetector.onMotionEvent(ev) || tapTracker.dispatchTouchEvent(ev);
    }

    /**
     * Forwards a pinch to the host as a remote zoom only after the local pinch has hit a scale
     * limit (or the device is not a phone) and remote zoom is enabled. Otherwise the gesture is
     * cancelled and an all-zero CANCELLED zoom is sent without notifying the view of gesture
     * state.
     */
    public void onZoom(ScaleGestureHandler gesture) {
        if (gesture.getState() == GestureRecognizer.GestureState.POSSIBLE) {
            return;
        }
        if (!pinchWithinBounds && preferences.isRemoteZoomEnabled()) {
            PointF focus = toRemoteCoordinates(gesture.getCurrentPoint());
            getMouseInput().sendZoom(gesture.getCurrentScale(), gesture.getScaleVelocity(), focus.x, focus.y,
                    toZoomState(gesture.getState()));
            notifyGestureState(gesture);
            return;
        }
        gesture.setState(GestureRecognizer.GestureState.CANCELLED);
        getMouseInput().sendZoom(0, 0, 0, 0, toZoomState(GestureRecognizer.GestureState.CANCELLED));
    }

    /**
     * Pinch-zooms the local view. BEGAN seeds the recognizer with the view's current scale so
     * scaling continues from there. CHANGED and ENDED clamp to the view's limits, anchored at the
     * initial focus: with a minimum of 1.0 and a recognized 0.8, the view zooms to 1.0,
     * pinchWithinBounds becomes false and notifyGestureState is skipped.
     */
    public void onPinch(ScaleGestureHandler gesture) {
        // On non-phone devices local pinch zoom is disabled and the flag is set so onZoom sends
        // the pinch to the host instead.
        if (!gesture.getContext().getResources().getBoolean(BoolIds.is_phone)) {
            pinchWithinBounds = false;
            return;
        }
        switch (gesture.getState()) {
            case BEGAN:
                gesture.setScale(getRemoteDesktopView().getScale());
                Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "Pinch");
                break;
            case CHANGED:
            case ENDED:
                final PointF focus = gesture.getPoint(GestureRecognizer.Generation.INITIAL);
                final float recognizedScale = gesture.getCurrentScale();
                final float minScale = getRemoteDesktopView().getMinScale();
                if (Float.compare(recognizedScale, minScale) < 0) {
                    getRemoteDesktopView().zoomAt(minScale, focus.x, focus.y);
                    pinchWithinBounds = false;
                    return;
                }
                final float maxScale = getRemoteDesktopView().getMaxScale();
                if (Float.compare(recognizedScale, maxScale) > 0) {
                    getRemoteDesktopView().zoomAt(maxScale, focus.x, focus.y);
                    pinchWithinBounds = false;
                    return;
                }
                pinchWithinBounds = true;
                getRemoteDesktopView().zoomAt(gesture.getCurrentScale(), focus.x, focus.y);
                // A successful local zoom marks input as busy; the hold detector later sets it
                // idle again.
                setInputIdle(false);
                break;
            default:
                break;
        }
        notifyGestureState(gesture);
    }

    /**
     * Binds the handler to a view. The view fields are set first because the later steps read
     * getRemoteDesktopView, the detector is started before registerListeners subscribes to it at
     * the end, and the caret overlay exists before the click effect controller that wraps it.
     */
    public void attach(RemoteDesktopContainer remoteDesktopContainer, InputCallback callback) {
        this.remoteDesktopContainer = remoteDesktopContainer;
        this.remoteDesktopView = remoteDesktopContainer.getRemoteDesktopView();
        this.callback = callback;
        touchDetector = new MouseProcessor(getRemoteDesktopView().getContext(), preferences);
        touchDetector.start();
        pointerController = new CaretOverlay(remoteDesktopView);
        remoteDesktopView.addOverlay(pointerController);
        clickHandler = new PointerEffectController(pointerController);
        remoteDesktopView.addViewportListener(scrollListener);
        remoteDesktopView.addScaleListener(scaleListener);
        session.getEvents().addListener(sessionListener);
        zoomController.attach(getRemoteDesktopView());
        // The hold detector marks input idle when it fires; pinches and viewport stops mark it
        // busy.
        holdDetector = new HoldDetector(remoteDesktopContainer.getRootView(),
                new HoldDetector.HoldListener() {
                    @Override
                    public void onDetected() {
                        setInputIdle(true);
                    }
                });
        holdDetector.start();
        touchSlop = ViewConfiguration.get(getRemoteDesktopView().getContext()).getScaledTouchSlop();
        edgeScroller = new EdgeScroller(getRemoteDesktopView().getContext());

        // Pen hover support is optional: with no provider, hover events are not intercepted and
        // the pen side-button callbacks are never installed.
        AirButtonController hoverHandler = EdgeScreenUtils.getProvider();
        if (hoverHandler != null) {
            AirButtonController.HoverHandler builder = hoverHandler.handleFor(getRemoteDesktopView());
            Drawable dotDrawable = ContextCompat.getDrawable(getRemoteDesktopView().getContext(), DrawableIds.ic_empty);
            builder.setHoverIcon(java.util.Objects.requireNonNull(dotDrawable));
            builder.setAutoControl(false);
            // Returns true to consume each hover event, except in remote mode where it returns
            // false and the pointer is left alone.
            builder.setHoverPredicate(new Function2<View, MotionEvent, Boolean>() {
                // Scratch points reused across hover events; only the main hover and pen checks
                // touch them.
                public final PointF hoverPoint = new PointF();
                public final PointF eventPoint = new PointF();
                public final PointF contentPoint = new PointF();

                @Override
                public Boolean invoke(View view, MotionEvent motionEvent) {
                    if (remoteMode) {
                        return false;
                    }
                    eventPoint.set(motionEvent.getX(), motionEvent.getY());
                    contentPoint.set(toRemoteCoordinates(eventPoint));
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_HOVER_ENTER:
                            // While the pen button is held and the pen is still near its press
                            // anchor, hovers do not move the pointer, so the press does not drift;
                            // excluded points are skipped as well.
                            if (!handlePenEvent(motionEvent) && !isPointExcluded(eventPoint)) {
                                getMouseInput().setPosition(contentPoint.x, contentPoint.y);
                                getPointerController().setPosition(contentPoint.x, contentPoint.y);
                                getPointerController().setPointerType(VideoOverlay.PointerType.MOUSE_POINTER);
                                getPointerController().setVisible(true);
                            }
                            // Starts ticking with no per-step callback; the scroll zone is set by
                            // the first hover move through beginPenScroll.
                            getEdgeScroller().start(null);
                            break;
                        case MotionEvent.ACTION_HOVER_MOVE:
                            if (!handlePenEvent(motionEvent) && !isPointExcluded(eventPoint)) {
                                getMouseInput().setPosition(contentPoint.x, contentPoint.y);
                                getPointerController().setPosition(contentPoint.x, contentPoint.y);
                                if (!getPointerController().isVisible()) {
                                    getPointerController().setPointerType(VideoOverlay.PointerType.MOUSE_POINTER);
                                    getPointerController().setVisible(true);
                                }
                            }
                            // Updates the zone and finger position on each move and marks the
                            // scroll as pen-driven for analytics.
                            getEdgeScroller().beginPenScroll(contentPoint);
                            break;
                        case MotionEvent.ACTION_HOVER_EXIT:
                            if (!handlePenEvent(motionEvent) && !isPointExcluded(eventPoint)) {
                                getMouseInput().setPosition(contentPoint.x, contentPoint.y);
                                getPointerController().setPosition(contentPoint.x, contentPoint.y);
                            }
                            if (getPointerController().isVisible()) {
                                // The pointer is currently visible and it needs
                                // to be hidden.
                                getPointerController().setPointerType(VideoOverlay.PointerType.NONE);
                                getPointerController().setVisible(false);
                            }
                            // Leaving hover ends edge scrolling and resets its first-step state.
                            getEdgeScroller().stop();
                            break;
                        default:
                            PLog.e("BaseInputHandler", "UNEXPECTED HOVER EVENT: " + motionEvent.toString());
                    }
                    return true;
                }

                // Returns true only while the side button is down and the hover has stayed within
                // touchSlop of the anchor, as judged by PointerMath.withinSlop. The check runs
                // only while penMode is still true, so once it fails it stays false until the next
                // press.
                public final boolean handlePenEvent(MotionEvent motionEvent) {
                    if (rightButtonDown) {
                        if (penMode) {
                            hoverPoint.set(motionEvent.getX(), motionEvent.getY());
                            penMode = PointerMath.withinSlop(hoverPoint, penAnchor, touchSlop);
                        }
                        return penMode;
                    }
                    return false;
                }
            });
            // Pressing the pen button holds the remote right button and anchors the pen at the
            // press position.
            builder.setOnPress(new Function2<View, MotionEvent, Unit>() {
                @Override
                public Unit invoke(View view, MotionEvent event) {
                    sendButton(MouseEvent.Button.RIGHT, true);
                    penAnchor.set(event.getX(), event.getY());
                    rightButtonDown = true;
                    penMode = true;
                    return null;
                }
            });
            // Releasing the pen button lifts the remote right button; a penMode still true means
            // the pen never left the anchor, so the press is logged as a click, otherwise as a
            // drag.
            builder.setOnRelease(new Function2<View, MotionEvent, Unit>() {
                @Override
                public Unit invoke(View view, MotionEvent event) {
                    getMouseInput().removeButtons(EnumSet.of(MouseEvent.Button.RIGHT));
                    String val = penMode ? "PenButtonClick" : "PenButtonDrag";
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, val);
                    rightButtonDown = false;
                    penMode = false;
                    return null;
                }
            });
        }

        // hardwarePointerVisible starts true, so this first hide always reaches the view.
        setHardwarePointerVisible(false);
        // Must come after the detector is created and started, since it subscribes to the
        // detector's streams.
        registerListeners();
    }

    /**
     * Undoes attach. unregisterListeners runs before the detector is nulled because it reads it,
     * setHardwarePointerVisible runs while the container is still set, and the view-bound helpers
     * are detached before remoteDesktopView and the container are cleared.
     */
    public void detach(RemoteDesktopContainer remoteDesktopContainer) {
        unregisterListeners();
        setHardwarePointerVisible(true);
        touchDetector.stop();
        touchDetector = null;
        AirButtonController hoverHandler = EdgeScreenUtils.getProvider();
        if (hoverHandler != null) {
            hoverHandler.detach(getRemoteDesktopView());
        }
        edgeScroller.stop();
        holdDetector.stop();
        zoomController.detach(getRemoteDesktopView());
        remoteDesktopView.removeScaleListener(scaleListener);
        remoteDesktopView.removeViewportListener(scrollListener);
        remoteDesktopView.removeOverlay(pointerController);
        session.getEvents().removeListener(sessionListener);
        callback = null;
        remoteDesktopView = null;
        this.remoteDesktopContainer = null;
    }

    /**
     * Maps a press-and-drag gesture to a left-button drag: BEGAN presses the button, CHANGED
     * moves, ENDED releases. A begun gesture that is cancelled or fails also stops edge scrolling
     * and releases the button so it is not left held.
     */
    public void handlePressState(GestureRecognizer press) {
        switch (press.getState()) {
            case POSSIBLE:
                // when user put finger on screen we try to give feedback immediately:
                getRemoteDesktopView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                break;
            case BEGAN:
                beginDragging(press);
                break;
            case CHANGED:
                handleMove(press);
                break;
            case ENDED:
                endDragging(press);
                break;
            case CANCELLED:
            case FAILED:
                if (press.hasBegun()) {
                    getEdgeScroller().stop();
                    session.getMouseController().removeButtons(EnumSet.of(MouseEvent.Button.LEFT));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a left-button drag. In absolute mode the pointer is first placed at the initial
     * finger; a missing initial point aborts before the button is pressed. The button goes down
     * before the catch-up move, so that move already drags. Example: pointer placed at (300, 200)
     * and finger moved from host (300, 200) to (312, 195) gives a target of (312, 195). In remote
     * mode the offset is added to wherever the pointer already was.
     */
    public final void beginDragging(final GestureRecognizer press) {
        if (!remoteMode) {
            PointF initialTouchPoint = findLeadingPoint(press, GestureRecognizer.Generation.INITIAL);
            if (initialTouchPoint == null) {
                PLog.w("BaseInputHandler", "Warning: initialTouchPoint = null in beginDragging");
                return;
            }
            PointF point = toRemoteCoordinates(initialTouchPoint);
            moveRemotePointer(point.x, point.y, false);
        }
        session.getMouseController().addButtons(EnumSet.of(MouseEvent.Button.LEFT));
        PointF currentPoint = toRemoteCoordinates(press.getPoint(GestureRecognizer.Generation.CURRENT));
        PointF initialPoint = toRemoteCoordinates(press.getPoint(GestureRecognizer.Generation.INITIAL));
        PointF offset = new PointF(currentPoint.x - initialPoint.x, currentPoint.y - initialPoint.y);
        PointF target = new PointF(session.getMouseController().getX() + offset.x,
                session.getMouseController().getY() + offset.y);
        moveRemotePointer(target.x, target.y, false);
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "PressDrag");
        // The edge scroller calls handleMove after each scroll step so the pointer keeps tracking
        // the finger over scrolled content.
        getEdgeScroller().start(new Runnable() {
            @Override
            public void run() {
                handleMove(press);
            }
        });
    }

    /**
     * Applies the final move before the scroller stops and the left button is released, so the
     * drop lands at the last finger position.
     */
    public final void endDragging(GestureRecognizer press) {
        handleMove(press);
        getEdgeScroller().stop();
        session.getMouseController().removeButtons(EnumSet.of(MouseEvent.Button.LEFT));
    }

    /**
     * Called on session reset; the view may already be detached, so only the idle flag is
     * guaranteed to change.
     */
    public void resetInputState() {
        if (remoteDesktopView != null) {
            remoteDesktopView.clearInputState();
        }
        setInputIdle(true);
    }

    public void setInputIdle(boolean idle) {
        this.inputIdle = idle;
    }

    /**
     * No-op hooks for subclasses, driven by the viewport and scale listeners below.
     */
    public void onViewChanged() {
    }

    public void onScale(float scale) {
    }

    public void onScroll(int dx, int dy) {
    }

    public boolean getInputIdle() {
        return inputIdle;
    }

    public boolean getCursorShown() {
        return cursorShown;
    }

    /**
     * Resumes the view when a gesture begins and pauses it on each terminal state; POSSIBLE and
     * CHANGED leave it as is.
     */
    public void notifyGestureState(GestureRecognizer recognizer) {
        switch (recognizer.getState()) {
            case BEGAN:
                getRemoteDesktopView().onResume();
                break;
            case ENDED:
            case CANCELLED:
            case FAILED:
                getRemoteDesktopView().onPause();
                break;
            default:
                break;
        }
    }

    public void resetGestures() {
        tapTracker.reset();
        zoomController.reset();
    }

    /**
     * Stream to handler mapping: pointerScroll goes to onHoverMove, pointerPosition to
     * onPointerMoved, isTouching to the left button, primaryButtonPressed to the right button and
     * secondaryButtonPressed to the magnifier flag.
     */
    public final void registerListeners() {
        getTouchDetector().pointerScroll().subscribe(onHoverMove);
        getTouchDetector().pointerPosition().subscribe(onPointerMoved);
        getTouchDetector().isTouching().subscribe(onLeftButtonChanged);
        getTouchDetector().primaryButtonPressed().subscribe(onRightButtonChanged);
        getTouchDetector().secondaryButtonPressed().subscribe(magnifierListener);
    }

    /**
     * Must mirror registerListeners exactly, since each subscription is removed by the same
     * listener instance.
     */
    public final void unregisterListeners() {
        getTouchDetector().pointerScroll().unsubscribe(onHoverMove);
        getTouchDetector().pointerPosition().unsubscribe(onPointerMoved);
        getTouchDetector().isTouching().unsubscribe(onLeftButtonChanged);
        getTouchDetector().primaryButtonPressed().unsubscribe(onRightButtonChanged);
        getTouchDetector().secondaryButtonPressed().unsubscribe(magnifierListener);
    }

    /**
     * Analytics only. Left taps of count 1 to 3 get a finger or pen label and any other count logs
     * nothing; the right side is always logged as TwoFingerTap regardless of count or pen input.
     */
    public final void sendTapGesture(boolean isPen, TapSide side, int tapCount) {
        String type;
        if (side == TapSide.LEFT) {
            switch (tapCount) {
                case 1:
                    type = isPen ? "PenTap" : "OneFingerTap";
                    break;
                case 2:
                    type = isPen ? "PenDoubleTap" : "DoubleTap";
                    break;
                case 3:
                    type = isPen ? "PenTripleTap" : "TripleTap";
                    break;
                default:
                    return;
            }
        } else {
            type = "TwoFingerTap";
        }
        Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, type);
    }


    /**
     * While running, a main-thread tick every 50 ms scrolls the view when the finger lies outside
     * scrollZone, which is the visible host rectangle inset by edgePadding. Speed rises with the
     * square of the finger's distance past the zone edge, measured in units of that padding.
     */
    public class EdgeScroller {
        /**
         * Pixel sizes from dimension resources: the padding width and the minimum and maximum
         * speeds, in pixels per second.
         */
        public float edgePadding;
        public float minSpeed;
        public float maxSpeed;
        public boolean running;
        /**
         * Optional callback run after each scroll step; set by start and cleared by stop.
         */
        public Runnable onFinished;
        public RectF scrollZone = new RectF();
        /**
         * Zero means no scroll step has run since start, so the next step resets remote scroll and
         * uses a nominal 50 ms interval.
         */
        public long lastTickTime = 0;
        public float elapsedSeconds = 0;
        public PointF touchPoint = new PointF();
        public boolean isPenScroll = false;
        /**
         * Fixed inputs for computeScale: the view origin and a probe point edgePadding pixels to
         * its right.
         */
        public final PointF anchorPoint = new PointF(0, 0);
        public final PointF probePoint = new PointF();
        /**
         * Bound to the main looper, so every tick and its scroll run on the UI thread.
         */
        public Handler handler = new Handler(Looper.getMainLooper());
        public Runnable tickRunnable = new Runnable() {
            @Override
            public void run() {
                scrollStep();
            }
        };

        public EdgeScroller(Context context) {
            Resources resources = context.getResources();
            edgePadding = resources.getDimensionPixelSize(DimenIds.edge_scroll_padding);
            minSpeed = resources.getDimensionPixelSize(DimenIds.edge_scroll_speed_min);
            maxSpeed = resources.getDimensionPixelSize(DimenIds.edge_scroll_speed_max);
        }

        public boolean isRunning() {
            return running;
        }

        public final void scrollStep() {
            Preconditions.checkState(isRunning());
            // While the touch is inside the zone, the tick keeps polling every 50 ms without
            // scrolling, and a nonzero lastTickTime follows the clock.
            if (touchPoint == null || scrollZone == null || scrollZone.contains(touchPoint.x, touchPoint.y)) {
                if (lastTickTime != 0) {
                    lastTickTime = SystemClock.elapsedRealtime();
                }
                handler.postDelayed(tickRunnable, 50);
                return;
            }
            // First real scroll since start: clears accumulated remote scroll and logs a pen
            // scroll once per run.
            if (lastTickTime == 0) {
                getMouseInput().resetScroll();
                if (isPenScroll) {
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.GESTURE_HAPPENED, AnalyticsParam.TYPE, "PenScroll");
                }
            }
            updateElapsed();

            float scale = computeScale();

            // Distance past the zone edge on each axis. With the zone centered at (400, 300), 600
            // wide and 400 tall, a touch at (750, 300) gives dX = 350 - 300 = 50 past the right
            // edge, and dY = 0 - 200, so there is no vertical scroll.
            float dX = touchPoint.x - scrollZone.centerX();
            float dY = touchPoint.y - scrollZone.centerY();
            float signX = Math.signum(dX);
            float signY = Math.signum(dY);
            float centerX = scrollZone.width() / 2;
            float centerY = scrollZone.height() / 2;
            dX = Math.abs(dX) - centerX;
            dY = Math.abs(dY) - centerY;

            // Dividing by the host-space padding width turns the overshoot into a fraction: 0 at
            // the zone edge and 1 at the visible edge. With min 100, max 1000 and a fraction of
            // 0.5, speedFor gives 100 + 0.25 * 900 = 325 px/s.
            float speedX = dX > 0 ? speedFor(dX / scale) : 0;
            float speedY = dY > 0 ? speedFor(dY / scale) : 0;

            // Speed times elapsed time, rounded per tick: 325 px/s over 0.05 s is 16.25, so the
            // view scrolls 16 pixels.
            int scrollX = Math.round(signX * speedX * elapsedSeconds);
            int scrollY = Math.round(signY * speedY * elapsedSeconds);

            getRemoteDesktopView().scrollInput(scrollX, scrollY, DesktopType.HYBRID);

            // Lets the gesture that started the scroller re-apply its move after the content
            // shifts.
            if (onFinished != null) {
                onFinished.run();
            }
            handler.postDelayed(tickRunnable, 50);
        }

        /**
         * The first step counts as 50 ms; later steps use the real gap, so with a previous tick at
         * 10000 ms and now 10062 ms, elapsedSeconds is 0.062.
         */
        public final void updateElapsed() {
            long now = SystemClock.elapsedRealtime();
            long delta = (lastTickTime == 0) ? 50 : now - lastTickTime;
            lastTickTime = now;
            elapsedSeconds = delta / 1000.0f;
        }

        /**
         * Returns how long edgePadding view pixels are in host coordinates, by converting both the
         * origin and the probe point; it changes with zoom.
         */
        public final float computeScale() {
            float anchorX = getRemoteDesktopView().toDisplayPoint(anchorPoint).x;
            probePoint.set(edgePadding, 0);
            float probeX = getRemoteDesktopView().toDisplayPoint(probePoint).x;
            return probeX - anchorX;
        }

        /**
         * Quadratic ramp: minSpeed at distance 0 and maxSpeed at distance 1, growing further
         * beyond that.
         */
        public final float speedFor(float dist) {
            return minSpeed + dist * dist * (maxSpeed - minSpeed);
        }

        /**
         * Does nothing while already running, so a second start keeps the first callback. The
         * first tick is posted right away rather than after 50 ms.
         */
        public void start(Runnable onFinished) {
            if (!running) {
                running = true;
                this.onFinished = onFinished;
                handler.post(tickRunnable);
            }
        }

        /**
         * Clearing lastTickTime makes the next start treat its first scroll as new; removing the
         * posted tick ends the loop.
         */
        public void stop() {
            if (running) {
                lastTickTime = 0;
                handler.removeCallbacks(tickRunnable);
                onFinished = null;
                running = false;
            }
        }

        /**
         * Records the finger position and rebuilds the zone from the current visible rectangle,
         * inset on every side by the padding in host units. It does not start ticking.
         */
        public void begin(PointF touchPoint) {
            this.touchPoint.set(touchPoint);
            scrollZone.set(getRemoteDesktopView().getVisibleHostRect());
            float scale = computeScale();
            scrollZone.inset(scale, scale);
            isPenScroll = false;
        }

        /**
         * isPenScroll is set after begin because begin clears it.
         */
        public void beginPenScroll(PointF point) {
            begin(point);
            isPenScroll = true;
        }
    }

    /**
     * NONE never scrolls, CENTER scrolls to keep the caret at the middle of the padded content
     * area, and BORDERS scrolls only when the caret is within 20 pixels of the padded edges.
     */
    public enum AutoScrollType {
        NONE,
        CENTER,
        BORDERS
    }

    /**
     * Runs after every moveRemotePointer. It reads the caret's position, converts it to view
     * coordinates and scrolls the local view by the computed offset.
     */
    public void autoScroll() {
        final AutoScrollType autoScrollType = getAutoScrollType();
        if (autoScrollType == AutoScrollType.NONE) {
            return;
        }
        final RemoteDesktopView remoteDesktopView = getRemoteDesktopView();
        final CaretOverlay cursorOverlay = getPointerController();
        // Reuses the member point instead of allocating a new one on every call.
        remotePoint.set(cursorOverlay.getX(), cursorOverlay.getY());
        final PointF localPoint = remoteDesktopView.toVideoPoint(remotePoint);
        final float dy;
        final float dx;
        switch (autoScrollType) {
            // Offset of the caret from the middle of the padded area; w / 2 is integer division.
            // With width 1000, no padding and the caret at x 700, dx is 200.
            case CENTER: {
                final int w = remoteDesktopView.getWidth() - remoteDesktopView.getPaddingLeft() - remoteDesktopView.getPaddingRight();
                final int h = remoteDesktopView.getHeight() - remoteDesktopView.getPaddingTop() - remoteDesktopView.getPaddingBottom();
                dx = localPoint.x - (remoteDesktopView.getPaddingLeft() + w / 2);
                dy = localPoint.y - (remoteDesktopView.getPaddingTop() + h / 2);
                break;
            }
            // Offset only by how far the caret is inside the 20 pixel band. With width 800 and no
            // padding, centerRight is 780, so a caret at x 790 scrolls by 10.
            case BORDERS: {
                final float borderWidth = 20f;
                final int centerLeft = Math.round(remoteDesktopView.getPaddingLeft() + borderWidth);
                final int centerRight = Math.round(remoteDesktopView.getWidth() - remoteDesktopView.getPaddingRight() - borderWidth);
                final int centerTop = Math.round(remoteDesktopView.getPaddingTop() + borderWidth);
                final int centerBottom = Math.round(remoteDesktopView.getHeight() - remoteDesktopView.getPaddingBottom() - borderWidth);
                if (localPoint.x < centerLeft) {
                    dx = localPoint.x - centerLeft;
                } else if (localPoint.x > centerRight) {
                    dx = localPoint.x - centerRight;
                } else {
                    dx = 0;
                }
                // Holds only when the view is so short that the top and bottom bands overlap and
                // the caret sits between them; vertical scrolling is then suppressed.
                if (localPoint.y < centerTop && localPoint.y > centerBottom) {
                    dy = 0;
                } else if (localPoint.y < centerTop) {
                    dy = localPoint.y - centerTop;
                } else if (localPoint.y > centerBottom) {
                    dy = localPoint.y - centerBottom;
                } else {
                    dy = 0;
                }
                break;
            }
            default: {
                throw new IllegalStateException("Unknown auto scroll type: " + autoScrollType);
            }
        }
        // Tiny offsets that round to zero on both axes send no scroll.
        final int roundedX = Math.round(dx);
        final int roundedY = Math.round(dy);
        if (roundedX != 0 || roundedY != 0) {
            remoteDesktopView.scrollInput(roundedX, roundedY, DesktopType.LOCAL);
        }
    }

    /**
     * A click count of 0 does nothing. In absolute mode the pointer is set to the finger directly
     * on the mouse controller and caret, bypassing moveRemotePointer, so no auto-scroll, zoom
     * update or cursorShown change happens. A single click is then sent.
     */
    public void handleClick(TapGestureRecognizer gesture, TapSide side, int clickCount) {
        if (clickCount > 0) {
            if (!remoteMode) {
                PointF initialTouchPoint = findLeadingPoint(gesture, GestureRecognizer.Generation.CURRENT);
                if (initialTouchPoint == null) {
                    PLog.w("BaseInputHandler", "Warning: currentTouchPoint = null in handleClick");
                    return;
                }
                PointF point = toRemoteCoordinates(initialTouchPoint);
                getMouseInput().setPosition(point.x, point.y);
                getPointerController().setPosition(point.x, point.y);

            }
            sendClickEvent(side, 1);
            sendTapGesture(gesture.getPenInput(), side, clickCount);
        }
    }

    /**
     * Absolute counterpart of handleMove for hover-driven motion: clamps into the visible host
     * rect, passes the force flag through and updates the edge zone without starting the scroller.
     */
    public void moveCursorTo(PointF position, boolean forceHostCursorVisible) {
        if (remoteDesktopView == null) {
            return;
        }
        remotePoint.set(toRemoteCoordinates(position));
        final RectF visibleRect = getRemoteDesktopView().getVisibleHostRect();
        moveRemotePointer(
                Math.max(visibleRect.left, Math.min(visibleRect.right, remotePoint.x)),
                Math.max(visibleRect.top, Math.min(visibleRect.bottom, remotePoint.y)),
                forceHostCursorVisible);
        getEdgeScroller().begin(remotePoint);
    }

    /**
     * Pans the viewport toward the point; ignored while detached.
     */
    public void sendHoverPoint(PointF point) {
        if (remoteDesktopView == null) {
            return;
        }
        getRemoteDesktopView().panViewport(point.x, point.y);
    }

    public void sendButton(MouseEvent.Button button, boolean down) {
        if (down) {
            getMouseInput().addButtons(EnumSet.of(button));
        } else {
            getMouseInput().removeButtons(EnumSet.of(button));
        }
    }

    /**
     * Needs remoteDesktopContainer set, so it is called after the container is assigned in attach
     * and before it is cleared in detach.
     */
    public void setHardwarePointerVisible(boolean visible) {
        if (hardwarePointerVisible == visible) {
            return;
        }
        ViewExtensionsKt.setHardwareMousePointerIconVisible(remoteDesktopContainer, visible);
        hardwarePointerVisible = visible;
    }

    /**
     * The callback only hears of real changes, so repeated moves with the same flag stay silent.
     */
    public final void setCursorShown(boolean shown) {
        if (shown == cursorShown) {
            return;
        }
        cursorShown = shown;
        if (callback != null) {
            callback.onCursorVisibilityChanged();
        }
    }

    /**
     * Every move sets cursorShown to the force flag: gesture moves pass false, hover moves true.
     * autoScroll runs last because it reads the caret position just set.
     */
    public void moveRemotePointer(float x, float y, boolean forceHostCursorVisible) {
        setCursorShown(forceHostCursorVisible);
        getMouseInput().setPosition(x, y);
        getPointerController().setPosition(x, y);
        zoomController.setPosition(x, y);
        autoScroll();
    }

    public SessionEvents getSessionEvents() {
        return session.getEvents();
    }

    public final RemoteMouseController getMouseInput() {
        return session.getMouseController();
    }

    /**
     * Overridable policy; the base version auto-centers only in remote mode.
     */
    public AutoScrollType getAutoScrollType() {
        return remoteMode ? AutoScrollType.CENTER : AutoScrollType.NONE;
    }

    public final RemoteDesktopView getRemoteDesktopView() {
        return remoteDesktopView;
    }

    public PointerEffectController getClickHandler() {
        return clickHandler;
    }

    public final CaretOverlay getPointerController() {
        return pointerController;
    }

    public final InputEventSource getTouchDetector() {
        return touchDetector;
    }

    public ZoomController getZoomController() {
        return zoomController;
    }

    public EdgeScroller getEdgeScroller() {
        return edgeScroller;
    }

    public final GestureManager getTapTracker() {
        return tapTracker;
    }

    /**
     * Shows the click effect on the caret, then sends the click. In absolute mode the view's
     * assistive tap search size is passed, in remote mode 0.
     */
    public void sendClickEvent(TapSide side, int clickCount) {
        boolean shouldAssistiveClick = !remoteMode;
        getClickHandler().showEffect(side.getClickType());
        final int searchSize = shouldAssistiveClick ? remoteDesktopView.getAssistiveTapSearchSize() : 0;
        getMouseInput().sendClick(side.getButton(), searchSize, clickCount);
    }

    public final Function1<PointF, Unit> onPointerMoved = new Function1<PointF, Unit>() {
        @Override
        public Unit invoke(PointF point) {
            sendHoverPoint(point);
            return null;
        }
    };
    /**
     * Hover-driven moves force cursorShown to true.
     */
    public final Function1<PointF, Unit> onHoverMove = new Function1<PointF, Unit>() {
        @Override
        public Unit invoke(PointF point) {
            moveCursorTo(point, true);
            return null;
        }
    };
    public final Function1<Boolean, Unit> onLeftButtonChanged = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean down) {
            sendButton(MouseEvent.Button.LEFT, down);
            return null;
        }
    };
    public final Function1<Boolean, Unit> onRightButtonChanged = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean down) {
            sendButton(MouseEvent.Button.RIGHT, down);
            return null;
        }
    };
    /**
     * The check only avoids rewriting an unchanged value; nothing else happens on a change.
     */
    public final Function1<Boolean, Unit> magnifierListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean state) {
            if (magnifierActive != state) {
                magnifierActive = state;
            }
            return null;
        }
    };

    /**
     * Viewport shifts feed the opposite offset into the mouse controller's accumulated scroll,
     * pans become line scrolls, a stop marks input busy, and starts and scrolls reach the subclass
     * hooks.
     */
    public final RemoteDesktopView.ViewportListener scrollListener = new RemoteDesktopView.ViewportListener() {
        @Override
        public void onViewportShift(RemoteDesktopView view, int dx, int dy) {
            getMouseInput().appendScroll(-dx, -dy);
        }

        @Override
        public void onViewportPan(RemoteDesktopView view, float angleX, float angleY) {
            getMouseInput().scrollLines(angleX, angleY);
        }

        @Override
        public void onViewportStop(RemoteDesktopView view) {
            setInputIdle(false);
        }

        @Override
        public void onViewportStart(RemoteDesktopView view) {
            onViewChanged();
        }

        @Override
        public void onViewportScrolled(RemoteDesktopView view, int dx, int dy) {
            onScroll(dx, dy);
        }
    };

    public final RemoteDesktopView.ScaleListener scaleListener = new RemoteDesktopView.ScaleListener() {
        @Override
        public void onScaleChanged(RemoteDesktopView view, float scale) {
            onScale(scale);
        }
    };

    /**
     * A session reset clears the view's input state and marks input idle; other session changes
     * are ignored.
     */
    public final SessionEvents.Listener sessionListener = new SessionEvents.Listener() {
        @Override
        public void onSessionReset(SessionEvents ev) {
            resetInputState();
        }

        @Override
        public void onSessionChanged(SessionEvents sessionEvents, Set<SessionEvents.Change> changes) {
        }
    };

    /**
     * Pairs the click effect shown on the caret with the mouse button sent to the host.
     */
    public enum TapSide {
        LEFT(PointerEffectController.ClickEffect.LEFT_CLICK, MouseEvent.Button.LEFT),
        RIGHT(PointerEffectController.ClickEffect.RIGHT_CLICK, MouseEvent.Button.RIGHT);
        public final PointerEffectController.ClickEffect clickType;
        public final MouseEvent.Button button;

        TapSide(PointerEffectController.ClickEffect clickType, MouseEvent.Button button) {
            this.clickType = clickType;
            this.button = button;
        }

        public PointerEffectController.ClickEffect getClickType() {
            return clickType;
        }

        public MouseEvent.Button getButton() {
            return button;
        }
    }

    /**
     * One-to-one edge mapping; an unmapped edge throws IllegalArgumentException.
     */
    public final RemoteMouseController.SwipeEdge toRemoteEdge(EdgeFlingGesture.Edge edge) {
        switch (edge) {
            case TOP:
                return RemoteMouseController.SwipeEdge.TOP;
            case BOTTOM:
                return RemoteMouseController.SwipeEdge.BOTTOM;
            case LEFT:
                return RemoteMouseController.SwipeEdge.LEFT;
            case RIGHT:
                return RemoteMouseController.SwipeEdge.RIGHT;
            default:
                throw new IllegalArgumentException("Illegal edge: " + edge);
        }
    }

    /**
     * FAILED is sent to the host as CANCELLED; POSSIBLE throws, which onZoom avoids by returning
     * before it can reach here.
     */
    public final ZoomEvent.State toZoomState(GestureRecognizer.GestureState state) {
        switch (state) {
            case BEGAN:
                return ZoomEvent.State.BEGAN;
            case CHANGED:
                return ZoomEvent.State.CHANGED;
            case ENDED:
                return ZoomEvent.State.ENDED;
            case CANCELLED:
            case FAILED:
                return ZoomEvent.State.CANCELLED;
            default:
                break;
        }
        throw new IllegalArgumentException("Illegal state: " + state);
    }

    /**
     * Looked up on each call, so a change of handedness applies to the next gesture.
     */
    public static Comparator<PointF> getSortComparator() {
        return ComponentFactory.getInstance().getPreferences().isRightHandedUser() ? ASCENDING_X : DESCENDING_X;
    }

    /**
     * When detached, the error is reported and the origin returned instead of throwing, so callers
     * act on (0, 0).
     */
    public final PointF toRemoteCoordinates(PointF localPoint) {
        if (remoteDesktopView == null) {
            ComponentFactory.getInstance().getErrorReporter().report("Remote desktop view is null", new NullPointerException());
            return new PointF(0, 0);
        }
        return remoteDesktopView.toDisplayPoint(localPoint);
    }

    /**
     * The cast truncates the dimension: 24.7 pixels becomes 24.
     */
    public int getMultiTapSlop(Context context) {
        return (int) context.getResources().getDimension(DimenIds.gestures_multi_tap_slop);
    }
}
