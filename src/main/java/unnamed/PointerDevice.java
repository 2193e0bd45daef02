package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.seltevio.access.utils.protobuffers.CaretHint_proto;
import com.seltevio.access.utils.protobuffers.CaretInfo_proto;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;

/**
 * 光标状态跟踪
 */
public class PointerDevice {
    public final RemoteMouseController session;
    /**
     * The caret service is fetched once, when the device is constructed.
     */
    public final ClientApi caretService = ComponentFactory.getInstance().getClientApi();

    public final PointF position = new PointF();
    /**
     * The default search area is 100 by 100, centred on the position by updateBounds.
     */
    public final PointF caretSize = new PointF(100, 100);
    public final RectF targetBounds = new RectF();
    public final RectF caretBounds = new RectF();

    public State state = State.NONE;
    public boolean visible;
    public boolean fromHint;
    public boolean dragging;

    public PointerDevice(RemoteMouseController session) {
        this.session = session;
    }

    /**
     * 设置HINT状态为None
     */
    public void clearHintState() {
        // Only a pending hint is cancelled. A late hint result is then ignored by
        // handleHintResult.
        boolean wasHint = state == State.CARET_HINT;
        if (wasHint) {
            state = State.NONE;
        }
    }

    public final void applyInfo(CaretInfo_proto.CaretInfo info) {
        if (info == null || !info.getVisible()) {
            clearBounds();
        } else {
            int left = info.getX();
            int top = info.getY();
            // Info gives origin and size, which are converted here to edges.
            int right = left + info.getWidth();
            int bottom = top + info.getHeight();

            setBounds(left, top, right, bottom, false);
        }
    }

    public final void applyHint(CaretHint_proto.CaretHint hint) {
        if (hint == null || !isValidHint(hint)) {
            clearBounds();
        } else {
            float left = hint.getLeft();
            float top = hint.getTop();
            float right = hint.getRight();
            float bottom = hint.getBottom();

            // RectF.intersect clips targetBounds to the hint when they overlap. Later hint
            // requests use the clipped area until updateBounds runs.
            boolean hasIntersections = targetBounds.intersect(left, top, right, bottom);
            if (!hasIntersections) {
                clearBounds();
            } else {
                // The caret takes the full hint rectangle, not the intersection.
                setBounds(left, top, right, bottom, true);
            }
        }
    }

    public RectF getCaretBounds() {
        return caretBounds;
    }

    /**
     * HINT请求结果
     */
    public final ResultCallback<CaretHint_proto.CaretHint> hintCallback = new ResultCallback<CaretHint_proto.CaretHint>() {
        @Override
        public void onSuccess(CaretHint_proto.CaretHint value) {
            handleHintResult(value);
        }

        @Override
        public void onFailure(Throwable e) {
            handleHintResult(null);
        }
    };

    public final void handleHintResult(CaretHint_proto.CaretHint hint) {
        // A result is applied only while that request kind is pending. The state is reset first,
        // so a second result is ignored.
        if (state == State.CARET_HINT) {
            state = State.NONE;
            applyHint(hint);
        }
    }

    /**
     * 光标信息请求结果
     */
    public final ResultCallback<CaretInfo_proto.CaretInfo> infoCallback = new ResultCallback<CaretInfo_proto.CaretInfo>() {
        @Override
        public void onSuccess(CaretInfo_proto.CaretInfo value) {
            handleInfoResult(value);
        }

        @Override
        public void onFailure(Throwable e) {
            handleInfoResult(null);
        }
    };

    public final void handleInfoResult(CaretInfo_proto.CaretInfo info) {
        if (state == State.CARET_INFO) {
            state = State.NONE;
            applyInfo(info);
        }
    }

    /**
     * Without a valid desktop the device can send no request.
     */
    public boolean isDisabled() {
        return !DesktopChecks.isValidDesktop(session.getDesktop());
    }

    /**
     * A visible frame wider than a caret is a text selection.
     */
    public boolean isSelecting() {
        return !caretBounds.isEmpty() && isWide();
    }

    /**
     * True from moveTo until endMove.
     */
    public boolean isDragging() {
        return dragging;
    }

    public RectF getSelectionRect() {
        return caretBounds;
    }

    public void endMove() {
        dragging = false;
    }

    public boolean isFromHint() {
        return fromHint;
    }

    public boolean isActive() {
        return state != State.NONE;
    }

    public boolean isWide() {
        // Bounds wider than 5 count as wide, and setBounds hides wide carets.
        return caretBounds.width() > 5;
    }

    public boolean isVisible() {
        return visible;
    }

    public final boolean isValidHint(CaretHint_proto.CaretHint hint) {
        // A hint is accepted only if it is not real, has all four edges, and has a positive width
        // and height.
        return !hint.getIsReal()
                && hint.hasLeft() && hint.hasTop() && hint.hasRight() && hint.hasBottom()
                && hint.getLeft() < hint.getRight()
                && hint.getTop() < hint.getBottom();
    }

    public final Listeners listeners = new Listeners();

    public interface DeviceListener {
        void onDeviceChanged(PointerDevice self);
    }

    public enum State {
        NONE, CARET_HINT, CARET_INFO
    }

    public void addDeviceListener(DeviceListener listener) {
        listeners.addObserver(listener);
        // A new listener is told the current caret state right away.
        listener.onDeviceChanged(this);
    }

    public void requestHint() {
        // The state is set before the request, so a result delivered at once still matches it.
        state = State.CARET_HINT;

        if (!DesktopChecks.isValidDesktop(session.getDesktop())) {
            handleHintResult(null);
        } else {
            // The target area is rounded to whole pixels for the request.
            int left = Math.round(targetBounds.left);
            int top = Math.round(targetBounds.top);
            int right = Math.round(targetBounds.right);
            int bottom = Math.round(targetBounds.bottom);
            caretService.getCaretHint(session.getDesktop(), left, top, right, bottom, hintCallback);
        }
    }

    @ApiEventHandler("DataChanged")
    public void onCaretInfoChanged(CaretInfo_proto.CaretInfo info) {
        // Only info for the current desktop's server and desktop ids is used.
        boolean isRelewantInfo = session.getDesktop() != null
                && info.getServerId().equals(session.getDesktop().getServerId())
                && info.getDesktopId().equals(session.getDesktop().getDesktopId());
        if (isRelewantInfo) {
            // Forcing CARET_INFO lets pushed info apply without a request, and it overrides a
            // pending hint.
            this.state = State.CARET_INFO;
            handleInfoResult(info);
        }
    }

    public void requestInfo() {
        state = State.CARET_INFO;

        if (!DesktopChecks.isValidDesktop(session.getDesktop())) {
            handleInfoResult(null);
        } else {
            caretService.getCaretInfo(session.getDesktop(), infoCallback);
        }
    }

    public void clickAt(float x, float y) {
        session.setPosition(x, y);
        session.click(MouseEvent_proto.MouseEvent.Button.LEFT);
    }

    public final void setBounds(float left, float top, float right, float bottom, boolean isHint) {
        caretBounds.set(left, top, right, bottom);
        // The caret is visible only when its bounds are non-empty and at most 5 wide.
        visible = !caretBounds.isEmpty() && !isWide();
        fromHint = isHint;
        listeners.notifyListeners();
    }

    public final void clearBounds() {
        // Clearing still notifies the listeners.
        setBounds(0, 0, 0, 0, false);
    }

    public void moveTo(float x, float y) {
        position.set(x, y);
        dragging = true;
        // Only the target area moves. The caret is not requested again here.
        updateBounds();
    }

    public void startTracking() {
        // Subscribes to DataChanged events, and stopTracking must be called to unsubscribe.
        EventBus.register(this);
    }

    public void removeDeviceListener(DeviceListener listener) {
        listeners.removeObserver(listener);
    }

    public void stopTracking() {
        EventBus.unregister(this);
    }

    public final class Listeners extends ListenerList<DeviceListener> {
        public void notifyListeners() {
            for (DeviceListener listener : getObservers()) {
                listener.onDeviceChanged(PointerDevice.this);
            }
        }
    }

    public final void updateBounds() {
        // centers a caretSize area around the position
        float hw = caretSize.x * 0.5f;
        float hh = caretSize.y * 0.5f;
        targetBounds.set(
                position.x - hw,
                position.y - hh,
                position.x + hw,
                position.y + hh);
    }
}
