package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.google.common.base.Preconditions;

/**
 * Whether the device is online now. The application hands it its context once, at start.
 */
public final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private ConnectivityManager connectivity;

    private NetworkMonitor() {
    }

    public static void init(Context context) {
        INSTANCE.connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * True when the active network reaches the internet.
     */
    public boolean isConnected() {
        Preconditions.checkState(connectivity != null, "NetworkMonitor.init has not been called");
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
