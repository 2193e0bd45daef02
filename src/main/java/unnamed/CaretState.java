package unnamed;

import android.graphics.PointF;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.video.VideoOverlay;

/**
 * The handle under the caret that the user drags to move it: it sits at the anchor (the caret's
 * bottom centre, in remote pixels) and, while dragged, follows the finger at the offset the drag
 * began with. Its listener hears of every change.
 */
public class CaretState {

    public enum CaretType {
        CARET(VideoOverlay.PointerType.CARET_PIN);

        public final VideoOverlay.PointerType pointerType;

        CaretType(VideoOverlay.PointerType pointerType) {
            this.pointerType = pointerType;
        }
    }

    public interface CaretStateListener {
        void onStateChanged(CaretState state);
    }

    public final PointF anchor = new PointF();
    public final PointF position = new PointF();
    public final PointF dragOffset = new PointF();
    public CaretStateListener listener;
    public CaretType type = CaretType.CARET;
    public CaretOverlay handle;
    public RemoteDesktopView view;
    public boolean visible;
    public boolean dragging;

    public void setListener(CaretStateListener listener) {
        this.listener = listener;
    }

    public void attach(RemoteDesktopView view) {
        this.view = view;
        handle = new CaretOverlay(view, type.pointerType);
        view.addOverlay(handle);
        update();
    }

    public void detach(RemoteDesktopView view) {
        if (handle != null) {
            view.removeOverlay(handle);
            handle = null;
        }
        this.view = null;
    }

    public void setType(CaretType type) {
        this.type = type;
        if (handle != null) {
            handle.setPointerType(type.pointerType);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public boolean isDragging() {
        return dragging;
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public void setAnchor(float x, float y) {
        anchor.set(x, y);
        if (!dragging) {
            position.set(x, y);
        }
        update();
    }

    public void startDrag(PointF absolutePoint) {
        dragging = true;
        dragOffset.set(anchor.x - absolutePoint.x, anchor.y - absolutePoint.y);
        update();
    }

    public void moveTo(PointF absolutePoint) {
        position.set(absolutePoint.x + dragOffset.x, absolutePoint.y + dragOffset.y);
        update();
    }

    public void endDrag(PointF endTranslation) {
        dragging = false;
        position.set(anchor.x, anchor.y);
        update();
    }

    /**
     * Whether the point (in the view's pixels) is on the handle: within half a touch target of
     * where it is drawn.
     */
    public boolean contains(float x, float y) {
        if (view == null || !visible) {
            return false;
        }
        PointF center = view.toVideoPoint(position);
        float radius = view.getResources().getDisplayMetrics().density * 24;
        float dx = x - center.x;
        float dy = y - center.y;
        return dx * dx + dy * dy <= radius * radius;
    }

    public final void update() {
        if (handle != null) {
            handle.setPosition(position.x, position.y);
            handle.setVisible(visible);
        }
        if (listener != null) {
            listener.onStateChanged(this);
        }
    }
}
