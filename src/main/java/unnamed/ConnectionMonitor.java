/*
 * Passes connection-type changes from a network state notifier on to registered listeners, using
 * an action queue to time delivery. Between start and stop it subscribes to the notifier and
 * records each reported type in lastState. A change that arrives while no state is recorded, as
 * right after start, is dispatched at once. Later changes wait 2000 ms, and each new change
 * cancels the pending delivery, so listeners only see the most recent type. Once stopped, pending
 * deliveries are removed and the runnable's started check suppresses dispatch.
 */
package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier;
import com.seltevio.access.utils.kotlin.android.NetworkStateNotifier.ConnectionType;
import com.seltevio.common.android.concurrent.ActionQueue;

public class ConnectionMonitor implements NetworkStateNotifier.ConnectionTypeListener {

    public interface ConnectionListener {

        void onConnectionChanged(ConnectionMonitor monitor, NetworkStateNotifier.ConnectionType type);
    }

	private final ListenerList listeners;
	
	private final NetworkStateNotifier connectionSource;
	private final ActionQueue queue;

	private boolean started = false;
	private ConnectionType lastState;
	
	public ConnectionMonitor(NetworkStateNotifier connectionSource, ActionQueue queue) {
        this.listeners = new ListenerList();
		this.connectionSource = connectionSource;
		this.queue = queue;
	}

    @Override
	public void onConnectionTypeChanged(final ConnectionType connectionType) {
		// Only a change that follows a recorded state is delayed, e.g. first report after start
		// goes out immediately, the next one waits 2000 ms.
		boolean needDelay = lastState != null;
		int delay = needDelay ? 2000 : 0;
		lastState = connectionType;

		// Drop a pending notification so that only the latest state is delivered
		queue.remove(notifyRunnable);
		
		if (delay == 0) {
			notifyRunnable.run();
		} else {
			queue.postDelayed(notifyRunnable, delay);
		}
    }

	public ConnectionType getState() {
		return lastState;
	}

	public void addListener(ConnectionListener listener) {
		listeners.addObserver(listener);
		
		// A listener added while started receives the current state at once, which is still null
		// if no change has arrived yet.
		if (started) {
			listener.onConnectionChanged(this, lastState);
		}
	}

	public void start() {
		if (started) return;

		PLog.i("ConnectionMonitor", "start");

		started = true;
		// Clearing the state makes the first change after this start deliver without delay.
		lastState = null;

		connectionSource.addConnectionTypeListener(this);
	}

	public void stop() {
		if (!started) return;

		PLog.i("ConnectionMonitor", "stop");
		
		started = false;
		connectionSource.removeConnectionTypeListener(this);
		// Cancelling here stops a delayed notification from reaching listeners after stop.
		queue.remove(notifyRunnable);
	}

	private final Runnable notifyRunnable = new Runnable() {

        @Override
		public void run() {
			// Guards against a run that was already dequeued when stop was called.
			if (started) {
				listeners.dispatch(lastState);
			}
		}
	};

	/**
	 * Shadows the top-level ListenerList so that dispatch can pass the enclosing monitor to each
	 * listener.
	 */
	private final class ListenerList extends unnamed.ListenerList<ConnectionListener> {

		public void dispatch(ConnectionType connectionType) {
			for (ConnectionListener l : getObservers()) {
				l.onConnectionChanged(ConnectionMonitor.this, connectionType);
			}
		}
	}
}
