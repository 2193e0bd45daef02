package unnamed;

public class DesktopContextFactory extends DesktopSessionBase {

    public DesktopContextFactory(DesktopSessionSettings.SettingsBuilder settings) {
        super(settings);
    }

    @Override
    public Cancelable createOperation() {
        // The context URL is passed as a string, and this object is the context's listener.
        return getTracker().openContext(
                getUri().toString(),
                getPaxAuthInfo(), getServerAuthInfo(),
                getDesktopConnectionSettings(), this);
    }
}
