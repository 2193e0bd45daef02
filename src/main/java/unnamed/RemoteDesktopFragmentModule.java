package unnamed;

/**
 * The remote desktop fragment component's module: the fragment's host, which gives the fragment's
 * data to its presenter.
 */
public class RemoteDesktopFragmentModule {
    public final DesktopHost host;

    public RemoteDesktopFragmentModule(DesktopHost host) {
        this.host = host;
    }

    public FragmentDataProvider provideFragmentDataProvider() {
        return host;
    }
}
