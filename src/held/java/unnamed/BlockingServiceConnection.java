/*
 * Turns the asynchronous service binding callback into a blocking call: onServiceConnected queues
 * the binder, and getService waits off the main thread until one arrives. getService may be called
 * only once per connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BlockingServiceConnection implements ServiceConnection
{
	public boolean connected = false;
	public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

	@RecentlyNonNull
	public IBinder getService() throws InterruptedException
	{
		// Calling on the main thread throws, since take blocks until the service connects.
		Preconditions.checkNotMainThread(
				"BlockingServiceConnection.getService() called on main thread");
		if (this.connected) {
			throw new IllegalStateException("Cannot call get on this connection more than once");
		}
		// Set before take, so a second call fails even while the first is still waiting.
		this.connected = true;
		return (IBinder) this.binderQueue.take();
	}

	public void onServiceConnected(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull IBinder iBinder)
	{
		this.binderQueue.add(iBinder);
	}

	public void onServiceDisconnected(@RecentlyNonNull ComponentName componentName)
	{

	}
}
