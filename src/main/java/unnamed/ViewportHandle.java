package unnamed;

import android.graphics.RectF;

import com.seltevio.access.video.RCVideo;
import com.seltevio.access.video.VideoRenderer;

/**
 * The native renderer's screen: the picture of one remote desktop, fed by the video stream whose
 * receiver name it is given, at the remote screen's size. A VideoSurface shows it through the
 * viewport of a ViewportController. The native screen exists while a VideoRenderer holds this
 * object (VideoRenderer.addPointer); name, size and receiver are kept and sent again to a new one.
 */
public class ViewportHandle extends ViewController {
    private static final String SCREEN_NAME = "RemoteDesktop";

    private VideoRenderer renderer;
    private String receiverName;
    private float width, height;

    /** Creates the native screen if there is none yet. */
    public void prepare() {
        if (!hasHandle()) {
            setHandle(RCVideo.AddScreen(SCREEN_NAME));
        }
    }

    @Override
    public void restore() {
        super.restore();
        if (width > 0 && height > 0) {
            RCVideo.ScreenSetRTSize(getHandle(), width, height);
        }
        if (receiverName != null) {
            RCVideo.SetVideoReceiver(getHandle(), receiverName);
        }
    }

    public void attach(VideoRenderer renderer) {
        this.renderer = renderer;
        prepare();
    }

    /** keepRenderer keeps the renderer so that the screen can be created again by prepare(). */
    public void detach(boolean keepRenderer) {
        if (hasHandle()) {
            RCVideo.RemoveScreen(getHandle());
            releaseHandle();
        }
        if (!keepRenderer) {
            renderer = null;
        }
    }

    public VideoRenderer getRenderer() {
        return renderer;
    }

    /** The URL of the stream that feeds this screen (an empty one detaches the stream). */
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        if (hasHandle()) {
            RCVideo.SetVideoReceiver(getHandle(), receiverName);
        }
    }

    /** The remote screen's size in pixels. */
    public void setScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
        if (hasHandle() && width > 0 && height > 0) {
            RCVideo.ScreenSetRTSize(getHandle(), width, height);
        }
    }

    /** Marks the given rectangle of the screen as changed, so that it is drawn again. */
    public void setScreenRect(RectF rect) {
        if (hasHandle()) {
            RCVideo.AddUpdateRect(getHandle(), rect.left, rect.top, rect.right, rect.bottom);
        }
    }
}
