package unnamed;

import android.app.Notification;

/**
 * Holds the notification that keeps a session in the foreground, and tells its listeners when it
 * changes. It is built from NotificationFactory's default builder when first asked for, and again
 * after release().
 */
public final class ForegroundNotifier {
    private static final ForegroundNotifier instance = new ForegroundNotifier();

    private final ListenerCollection<Listener> listeners = new ListenerCollection<>();
    private Notification notification;

    public interface Listener {
        void onNotificationChanged(ForegroundNotifier source);
    }

    public static ForegroundNotifier getInstance() {
        return instance;
    }

    public synchronized Notification getNotification() {
        if (notification == null) {
            notification = NotificationFactory.getInstance().getDefaultNotificationBuilder().build();
        }
        return notification;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Drops the notification once no session needs it. */
    public synchronized void release() {
        notification = null;
    }
}
