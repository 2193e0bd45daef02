package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.seltevio.access.video.RCVideo;
import com.seltevio.access.video.VideoRenderer;

/**
 * The native renderer's view: draws a screen (the ViewportHandle of its transform) on an Android
 * drawable, here the Surface of RemoteDesktopView. The native view exists while a VideoRenderer
 * holds this object (VideoRenderer.addItem); the drawable, the layout rectangle and the main
 * viewport are kept and sent again to a new one.
 */
public class VideoSurface extends ViewController {
    private final int background;
    private VideoRenderer renderer;
    private ViewportController transform;
    private Object surface;
    private RectF surfaceRect;
    private RectF viewport = new RectF(0, 0, 1, 1);

    /** background: the colour shown where no video is drawn. */
    public VideoSurface(int background) {
        this.background = background;
    }

    public int getId() {
        return getHandle();
    }

    public boolean isReady() {
        return hasHandle();
    }


    @Override
    public void restore() {
        super.restore();
        if (surface != null) {
            RCVideo.UpdateViewDrawable(getHandle(), surface);
        }
        if (surfaceRect != null) {
            RCVideo.UpdateViewLayout(getHandle(), surfaceRect.left, surfaceRect.top, surfaceRect.right, surfaceRect.bottom);
        }
        RCVideo.SetViewMainViewport(getHandle(), viewport.left, viewport.top, viewport.right, viewport.bottom);
        if (transform != null) {
            transform.setSurface(this);
        }
    }

    /** Creates the native view on the screen of the transform's viewport. */
    public void attach(VideoRenderer renderer) {
        this.renderer = renderer;
        if (!hasHandle()) {
            int screen = 0;
            if (transform != null) {
                transform.viewport.prepare();
                screen = transform.viewport.getHandle();
            }
            setHandle(RCVideo.AddView(screen));
        }
    }

    /** keepRenderer keeps the renderer; the viewport stays bound to this surface for a later attach. */
    public void detach(boolean keepRenderer) {
        if (hasHandle()) {
            if (transform != null) {
                transform.detach(true);
            }
            RCVideo.RemoveView(getHandle());
            releaseHandle();
        }
        if (!keepRenderer) {
            renderer = null;
        }
    }

    public VideoRenderer getRenderer() {
        return renderer;
    }

    /** The viewport (source screen and target rectangle) that this view shows. */
    public void setTransform(ViewportController transform) {
        this.transform = transform;
        transform.setSurface(this);
    }

    /** The Surface (or other drawable) to draw on; null releases it. */
    public void setSurface(Object surface) {
        this.surface = surface;
        if (hasHandle()) {
            RCVideo.UpdateViewDrawable(getHandle(), surface);
        }
    }

    /** The drawable's bounds in pixels. */
    public void setSurfaceRect(RectF rect) {
        surfaceRect = new RectF(rect);
        if (hasHandle()) {
            RCVideo.UpdateViewLayout(getHandle(), rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /** The part of the drawable that the video fills, in fractions of its size. */
    public void setViewport(RectF rect) {
        viewport = new RectF(rect);
        if (hasHandle()) {
            RCVideo.SetViewMainViewport(getHandle(), rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public RectF getViewport() {
        return viewport;
    }

    public void render() {
        if (hasHandle()) {
            RCVideo.RenderView(getHandle());
        }
    }

    /** Lets go of the drawable, e.g. when its Surface is destroyed. */
    public void release() {
        setSurface(null);
    }

    /**
     * Draws what this view shows into the bitmap with its top left corner at (left, top): used for
     * screenshots of the screen, whose Surface pixels a View draw does not give.
     */
    public boolean drawBitmap(Bitmap bitmap, int left, int top) {
        int width = surfaceRect == null ? 0 : Math.round(surfaceRect.width());
        int height = surfaceRect == null ? 0 : Math.round(surfaceRect.height());
        if (!hasHandle() || width <= 0 || height <= 0) {
            return false;
        }
        Bitmap view = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.eraseColor(background);
        if (!RCVideo.ViewToBitmap(getHandle(), width, height, view)) {
            return false;
        }
        new Canvas(bitmap).drawBitmap(view, left, top, null);
        return true;
    }
}
