package unnamed;

import com.seltevio.access.utils.PLog;

import java.util.concurrent.Executor;

/**
 * Runs a communicator on its own loop thread: the ports are opened, polled and written only
 * there. setStateCallback starts the loop; send() hands a message over to it from any thread.
 */
public abstract class BaseCommunicator {
    protected StateCallback incomingListener;
    private Dispatcher2 dispatcher;

    /**
     * Opens the ports on the connector; runs on the loop thread.
     */
    public abstract void setup(Connector c);

    /**
     * Registers the routes the loop polls; runs on the loop thread after setup.
     */
    public abstract void registerHandlers(Dispatcher2 d);

    /**
     * Takes a message that is to go out; runs on the loop thread. Returns false when the message
     * was not taken, and it is then destroyed.
     */
    public abstract boolean filterIncoming(Message2 message);

    /**
     * Sets the listener for incoming messages and starts the loop. With an executor the listener
     * runs there, otherwise on the loop thread.
     */
    public synchronized void setStateCallback(StateCallback callback, final Executor executor) {
        incomingListener = executor == null ? callback : new StateCallback() {
            @Override
            public void onUpdate(final Message2 message) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUpdate(message);
                    }
                });
            }
        };
        if (dispatcher != null) {
            return;
        }
        final Dispatcher2 d = new Dispatcher2();
        Thread loop = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Connector connector = new Connector()) {
                    setup(connector);
                    registerHandlers(d);
                    d.run();
                } catch (Exception e) {
                    PLog.e("BaseCommunicator", "Message loop stopped", e);
                }
            }
        }, getClass().getSimpleName());
        loop.setDaemon(true);
        loop.start();
        dispatcher = d;
    }

    /**
     * Queues the message for the loop thread. Returns false when the loop has not been started.
     */
    public synchronized boolean send(final Message2 message) {
        if (dispatcher == null) {
            return false;
        }
        dispatcher.execute(new Runnable() {
            @Override
            public void run() {
                if (!filterIncoming(message)) {
                    message.destroy();
                }
            }
        });
        return true;
    }
}
