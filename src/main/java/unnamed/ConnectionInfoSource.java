package unnamed;

import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto;

/**
 * Whether the remote desktop can be shown as a whole desktop, from the core's DesktopSettings of
 * that desktop; toggleFullscreen() switches it between the whole desktop (MultiWindow) and its
 * windows alone (Coherence).
 */
public class ConnectionInfoSource {
    public interface Listener {
        void onConnectionInfoChanged(ConnectionInfoSource infoSource);
    }

    public final ClientApi client = ComponentFactory.getInstance().getClientApi();
    public final ListenerCollection<Listener> listeners = new ListenerCollection<>();
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    public DesktopSettings settings = DesktopSettings.getDefaultInstance();
    public boolean subscribed;

    public void setDesktop(Desktop_proto.Desktop desktop) {
        this.desktop = desktop;
    }

    public void subscribe() {
        if (!subscribed) {
            subscribed = true;
            EventBus.register(this);
        }
    }

    public void unsubscribe() {
        if (subscribed) {
            subscribed = false;
            EventBus.unregister(this);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The desktop's settings are known, so its window mode can be switched. */
    public boolean isDesktopSupported() {
        return DesktopChecks.isDesktopSettingsOnDesktop(desktop, settings) && settings.hasWindowMode();
    }

    public void toggleFullscreen() {
        if (!isDesktopSupported()) {
            return;
        }
        DesktopSettings.WindowMode mode = settings.getWindowMode() == DesktopSettings.WindowMode.MultiWindow
                ? DesktopSettings.WindowMode.Coherence : DesktopSettings.WindowMode.MultiWindow;
        client.setDesktopSettings(desktop, DesktopSettings.newBuilder(settings).setWindowMode(mode).build());
    }

    @BusHandler("DataAdded")
    public void onDesktopSettingsAdded(DesktopSettings settings) {
        setSettings(settings);
    }

    @BusHandler("DataChanged")
    public void onDesktopSettingsChanged(DesktopSettings settings) {
        setSettings(settings);
    }

    public final void setSettings(DesktopSettings settings) {
        if (DesktopChecks.isDesktopSettingsOnDesktop(desktop, settings)) {
            this.settings = settings;
            for (Listener listener : listeners.getListeners()) {
                listener.onConnectionInfoChanged(this);
            }
        }
    }
}
