package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

import java.util.EnumSet;
import java.util.Set;

/**
 * Tells the input handlers about the desktop that input goes to: a change of its state, and a
 * reset when input starts over on another desktop.
 */
public class SessionEvents {

    public enum Change {
        DESKTOP
    }

    public interface Listener {
        void onSessionReset(SessionEvents sessionEvents);

        void onSessionChanged(SessionEvents sessionEvents, Set<Change> changes);
    }

    public final ListenerList<Listener> listeners = new ListenerList<>();
    public Desktop desktop = Desktop.getDefaultInstance();

    public void addListener(Listener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(Listener listener) {
        listeners.removeListener(listener);
    }

    public Desktop getDesktop() {
        return desktop;
    }

    /**
     * A desktop with other ids resets the input state; any new desktop is a change.
     */
    public void setDesktop(Desktop desktop) {
        boolean other = !desktop.getServerId().equals(this.desktop.getServerId())
                || !desktop.getDesktopId().equals(this.desktop.getDesktopId());
        this.desktop = desktop;
        for (Listener listener : listeners.getListeners()) {
            if (other) {
                listener.onSessionReset(this);
            }
            listener.onSessionChanged(this, EnumSet.of(Change.DESKTOP));
        }
    }
}
