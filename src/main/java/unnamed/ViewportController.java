/*
 * Drives one native video viewport through RCVideo and remembers its last source and target
 * rectangles, scroll offset and scale. Each setter stores its value first and pushes it to RCVideo
 * only while attached. restore then replays whatever was stored, with flags 0. setSurface adds the
 * viewport once the surface is ready, and detach removes it. A NaN scale and null rectangles or
 * offset mean the value has not been set, so restore skips it and the getters fall back to
 * defaults.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.seltevio.access.video.RCVideo;

/**
 * Wraps {@link ViewportHandle} adding restore() functionality.
 */
public class ViewportController extends ViewController {
    
    /**
     * Shared empty rectangle returned when no target is set. Callers must not modify it, because
     * every instance hands out the same object.
     */
    public static final RectF EMPTY_RECT = new RectF();
    
    public ViewportHandle viewport;
    public VideoSurface surface;
    
    public RectF sourceRect;
    public RectF targetRect;
    public PointF scrollOffset;
    public float scale = Float.NaN;
    
    public ViewportController() {
        this(new ViewportHandle());
    }
    
    public ViewportController(ViewportHandle viewport) {
        this.viewport = viewport;
    }
    
    @Override
    public void restore() {
        super.restore();
        // After super.restore, the rectangles are replayed first, then scroll, then scale. Each is
        // replayed only if it was set earlier.
        if (sourceRect != null && targetRect != null) {
            setViewport(sourceRect, targetRect);
        }
        if (scrollOffset != null) {
            setScroll(scrollOffset.x, scrollOffset.y, 0);
        }
        if (!Float.isNaN(scale)) {
            setScale(scale, 0);
        }
    }
    
    public void setSurface(VideoSurface surface) {
        this.surface = surface;
        // A null or not-ready surface is stored but not attached. prepare runs on the handle
        // before its handle value is passed to ViewAddViewport.
        if (surface != null && surface.isReady()) {
            viewport.prepare();
            setViewportId(RCVideo.ViewAddViewport(surface.getId(), viewport.getHandle()));
        }
    }
    
    public void detach(boolean keep) {
        if (isAttached()) {
            // The native viewport is removed before the local ID is cleared, because
            // RemoveViewport needs that ID. With keep true the surface reference survives for
            // later reuse.
            RCVideo.RemoveViewport(getViewportId());
            clearViewport();
            if (!keep) {
                surface = null;
            }
        }
    }


// ------------------------------------------------------------------
// Getters and setters
// ------------------------------------------------------------------

    public float getScale() {
        // An unset scale reads as 1, not NaN.
        return Float.isNaN(scale) ? 1.f : scale;
    }
    
    public float getScrollX() {
        return PointFUtils.xOr(scrollOffset, 0.f);
    }

    public float getScrollY() {
        return PointFUtils.yOr(scrollOffset, 0.f);
    }

    public VideoSurface getSurface() {
        return surface;
    }
    
    public RectF getTargetRect() {
        return targetRect == null ? EMPTY_RECT : targetRect;
    }

    
    public void setScale(float scale, int flags) {
        this.scale = scale;
        if (isAttached()) {
            RCVideo.SetViewportScale(getViewportId(), scale, flags);
        }
    }
    
    public void setScroll(float x, float y, int flags) {
        // The offset is stored even while detached, so restore can apply it later.
        scrollOffset = PointFUtils.withXY(scrollOffset, x, y);
        if (isAttached()) {
            RCVideo.SetViewportScroll(getViewportId(), x, y, flags);
        }
    }
    
    public void setViewport(RectF source, RectF target) {
        // The rectangles are copied, so later changes to the caller's objects do not alter what
        // restore replays.
        this.sourceRect = new RectF(source);
        this.targetRect = new RectF(target);
        if (isAttached()) {
            RCVideo.SetViewport(getViewportId(), source.left, source.top, source.right, source.bottom, target.left, target.top, target.right, target.bottom);
        }
    }
}
