/*
 * Adapts ServiceClient's connection-failure listener to an OnConnectionFailedCallback, passing
 * each ConnectionResult straight through without filtering or change.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection failures to the wrapped listener.
 */
public final class ConnectionFailedForwarder implements ServiceClient.ConnectionFailedListener {

    public final OnConnectionFailedCallback listener;

    public ConnectionFailedForwarder(OnConnectionFailedCallback listener) {
        this.listener = listener;
    }

    @Override public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}
