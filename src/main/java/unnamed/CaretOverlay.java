package unnamed;

import android.graphics.PointF;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.video.VideoOverlay;

/**
 * A pointer, caret or touch effect drawn over a remote desktop view. Its position and size are in
 * remote screen pixels; the native overlay gets them in view pixels, and again whenever the view's
 * viewport changes (RemoteDesktopView.refreshOverlays). An overlay with no position yet is hidden.
 */
public class CaretOverlay {

    public final RemoteDesktopView view;
    public final VideoOverlay overlay;
    public final PointF position = new PointF(Float.NaN, Float.NaN);
    public final PointF size = new PointF(Float.NaN, Float.NaN);
    public boolean visible = true;
    public int frame = -1;

    public CaretOverlay(RemoteDesktopView view) {
        this(view, VideoOverlay.PointerType.NONE);
    }

    public CaretOverlay(RemoteDesktopView view, VideoOverlay.PointerType pointerType) {
        this.view = view;
        this.overlay = new VideoOverlay(pointerType);
        updateVisibility();
    }

    public RemoteDesktopView getView() {
        return view;
    }

    public RemoteDesktopView getContainer() {
        return view;
    }

    public VideoOverlay getOverlay() {
        return overlay;
    }

    public void setPointerType(VideoOverlay.PointerType pointerType) {
        overlay.setType(pointerType);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        updateVisibility();
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public float getPositionX() {
        return position.x;
    }

    public float getPositionY() {
        return position.y;
    }

    public void setPosition(float x, float y) {
        position.set(x, y);
        updatePosition();
        updateVisibility();
    }

    public void setSize(float width, float height) {
        size.set(width, height);
        updatePosition();
    }

    /**
     * Shows the overlay's layer for the given frame (a cursor shape) and hides the one shown
     * before; the layer's flag tells the renderer whether to animate it.
     */
    public void setFrame(int frame, boolean animated) {
        if (this.frame >= 0 && this.frame != frame) {
            overlay.setLayerFlag(this.frame, false);
        }
        this.frame = frame;
        overlay.setLayerFlag(frame, animated);
    }

    /**
     * Maps the remote position (and size, when set) into view pixels for the native overlay.
     */
    public void updatePosition() {
        if (Float.isNaN(position.x) || Float.isNaN(position.y)) {
            return;
        }
        PointF center = view.toVideoPoint(position);
        float centerX = center.x;
        float centerY = center.y;
        overlay.setCenter(centerX, centerY);
        if (!Float.isNaN(size.x) && !Float.isNaN(size.y)) {
            PointF corner = view.toVideoPoint(new PointF(position.x + size.x / 2, position.y + size.y / 2));
            overlay.setSize((corner.x - centerX) * 2, (corner.y - centerY) * 2);
        }
    }

    public void updateVisibility() {
        overlay.setVisible(visible && !Float.isNaN(position.x) && !Float.isNaN(position.y));
    }
}
