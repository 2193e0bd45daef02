package unnamed;

import android.view.ViewGroup;

import com.seltevio.files.ui.filesmodel.FilesBrowser;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a files drag over the files screen's root view: it holds the places a drop can land on,
 * the shadow drawn under the finger, and the listeners told when that shadow shows and hides.
 * It is the screen's drag host.
 */
public class DragController implements DragHost {

    /** Told when the drag shadow appears (a drag began) and disappears (it ended). */
    public interface Listener {
        void onShown(DragEvent event);

        void onHidden(DragEvent event);
    }

    public final FilesBrowser browser;
    public final ViewGroup rootView;
    public final List<DragTarget> targets = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();
    public DragShadow shadow;

    public DragController(FilesBrowser browser, ViewGroup rootView) {
        this.browser = browser;
        this.rootView = rootView;
    }

    public void setShadow(DragShadow shadow) {
        this.shadow = shadow;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addTarget(DragTarget target) {
        targets.add(target);
    }
}
