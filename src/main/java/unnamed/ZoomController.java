package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.video.VideoOverlay;

/**
 * The magnifier lens over the remote desktop: shown at the pointer while active. Dismissing an
 * active lens ends a precise drag, which the listener hears of.
 */
public class ZoomController {

    public interface ZoomListener {
        void onPreciseDrag(ZoomController controller, boolean afterDrag);
    }

    public final SessionProvider session;
    public ZoomListener listener;
    public CaretOverlay lens;
    public boolean active;
    public float x = Float.NaN;
    public float y = Float.NaN;

    public ZoomController(SessionProvider session) {
        this.session = session;
    }

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    public void attach(RemoteDesktopView view) {
        lens = new CaretOverlay(view, VideoOverlay.PointerType.TOUCH_MAGNIFIER);
        lens.setVisible(false);
        view.addOverlay(lens);
    }

    public void detach(RemoteDesktopView view) {
        if (lens != null) {
            view.removeOverlay(lens);
            lens = null;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (lens != null) {
            if (!Float.isNaN(x)) {
                lens.setPosition(x, y);
            }
            lens.setVisible(active);
        }
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        if (lens != null && active) {
            lens.setPosition(x, y);
        }
    }

    public void dismiss() {
        if (active && listener != null) {
            listener.onPreciseDrag(this, true);
        }
        setActive(false);
    }

    public void reset() {
        setActive(false);
    }
}
