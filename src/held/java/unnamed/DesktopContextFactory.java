package unnamed;

public class DesktopContextFactory extends DesktopSessionBase {

    public DesktopContextFactory(DesktopSessionSettings.SettingsBuilder settings) {
        super(settings);
    }

    @Override
    public Cancelable createContext() {
        // The server id is passed as a string, and this object is the context's listener.
        return getSessionManager().openContext(
                getServerId().toString(),
                getConnectionInfo(), getSessionOptions(),
                getDesktopConnectionSettings(), this);
    }
}
