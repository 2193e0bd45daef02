/*
 * Bridges a Status result to a ResultListener: onResult passes the status unchanged to the wrapped
 * listener's setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusCallback {
    public final ResultListener callback;

    public StatusCallbackAdapter(ResultListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        this.callback.setResult(status);
    }
}
