package unnamed;

/**
 * UrlComponent's module: the desktop's engine is its remote engine.
 */
public class Module {
    public DesktopEngine providePlayerController(DesktopRemoteEngine desktopRemoteEngine) {
        return desktopRemoteEngine;
    }
}
