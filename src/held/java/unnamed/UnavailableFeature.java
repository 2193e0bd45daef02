/*
 * Screen whose constructor always throws UnsupportedOperationException and whose isSupported
 * always returns false.
 */
package unnamed;

public class UnavailableFeature extends BaseScreen {
    public UnavailableFeature(Screen screen, InitCallback initCallback) {
        throw new UnsupportedOperationException();
    }

    public boolean isSupported(ServerEndpoint endpoint, boolean enableLog, boolean throwable) {
        return false;
    }
}
