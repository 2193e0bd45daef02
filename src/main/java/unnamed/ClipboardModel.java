package unnamed;

/**
 * The clipboard shared with the remote computers: it follows the core's events while subscribed
 * (the exchange itself is RemoteClipboard's, per desktop).
 */
public class ClipboardModel {
    public boolean subscribed;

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
}
