/*
 * Shows a remote screen's video on a SurfaceView and converts points between three spaces: view
 * pixels, normalized content coordinates held by the ViewportController, and remote-screen pixels
 * sized by screenRect. Surface callbacks wire the renderer into the VideoRenderer and start a 16
 * ms main-thread loop that polls the FlingScroller through syncInputState, applies its local
 * offset with setScrollOffset and reports remote deltas to viewport listeners. Scroll requests go
 * scrollTo → scrollInputTo → scrollInput → sendScrollEvent, which starts a drag and applies it at
 * once. Soft-keyboard edits reach a TextWatcher on a throwaway EditText, are diffed against the
 * earlier text, and leave as backspaces plus key events or raw text for input listeners; hardware
 * keys take the same dispatchKey path.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.video.VideoRenderer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import unnamed.CaretOverlay;
import unnamed.ComponentFactory;
import unnamed.DimenIds;
import unnamed.FlingScroller;
import unnamed.GraphemeUtils;
import unnamed.ListenerList;
import unnamed.MultiWindowUtils;
import unnamed.ViewExtensionsKt;
import unnamed.VideoSurface;
import unnamed.ViewportController;
import unnamed.ViewportHandle;

/**
 * Scroll state lives in two forms that must agree: a normalized scroll inside viewTransform and
 * the pixel fields below, which clampScrollOffset and updateScrollLimits rebuild from it.
 */
public class RemoteDesktopView extends SurfaceView {
    public final SurfaceCallback surfaceCallback = new SurfaceCallback();
    public final Preferences preferences = ComponentFactory.getInstance().getPreferences();
    /**
     * Remote screen size in remote pixels, always with origin 0,0 because setScreenSize is the
     * only writer; normalizeX/Y divide by it and scaleToWidth/Height multiply by it.
     */
    public final RectF screenRect = new RectF();
    public SurfaceListener surfaceListener;
    /**
     * When false, onCreateInputConnection returns null so no IME can attach;
     * setInputConnectionAllowed restarts input only when the value really changes.
     */
    public boolean inputConnectionAllowed;
    /**
     * Copied into the EditorInfo on every new input connection; setImeConfig restarts input so the
     * IME asks for a fresh connection with the new values.
     */
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public int imeOptions = EditorInfo.IME_ACTION_NONE;
    /**
     * Picks the larger (fit) or smaller per-axis ratio in computeVideoRect; the setter does not
     * recompute, so it takes effect on the next surface size change.
     */
    public boolean fitRemoteScreenToView;
    /**
     * resumed and remoteActive together gate the start and stop notifications sent by
     * notifyViewportStart and notifyViewportStop.
     */
    public boolean resumed;
    public boolean remoteActive;

    public final VideoSurface renderer = new VideoSurface(Color.BLACK);
    public final ViewportHandle videoSource = new ViewportHandle();
    public final ViewportController viewTransform = new ViewportController(videoSource);
    public final VideoRenderer videoPlayer;
    public final FlingScroller inputController;
    /**
     * Insertion-ordered and free of duplicates; surfaceCreated re-adds these overlays to the
     * player in this order, and refreshOverlays repositions them on every layout update.
     */
    public final Set<CaretOverlay> overlays = Sets.newLinkedHashSet();
    /**
     * Shared return value of toVideoPoint and toDisplayPoint; each call overwrites it, so callers
     * must copy x and y out before converting another point.
     */
    public final PointF tempPoint = new PointF();
    public final RectF visibleHostRect = new RectF();

    /**
     * View-scroll offset including padding (padding + contentOffset), used only by the View
     * scroll-bar callbacks.
     */
    public int scrollOffsetX, scrollOffsetY;
    /**
     * Pixel scroll position, rounded from the normalized scroll times the content size in
     * clampScrollOffset.
     */
    public int contentOffsetX = 0, contentOffsetY = 0;
    public int contentWidth, contentHeight;
    public int scrollExtentX, scrollExtentY;
    /**
     * Scroll limits from updateScrollLimits; both are 0 on an axis whose content fits in the
     * visible extent.
     */
    public int minScrollX, minScrollY;
    public int maxScrollX, maxScrollY;
    public final ViewportListenerSet viewportListeners = new ViewportListenerSet();
    public final ZoomListenerSet scaleListeners = new ZoomListenerSet();
    /**
     * Plain HashSet: listeners are called in no fixed order and adding the same listener twice has
     * no effect.
     */
    public final Set<InputListener> inputListeners = new HashSet<>();

    /**
     * Copy-on-write so a listener added while a hover event is being delivered does not disturb
     * the running loop.
     */
    public CopyOnWriteArrayList<OnHoverListener> hoverListeners = new CopyOnWriteArrayList<>();
    public final TextInputConnection textInputConnection = new TextInputConnection();
    public final InputMethodManager inputMethodManager;
    /**
     * Attached as a span to the EditText buffer in onCreateInputConnection; it snapshots the text
     * before each edit and diffs it afterwards, so each IME edit becomes a minimal set of
     * backspaces and appended text.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        private String previousText = "";

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
        }

        @Override
        public void afterTextChanged(final Editable s) {
            textInputConnection.replaceText(previousText, s.toString());
        }
    };
    /**
     * Watches only the delete key, so a held or unreleased backspace gets a synthesized release.
     */
    public final KeyRepeater keyRepeater = new KeyRepeater(KeyEvent.KEYCODE_DEL);

    public RemoteDesktopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteDesktopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hardware key events go to dispatchKey, the same path used by synthesized and IME-derived
        // key events.
        super.setOnKeyListener(new HardwareKeyListener());
        videoPlayer = new VideoRenderer(context);
        inputController = new FlingScroller(context);
        inputMethodManager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    /**
     * Converts a dimension in view pixels to normalized content X with viewToContentX, then to
     * remote pixels with scaleToWidth, truncating the result to an int.
     */
    public int getAssistiveTapSearchSize() {
        float resScale = viewToContentX(getResources().getDimensionPixelSize(DimenIds.assistive_tap_search_size));
        return (int) scaleToWidth(resScale);
    }

    /**
     * Remote pixels to view pixels with the current scroll applied: with a 1920-pixel-wide screen,
     * x = 960 becomes 0.5, and scrollXToView maps 0.5 minus the normalized scroll into the view.
     */
    public PointF toVideoPoint(PointF point) {
        final float x = normalizeX(point.x);
        final float y = normalizeY(point.y);
        tempPoint.set(scrollXToView(x), scrollYToView(y));
        return tempPoint;
    }

    /**
     * Inverse of toVideoPoint: view pixels become normalized content plus scroll, then remote
     * pixels. The returned object is tempPoint.
     */
    public PointF toDisplayPoint(PointF point) {
        float x = viewToScrollX(point.x);
        float y = viewToScrollY(point.y);
        tempPoint.set(scaleToWidth(x), scaleToHeight(y));
        return tempPoint;
    }

    /**
     * Adds the normalized scroll, so the result is an absolute normalized position on the remote
     * content, not one relative to the visible window.
     */
    public float viewToScrollX(float x) {
        return viewToContentX(x) + viewTransform.getScrollX();
    }

    public float viewToScrollY(float y) {
        return viewToContentY(y) + viewTransform.getScrollY();
    }

    /**
     * Applies zoom, maps into the target rect (a fraction of the viewport), then into the renderer
     * viewport (a fraction of the surface), then multiplies by view width. Example: scale 1,
     * target left 0.1 width 0.8, renderer 0..1, width 1000: x = 0.5 gives (0.4 + 0.1) × 1000 =
     * 500.
     */
    public float contentToViewX(float x) {
        RectF renderRect = renderer.getViewport();
        RectF videoRect = viewTransform.getTargetRect();
        return ((x * viewTransform.getScale() * videoRect.width() + videoRect.left) * renderRect.width() + renderRect.left) * getWidth();
    }

    public float contentToViewY(float y) {
        RectF renderRect = renderer.getViewport();
        RectF videoRect = viewTransform.getTargetRect();
        return ((y * viewTransform.getScale() * videoRect.height() + videoRect.top) * renderRect.height() + renderRect.top) * getHeight();
    }

    /**
     * Exact inverse of contentToViewX: with the same numbers, 500 → (0.5 − 0.1) / 1 / 0.8 = 0.5.
     */
    public float viewToContentX(float x) {
        RectF renderRect = renderer.getViewport();
        RectF videoRect = viewTransform.getTargetRect();
        return (((x / getWidth() - renderRect.left) / renderRect.width()) - videoRect.left) / viewTransform.getScale() / videoRect.width();
    }

    public float viewToContentY(float y) {
        RectF renderRect = renderer.getViewport();
        RectF videoRect = viewTransform.getTargetRect();
        return (((y / getHeight() - renderRect.top) / renderRect.height()) - videoRect.top) / viewTransform.getScale() / videoRect.height();
    }

    /**
     * Rescales a remote-pixel rect into content pixels by contentWidth / screen width: content
     * 2000 over screen 1000 gives 2, so left 100 becomes 200.
     */
    public void scrollToRemoteRect(int left, int top, int right, int bottom, final boolean centerYedge) {
        float scaleX = contentWidth / screenRect.width();
        int leftX = Math.round(left * scaleX);
        int rightX = Math.round(right * scaleX);
        float scaleY = contentHeight / screenRect.height();
        int topY = Math.round(top * scaleY);
        int bottomY = Math.round(bottom * scaleY);
        scrollIntoView(leftX, topY, rightX, bottomY, centerYedge);
    }

    /**
     * Does nothing when neither axis can scroll or when the rect already lies inside the window
     * from scrollOffset to scrollOffset + extent. Otherwise each axis is centered on the rect,
     * e.g. left 1000, right 1200, extent 500, min 0 gives (2200 − 500) / 2 = 850. With
     * centerYedge, an axis whose guard expression holds keeps its current contentOffset instead,
     * for example when the rect already sits inside the window on that axis.
     */
    public void scrollIntoView(int left, int top, int right, int bottom, final boolean centerYedge) {
        if (minScrollX == maxScrollX && minScrollY == maxScrollY) {
            return;
        }
        int contentScrollX = scrollOffsetX;
        int contentScrollY = scrollOffsetY;
        int contentLeft = contentScrollX;
        int contentTop = contentScrollY;
        int contentRight = scrollExtentX + contentLeft;
        int contentBottom = scrollExtentY + contentTop;
        if (left >= contentLeft && right <= contentRight &&
                top >= contentTop && bottom <= contentBottom) {
            return;
        }
        boolean keepScrollX =
                centerYedge && (right < contentLeft - getPaddingLeft() || left >= contentLeft) &&
                        (left > contentRight + getPaddingRight() || right <= contentRight);
        int nextScrollX = keepScrollX ? contentOffsetX : (left + right - scrollExtentX) / 2 + minScrollX, nextScrollY = centerYedge &&
                (bottom < contentTop - getPaddingTop() || top >= contentTop) &&
                (top > contentBottom + getPaddingBottom() || bottom <= contentBottom) ?
                contentOffsetY : (top + bottom - scrollExtentY) / 2 + minScrollY;
        // The candidates are compared with contentOffset, not the padded scrollOffset, so an
        // unchanged position starts no drag.
        if (nextScrollX != contentOffsetX || nextScrollY != contentOffsetY) {
            scrollTo(nextScrollX, nextScrollY);
        }
    }

    /**
     * In range (0,1)
     */
    public float normalizeX(float x) {
        // Example: 960 on a 1920-wide screen gives 0.5.
        return x / screenRect.width();
    }

    /**
     * In range (0,1)
     */
    public float normalizeY(float y) {
        return y / screenRect.height();
    }

    public void setVideoReceiver(String name) {
        videoSource.setReceiverName(name);
    }

    public void releaseInputHandler() {
        inputController.endTouch();
    }

    public void stopInputHandler() {
        inputController.stopFling();
    }

    public void clearInputState() {
        inputController.reset();
    }

    /**
     * Restarting makes the IME call onCreateInputConnection again, which applies the new values.
     */
    public void setImeConfig(int inputType, int imeOptions) {
        this.inputType = inputType;
        this.imeOptions = imeOptions;

        restartInputMethod();
    }

    public void addViewportListener(ViewportListener listener) {
        viewportListeners.addListener(listener);
    }

    public void removeViewportListener(ViewportListener listener) {
        viewportListeners.removeListener(listener);
    }

    public void addScaleListener(ScaleListener listener) {
        scaleListeners.addListener(listener);
        // The new listener hears the current scale at once, so it does not wait for the next zoom
        // to learn it.
        listener.onScaleChanged(this, getScale());
    }

    public void removeScaleListener(ScaleListener listener) {
        scaleListeners.removeListener(listener);
    }

    public void addInputListener(InputListener listener) {
        inputListeners.add(listener);
    }

    public void addOverlay(CaretOverlay overlay) {
        // checkState throws IllegalStateException for an overlay bound to another view.
        Preconditions.checkState(overlay.getView() == this, "Overlay is bound to another view");
        // Tracked overlays are re-added to the player after each surface creation and repositioned
        // on layout; adding to the player here covers a surface that already exists.
        overlays.add(overlay);
        videoPlayer.addOverlay(overlay.getOverlay());
    }

    public void attachOverlayView(CaretOverlay overlay) {
        Preconditions.checkState(overlay.getView() == this, "Overlay is bound to another view");
        // Unlike addOverlay, this overlay is not put in the overlays set, so refreshOverlays and
        // surfaceCreated never touch it.
        videoPlayer.addBackgroundOverlay(overlay.getOverlay());
    }

    public void removeOverlay(CaretOverlay overlay) {
        Preconditions.checkState(overlay.getView() == this, "Overlay is bound to another view");
        overlays.remove(overlay);
        videoPlayer.removeOverlay(overlay.getOverlay());
    }

    public void centerScroll() {
        // Passes half of each scroll range to scrollTo as an absolute offset: limits −20..980 give
        // 500.
        int extentX = (getMaxScrollX() - getMinScrollX()) / 2;
        int extentY = (getMaxScrollY() - getMinScrollY()) / 2;
        scrollTo(extentX, extentY);
    }

    /**
     * Clamps the scale to [getMinScale, getMaxScale] and keeps the focus point fixed on screen:
     * sx1 = focus − (focus − sx0) × old/new. Example: old 1, new 2, sx0 0, focus 0.5 gives sx1
     * 0.25. The focus is measured before setScale so it uses the old scale.
     */
    public void zoomAt(float scale, float fx, float fy) {
        float sx0 = viewTransform.getScrollX();
        float sy0 = viewTransform.getScrollY();
        float initialScale = getScale();
        float newScale = Math.min(Math.max(scale, getMinScale()), getMaxScale());
        float focusX = viewToScrollX(fx);
        float focusY = viewToScrollY(fy);
        viewTransform.setScale(newScale, 0);
        // Limits must reflect the new scale before clamping, since clampScrollOffset reads them.
        updateScrollLimits();
        float scaleFactor = initialScale / newScale;
        float sx1 = focusX - (focusX - sx0) * scaleFactor, sy1 = focusY - (focusY - sy0) * scaleFactor;
        // clampScrollOffset adds min/width back, so it is subtracted here to hand over a
        // min-relative offset.
        float contentX = sx1 - (float) getMinScrollX() / contentWidth;
        float contentY = sy1 - (float) getMinScrollY() / contentHeight;
        clampScrollOffset(contentX, contentY);
        scaleListeners.dispatchScale(this, scale);
    }

    public void toggleZoomAt(float fx, float fy) {
        // Above the minimum it zooms back out to 1; at the minimum it zooms to the preferred
        // maximum.
        zoomAt(getScale() > getMinScale() ? getMinScale() : getMaxScale(), fx, fy);
    }

    public RectF getVisibleHostRect() {
        // Maps the padded top-left and bottom-right view corners to remote pixels and intersects
        // them with screenRect. The first corner is copied into px/py because the second
        // toDisplayPoint call overwrites tempPoint.
        float scrollPadding = getPaddingLeft(), scrollPaddingTop = getPaddingTop();
        tempPoint.set(scrollPadding, scrollPaddingTop);

        PointF rescaleTarget = toDisplayPoint(tempPoint);
        float px = rescaleTarget.x, py = rescaleTarget.y;

        tempPoint.set(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        rescaleTarget = toDisplayPoint(tempPoint);
        visibleHostRect.set(Math.max(px, screenRect.left), Math.max(py, screenRect.top),
                Math.min(rescaleTarget.x, screenRect.right), Math.min(rescaleTarget.y, screenRect.bottom));

        // The same RectF is returned on every call, so callers needing to keep it must copy it.
        return visibleHostRect;
    }

    public RectF getScreenRect() {
        return screenRect;
    }

    public float getScale() {
        return viewTransform.getScale();
    }

    public float getMaxScale() {
        // Read from preferences on every call, so a changed preference applies to the next zoom.
        float maxScale = preferences.getMaxViewScale();
        return maxScale;
    }

    public float getMinScale() {
        // Scale 1 shows the video rect unzoomed, so no zoom level is smaller than the fitted
        // video.
        return 1.0f;
    }

    private int getMinScrollX() {
        return minScrollX;
    }

    private int getMinScrollY() {
        return minScrollY;
    }

    private int getMaxScrollX() {
        return maxScrollX;
    }

    private int getMaxScrollY() {
        return maxScrollY;
    }

    /**
     * Resuming sends a start and pausing sends a stop; this follows the conditions in
     * notifyViewportStart and notifyViewportStop.
     */
    public void onResume() {
        resumed = true;

        notifyViewportStart();
    }

    public void onPause() {
        resumed = false;

        notifyViewportStop();
    }

    /**
     * View scrolling is routed through the FlingScroller as a LOCAL scroll instead of moving the
     * View's own scroll position.
     */
    @Override
    public void scrollBy(int x, int y) {
        scrollInput(x, y, DesktopType.LOCAL);
    }

    public void scrollInput(int x, int y, DesktopType type) {
        sendScrollEvent(x, y, type);
    }

    /**
     * Only notifies listeners; neither the transform nor the offsets change here.
     */
    public void panViewport(float dx, float dy) {
        viewportListeners.dispatchPanned(this, dx, dy);
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollInputTo(x, y, DesktopType.LOCAL);
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return scrollExtentX;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return scrollOffsetX;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return contentWidth;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return scrollExtentY;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return scrollOffsetY;
    }

    @Override
    public int computeVerticalScrollRange() {
        return contentHeight;
    }

    public void scrollInputTo(int x, int y, DesktopType type) {
        final int deltaX = x - contentOffsetX;
        final int deltaY = y - contentOffsetY;
        scrollInput(deltaX, deltaY, type);
    }

    public final void setScrollOffset(int x, int y) {
        final int prevX = contentOffsetX, prevY = contentOffsetY;
        // Converts absolute pixels to min-relative normalized offsets for clampScrollOffset.
        // Listeners get the clamped change: previous 100, request 5000 and max 900 report 800.
        clampScrollOffset((float) (x - getMinScrollX()) / contentWidth, (float) (y - getMinScrollY()) / contentHeight);
        // Compares the request, not the clamped result, so a request clamped back to the old
        // position still dispatches a delta of 0.
        if (x != prevX || y != prevY) {
            viewportListeners.dispatchScrolled(this, contentOffsetX - prevX, contentOffsetY - prevY);
        }
    }

    /**
     * Inputs are min-relative normalized offsets; each axis becomes clamp(input + min/size,
     * min/size, max/size). Example: width 2000, min −20, max 1480, input 0.5 gives 0.49, offset
     * 980. An axis with zero size gets scroll 0, which avoids dividing by zero.
     */
    public final void clampScrollOffset(float contentX, float contentY) {
        int width = contentWidth;
        int height = contentHeight;
        float tsx = 0f, tsy = 0f;
        if (width > 0) {
            float lower = getMinScrollX() / (float) width;
            tsx = Math.max(lower, Math.min(getMaxScrollX() / (float) width, contentX + lower));
        }
        if (height > 0) {
            float lower = getMinScrollY() / (float) height;
            tsy = Math.max(lower, Math.min(getMaxScrollY() / (float) height, contentY + lower));
        }
        viewTransform.setScroll(tsx, tsy, 0);
        contentOffsetX = Math.round(contentWidth * tsx);
        contentOffsetY = Math.round(contentHeight * tsy);
        // Overlays and scroll limits follow the new position immediately.
        updateLayout();
    }

    public void restartInputMethod() {
        inputMethodManager.restartInput(this);
    }

    /**
     * A stop goes out only when neither the view is resumed nor a remote scroll is active.
     */
    public void notifyViewportStop() {
        if (!resumed && !remoteActive) {
            viewportListeners.dispatchStop(this);
        }
    }

    /**
     * A start goes out only when exactly one of resumed and remoteActive is true. After onResume
     * with no active scroll it fires; a scroll that starts later while resumed sends none.
     */
    public void notifyViewportStart() {
        if (!resumed || !remoteActive) {
            if (resumed || remoteActive) {
                viewportListeners.dispatchStart(this);
            }
        }
    }

    public final void sendScrollEvent(int deltaX, int deltaY, DesktopType type) {
        // The scroller gets the current offset, the requested delta, the limits and the desktop
        // type; when it accepts the drag, the result is applied at once instead of waiting for the
        // redraw loop.
        boolean started = inputController.beginDrag(
                contentOffsetX,
                contentOffsetY,
                deltaX,
                deltaY,
                getMinScrollX(),
                getMaxScrollX(),
                getMinScrollY(),
                getMaxScrollY(),
                type
        );
        if (started) {
            syncInputState(true);
        }
    }

    public void sendTapEvent(int deltaX, int deltaY, DesktopType type) {
        // Starts a fling without syncing; the 16 ms redraw loop applies its progress through
        // resetInputState.
        inputController.startFling(
                contentOffsetX,
                contentOffsetY,
                deltaX,
                deltaY,
                getMinScrollX(),
                getMaxScrollX(),
                getMinScrollY(),
                getMaxScrollY(),
                type
        );
    }

    public boolean drawBitmap(final Bitmap bitmap, final int orientation, final int resizingMode) {
        return renderer.drawBitmap(bitmap, orientation, resizingMode);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Scroll bars are drawn after the children so they stay on top.
        super.dispatchDraw(canvas);
        onDrawScrollBars(canvas);
    }

    /**
     * computeScroll advances the scroller and reports whether it is still running; changes of that
     * flag send start or stop. While running, the local position moves the viewport and the remote
     * delta goes to listeners, converted to remote pixels for user input or passed raw for flings.
     */
    public final void syncInputState(boolean forUserInput) {
        boolean prevActive = remoteActive;
        remoteActive = inputController.computeScroll();
        if (prevActive != remoteActive) {
            if (remoteActive) {
                notifyViewportStart();
            } else {
                notifyViewportStop();
            }
        }
        if (remoteActive) {
            int localX = inputController.getLocalX();
            int localY = inputController.getLocalY();
            setScrollOffset(localX, localY);

            int dx = inputController.getRemoteDeltaX();
            int dy = inputController.getRemoteDeltaY();
            if (dx != 0 || dy != 0) {
                if (forUserInput) {
                    // prevPoint and nextPoint are both tempPoint, so the previous coordinates are
                    // copied into remoteX/remoteY before the second conversion overwrites them.
                    PointF prevPoint = toDisplayPoint(new PointF(
                                    inputController.getPrevRemoteX(), inputController.getPrevRemoteY())
                    );
                    float remoteX = prevPoint.x;
                    float remoteY = prevPoint.y;
                    PointF nextPoint = toDisplayPoint(new PointF(
                                    inputController.getRemoteX(), inputController.getRemoteY())
                    );
                    remoteX = nextPoint.x - remoteX;
                    remoteY = nextPoint.y - remoteY;
                    viewportListeners.dispatchScrollDelta(this, Math.round(remoteX), Math.round(remoteY));
                } else {
                    viewportListeners.dispatchScrollDelta(this, dx, dy);
                }
            }
            // awakenScrollBars returns false when it did not invalidate, so a redraw is requested
            // explicitly then.
            if (!awakenScrollBars()) {
                postInvalidateOnAnimation();
            }
        }
        // User-driven scrolls are applied in a single step and then end at once, so listeners get
        // a stop right after the start.
        if (forUserInput && remoteActive) {
            remoteActive = false;
            notifyViewportStop();
        }
    }

    public void setScreenSize(int w, int h) {
        // Re-applying the surface frame recomputes the video rect and scroll limits for the new
        // remote size; before the surface has a frame this does nothing.
        screenRect.set(0, 0, w, h);
        applySurfaceFrame();
    }

    public final void resetInputState() {
        // Called by the redraw loop every 16 ms: polls the scroller as non-user input, then
        // renders a frame.
        syncInputState(false);
        renderer.render();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow so a detached view gets no surface events.
        getHolder().addCallback(surfaceCallback);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (!inputConnectionAllowed) {
            return null;
        }

        outAttrs.imeOptions = imeOptions;
        outAttrs.inputType = inputType;
        // Each connection uses a new, unattached EditText, so the IME always starts from an empty
        // buffer.
        final EditText editText = new EditText(getContext());
        editText.setImeOptions(outAttrs.imeOptions);
        editText.setInputType(outAttrs.inputType);
        final Editable text = editText.getText();
        // An INCLUSIVE_INCLUSIVE span over the whole buffer keeps covering text inserted at either
        // end, so the watcher sees every edit.
        text.setSpan(textWatcher, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return editText.onCreateInputConnection(outAttrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getHolder().removeCallback(surfaceCallback);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    /**
     * Overlays are repositioned before the limits are recomputed.
     */
    public final void updateLayout() {
        refreshOverlays();
        updateScrollLimits();
    }

    public final void refreshOverlays() {
        for (CaretOverlay overlay : overlays) {
            overlay.updatePosition();
            overlay.updateVisibility();
        }
    }

    public final void updateScrollLimits() {
        RectF sourceRect = viewTransform.getTargetRect();
        // A missing target rect counts as size 0, which makes both axes non-scrollable.
        float schemaWidth = sourceRect == null ? 0 : sourceRect.width();
        float schemaHeight = sourceRect == null ? 0 : sourceRect.height();
        int w = getWidth(), h = getHeight();
        w -= (getPaddingLeft() + getPaddingRight());
        h -= (getPaddingTop() + getPaddingBottom());
        // Content size is view size × target rect size × scale, while the extent is capped by both
        // the padded size and the unzoomed video size. Example: width 1000, no padding, target
        // width 0.8, scale 2 gives content 1600, extent 800, limits 0..800; at scale 1 both are
        // 800 and the axis cannot scroll.
        contentWidth = Math.round(getWidth() * schemaWidth * viewTransform.getScale());
        scrollOffsetX = getPaddingLeft() + contentOffsetX;
        scrollExtentX = Math.min(w, Math.round(getWidth() * Math.min(schemaWidth, 1f)));
        contentHeight = Math.round(getHeight() * schemaHeight * viewTransform.getScale());
        scrollOffsetY = getPaddingTop() + contentOffsetY;
        scrollExtentY = Math.min(h, Math.round(getHeight() * Math.min(schemaHeight, 1f)));
        if (contentWidth > scrollExtentX) {
            // A negative minimum lets content scroll under the left padding; max = content −
            // extent + min.
            minScrollX = -getPaddingLeft();
            maxScrollX = contentWidth - scrollExtentX + minScrollX;
        } else {
            maxScrollX = minScrollX = 0;
        }

        if (contentHeight > scrollExtentY) {
            minScrollY = -getPaddingTop();
            maxScrollY = contentHeight - scrollExtentY + minScrollY;
        } else {
            maxScrollY = minScrollY = 0;
        }
    }

    public float scrollXToView(float x) {
        // Subtracts the normalized scroll first, so the result is the point's position in the
        // currently scrolled view.
        return contentToViewX(x - viewTransform.getScrollX());
    }

    public float scrollYToView(float y) {
        return contentToViewY(y - viewTransform.getScrollY());
    }

    public float scaleToWidth(float x) {
        return x * screenRect.width();
    }

    public float scaleToHeight(float y) {
        return y * screenRect.height();
    }

    public float scaledXToView(float x) {
        // Unlike toVideoPoint, no scroll is subtracted, so this maps remote pixels onto the
        // unscrolled view.
        final float x1 = normalizeX(x);
        return contentToViewX(x1);
    }

    public float scaledYToView(float y) {
        final float y1 = normalizeY(y);
        return contentToViewY(y1);
    }

    public final void applySurfaceFrame() {
        Rect surfaceFrame = null;
        SurfaceHolder holder = getHolder();
        // Only a holder with a non-empty frame triggers a resize, so calls before the surface
        // exists change nothing.
        if (holder != null) {
            surfaceFrame = holder.getSurfaceFrame();
        }

        if (surfaceFrame != null && !surfaceFrame.isEmpty()) {
            onSurfaceSizeChanged(holder, surfaceFrame.width(), surfaceFrame.height());
        }
    }

    public final void onSurfaceSizeChanged(SurfaceHolder holder, int w, int h) {
        // Each size change resets the renderer to the full surface, resends START, and rebuilds
        // the video rect, limits and scroll.
        renderer.setSurface(holder.getSurface());
        renderer.setViewport(new RectF(0, 0, 1, 1));
        renderer.setSurfaceRect(new RectF(0, 0, w, h));
        videoPlayer.setBasis(new RectF(0, 0, w, h));
        videoPlayer.performCommand(VideoRenderer.RendererCommand.START);
        if (preferences.isShowFpsEnabled()) {
            videoPlayer.performCommand(VideoRenderer.RendererCommand.SHOW_FPS);
        }
        videoSource.setScreenSize(screenRect.width(), screenRect.height());

        RectF viewRect = new RectF(0, 0, 1, 1);
        RectF videoRect = computeVideoRect(w, h);
        viewTransform.setViewport(viewRect, videoRect);

        updateVideoViewport();
        updateScrollLimits();
        // Re-applies the current offset against the new limits: when scrollable, minScrollX is
        // −paddingLeft, so minScrollX + scrollOffsetX equals contentOffsetX.
        setScrollOffset(minScrollX + scrollOffsetX, minScrollY + scrollOffsetY);
        // Before the first surfaceChanged marks the surface ready this is skipped, so the first
        // size change is reported as onSurfaceReady instead.
        if (surfaceListener != null && surfaceCallback.isSurfaceReady()) {
            surfaceListener.onSurfaceResized(this);
        }
    }

    /**
     * Per-axis ratios remote/window are divided by the larger (fit) or smaller one, so one axis
     * becomes 1. Example: remote 1920×1080, window and video 1000×1000, fit: ratios 1 and 0.5625,
     * rect (0, 0.21875, 1, 0.78125), centered vertically. Without fit: ratios 1.777… and 1, rect
     * (0, 0, 1.777…, 1), wider than the view and so horizontally scrollable.
     */
    public final RectF computeVideoRect(int videoWidth, int videoHeight) {
        float deviceWidth = screenRect.width();
        float deviceHeight = screenRect.height();
        View viewport = this;
        // In multi-window mode the view's own size is used; otherwise the root view's size is
        // used.
        if (!MultiWindowUtils.isInMultiWindowMode(viewport)) viewport = viewport.getRootView();
        float windowWidth = viewport.getWidth(), windowHeight = viewport.getHeight();
        float scalex = deviceWidth / windowWidth, videoScaleX;
        float scaley = deviceHeight / windowHeight, videoScaleY;
        float maxScale = fitRemoteScreenToView ? Math.max(scalex, scaley) : Math.min(scalex, scaley);
        scalex /= maxScale;
        scaley /= maxScale;
        float dx = 0, dy = 0;
        videoScaleX = windowWidth * scalex / videoWidth;
        videoScaleY = windowHeight * scaley / videoHeight;
        dx = videoScaleX < 1 ? (1 - videoScaleX) / 2 : 0;
        dy = videoScaleY < 1 ? (1 - videoScaleY) / 2 : 0;
        RectF result = new RectF();
        result.left = dx;
        result.top = dy;
        result.right = dx + videoScaleX;
        result.bottom = dy + videoScaleY;
        return result;
    }

    public void updateVideoViewport() {
        videoSource.setScreenRect(screenRect);
    }

    public void setFitRemoteScreenToView(boolean fitRemoteScreenToView) {
        this.fitRemoteScreenToView = fitRemoteScreenToView;
    }

    /**
     * The key repeater sees the event first; then every listener is called even after one handles
     * it, and the result is true if any did. Releasing Enter restarts input, so the IME reconnects
     * to a new, empty EditText.
     */
    public final boolean dispatchKey(KeyEvent event) {
        keyRepeater.onKeyEvent(event);
        boolean handled = false;
        for (InputListener listener : inputListeners) {
            if (listener.onKeyInput(event)) {
                handled = true;
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_UP) {
            restartInputMethod();
        }
        return handled;
    }

    public void setSurfaceListener(final SurfaceListener listener) {
        surfaceListener = listener;
    }

    public final void dispatchText(String text) {
        for (InputListener listener : inputListeners) {
            listener.onTextInput(text);
        }
    }

    public void setInputConnectionAllowed(final boolean allowed) {
        if (allowed != inputConnectionAllowed) {
            inputConnectionAllowed = allowed;
            restartInputMethod();
        }
    }

    @Override
    public void setOnHoverListener(OnHoverListener l) {
        // Listeners accumulate instead of replacing each other; the first one installs a single
        // platform delegate, and later ones join the list it iterates.
        hoverListeners.add(l);
        if (hoverListeners.size() == 1) {
            // a single delegate forwards hover events to every registered listener
            super.setOnHoverListener(new OnHoverListener() {
                @Override
                public boolean onHover(View v, MotionEvent event) {
                    boolean handled = false;

                    for (OnHoverListener l : hoverListeners) {
                        // Uses the non-short-circuit |= so every listener receives the event.
                        handled |= l.onHover(v, event);
                    }

                    return handled;
                }
            });
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding changes the visible extent and limits, so the surface frame is applied again.
        applySurfaceFrame();
    }

    /**
     * onViewportShift carries remote-space deltas from syncInputState; onViewportScrolled carries
     * local pixel deltas from setScrollOffset.
     */
    public static final class ViewportListenerSet extends ListenerList<ViewportListener> {
        public void dispatchScrollDelta(RemoteDesktopView view, int dx, int dy) {
            for (ViewportListener listener : getListeners()) {
                listener.onViewportShift(view, dx, dy);
            }
        }

        public void dispatchScrolled(RemoteDesktopView view, int scrollX, int scrollY) {
            for (ViewportListener listener : getListeners()) {
                listener.onViewportScrolled(view, scrollX, scrollY);
            }
        }

        public void dispatchStop(RemoteDesktopView view) {
            for (ViewportListener listener : getListeners()) {
                listener.onViewportStop(view);
            }
        }

        public void dispatchStart(RemoteDesktopView view) {
            for (ViewportListener listener : getListeners()) {
                listener.onViewportStart(view);
            }
        }

        public void dispatchPanned(RemoteDesktopView view, float dx, float dy) {
            for (ViewportListener listener : getListeners()) {
                listener.onViewportPan(view, dx, dy);
            }
        }
    }

    public static final class ZoomListenerSet extends ListenerList<ScaleListener> {
        public void dispatchScale(RemoteDesktopView view, float scale) {
            for (ScaleListener listener : getListeners()) {
                listener.onScaleChanged(view, scale);
            }
        }
    }

    /**
     * surfaceCreated wires the renderer and starts the redraw loop, surfaceChanged resizes and
     * signals readiness once, surfaceDestroyed tears everything down and stops the loop.
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {
        public final Handler mainHandler = new Handler(Looper.getMainLooper());
        public final Runnable redrawTask = new Runnable() {
            @Override
            public void run() {
                // Reposts itself before doing work, giving a steady 16 ms loop on the main looper
                // until surfaceDestroyed removes it.
                mainHandler.postDelayed(redrawTask, 16);
                resetInputState();
            }
        };
        public boolean surfaceReady;

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            PLog.i("RemoteDesktopView", "[surfaceChanged]");
            onSurfaceSizeChanged(holder, width, height);
            // Readiness is signalled once per surface lifetime; later size changes arrive through
            // onSurfaceResized.
            if (!surfaceReady) {
                surfaceReady = true;
                if (surfaceListener != null) {

                    surfaceListener.onSurfaceReady(RemoteDesktopView.this);
                }
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            PLog.i("RemoteDesktopView", "[surfaceCreated]");
            renderer.setTransform(viewTransform);
            videoPlayer.addPointer(videoSource);
            videoPlayer.addItem(renderer);
            // surfaceDestroyed removed every overlay from the player, so the tracked ones are
            // added again for the new surface.
            for (CaretOverlay overlay : overlays) {
                videoPlayer.addOverlay(overlay.getOverlay());
            }
            // Runs one frame at once; that run schedules the next.
            redrawTask.run();
        }

        public boolean isSurfaceReady() {
            return surfaceReady;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            PLog.i("RemoteDesktopView", "[surfaceDestroyed]");
            // The listener is told before the renderer and player are torn down.
            if (surfaceListener != null) {

                surfaceListener.onSurfaceDestroyed(RemoteDesktopView.this);
            }

            surfaceReady = false;
            // The loop is stopped before the renderer is released, so no further redraw task runs
            // on this view.
            mainHandler.removeCallbacks(redrawTask);
            renderer.release();
            videoPlayer.performCommand(VideoRenderer.RendererCommand.STOP);
            videoPlayer.removeAllOverlays();
            videoPlayer.removeAllItems();
            videoPlayer.removeAllPointers();
        }
    }

    /**
     * Handles one key code. An initial DOWN is copied; any event for the key cancels the pending
     * task, and UP clears the copy. With no further event within 600 ms after a DOWN, or 120 ms
     * after a repeat, a synthetic UP is dispatched. Example: DOWN with nothing after it gets an UP
     * about 600 ms later.
     */
    public class KeyRepeater {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Runnable repeatTask = new Runnable() {
            @Override
            public void run() {
                repeatNow();
            }
        };
        public KeyEvent pendingEvent;
        public final int keyCode;

        public KeyRepeater(int keyCode) {
            this.keyCode = keyCode;
        }

        public final void repeatNow() {
            long now = SystemClock.uptimeMillis();
            sendKeyUp(now);
        }

        public final void sendKeyUp(long now) {
            // The UP uses the stored DOWN's event time as its down time and is never stamped
            // earlier than it.
            long downTime = pendingEvent.getEventTime();
            long eventTime = Math.max(now, downTime);
            KeyEvent deputyEvent = new KeyEvent(
                    downTime,
                    eventTime,
                    KeyEvent.ACTION_UP,
                    keyCode,
                    0,
                    pendingEvent.getMetaState(),
                    pendingEvent.getDeviceId(),
                    pendingEvent.getScanCode(),
                    pendingEvent.getFlags(),
                    pendingEvent.getSource()
            );
            // Dispatching sends the UP back through onKeyEvent, which cancels the task and clears
            // pendingEvent.
            dispatchKey(deputyEvent);
        }

        public void onKeyEvent(KeyEvent event) {
            if (event.getKeyCode() != keyCode) {
                return;
            }
            handler.removeCallbacks(repeatTask);
            if (event.getAction() == KeyEvent.ACTION_UP) {
                pendingEvent = null;
            } else {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    if (pendingEvent != null) {
                        // A new press while one is still pending first ends the old one, stamped
                        // just before the new down time; it must run before pendingEvent is
                        // replaced, because the UP it dispatches clears that field.
                        sendKeyUp(event.getDownTime() - 1);
                    }
                    pendingEvent = new KeyEvent(event);
                }
                handler.postDelayed(repeatTask, event.getRepeatCount() > 0 ? 120 : 600);
            }
        }
    }

    public class HardwareKeyListener implements OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            return dispatchKey(event);
        }
    }

    /**
     * Turns IME text diffs into backspaces plus either key events or raw text for input listeners.
     */
    public class TextInputConnection extends BaseInputConnection {
        public TextInputConnection() {
            super(RemoteDesktopView.this, true);
        }

        public final Function1<KeyEvent, Boolean> modifiedKeyFilter = new Function1<KeyEvent, Boolean>() {
            @Override
            public Boolean invoke(KeyEvent keyEvent) {
                return !keyEvent.hasNoModifiers();
            }
        };

        public final Function1<KeyEvent, Boolean> charKeyFilter = new Function1<KeyEvent, Boolean>() {
            @Override
            public Boolean invoke(KeyEvent keyEvent) {
                return keyEvent.getUnicodeChar() != 0;
            }
        };

        /**
         * True when the key sequence holds both a modified event and a character event; commitText
         * then sends raw text instead of key events.
         */
        public final boolean containsModifiedAndChar(KeyEvent[] events) {
            return ArraysKt.any(events, modifiedKeyFilter) && ArraysKt.any(events, charKeyFilter);
        }

        public final KeyEvent[] toKeyEvents(String text) {
            try {
                // getEvents returns null for characters the virtual keyboard map cannot produce;
                // that case and any thrown error both make commitText fall back to raw text.
                KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
                return map.getEvents(text.toCharArray());
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * Each backspace is a DOWN/UP pair through dispatchKey, so the key repeater sees both and
         * leaves no pending release. A count of 0 or less sends nothing.
         */
        public final void sendBackspaces(int count) {
            for (int i = 0; i < count; ++i) {
                long now = SystemClock.uptimeMillis();
                dispatchKey(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0));
                dispatchKey(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0));
            }
        }

        public final void commitText(String text) {
            int glyphs = GraphemeUtils.graphemeCount(text);
            KeyEvent[] events = null;
            // Only a single grapheme is tried as key events; longer text always goes out as raw
            // text.
            if (glyphs == 1) {
                events = toKeyEvents(GraphemeUtils.graphemeAt(text, 0));
            }
            if (events == null || containsModifiedAndChar(events)) {
                dispatchText(text);
            } else {
                for (KeyEvent event : events) {
                    dispatchKey(event);
                }
            }
        }

        /**
         * Finds the common prefix, deletes the rest of the old text with backspaces, then commits
         * the new tail. Example: "hello" to "help" shares 3 chars, sends 2 backspaces, commits
         * "p". Lengths are counted in char units; identical strings send nothing.
         */
        public void replaceText(String beforeText, String newText) {
            int common = 0;
            int minLimit = Math.min(beforeText.length(), newText.length());
            while (common < minLimit && beforeText.charAt(common) == newText.charAt(common)) {
                ++common;
            }
            sendBackspaces(beforeText.length() - common);
            String appended = newText.substring(common);
            if (!appended.isEmpty()) {
                commitText(appended);
            }
        }
    }

    /**
     * Start and stop come from notifyViewportStart/Stop; pan comes only from panViewport.
     */
    public interface ViewportListener {
        void onViewportScrolled(RemoteDesktopView view, int frameX, int frameY);

        void onViewportShift(RemoteDesktopView view, int contentX, int remoteY);

        void onViewportStop(RemoteDesktopView view);

        void onViewportStart(RemoteDesktopView view);

        void onViewportPan(RemoteDesktopView view, float localX, float localY);
    }

    /**
     * Called when a listener is added and after each zoomAt.
     */
    public interface ScaleListener {
        void onScaleChanged(RemoteDesktopView view, float scale);
    }

    /**
     * Ready follows the first surfaceChanged; resized follows later size changes while ready;
     * destroyed comes before teardown.
     */
    public interface SurfaceListener {
        void onSurfaceResized(RemoteDesktopView view);

        void onSurfaceReady(RemoteDesktopView view);

        void onSurfaceDestroyed(RemoteDesktopView view);
    }

    /**
     * onKeyInput results from all listeners are OR-ed into dispatchKey's return value.
     */
    public interface InputListener {
        boolean onKeyInput(KeyEvent event);

        void onTextInput(String text);
    }
}
