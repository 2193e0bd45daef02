package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

/**
 * A utility class that resolves to a map of API key to its message, or to an exception, once all
 * keys assigned to this object have reported a result.
 */
public final class ConnectionAggregator {
    public ResultMap<ApiKey<?>, ConnectionResult> resultMap;
    public ResultMap<ApiKey<?>, String> messageMap;
    public ResultHandler<Map<ApiKey<?>, String>> callback;

    public int remaining;
    public boolean hasFailure;

    public final Set<ApiKey<?>> getKeys() {
        return this.resultMap.keySet();
    }

    /**
     * Stores this key's result and message. When the last outstanding key reports, completes the
     * callback once: with an AvailabilityException over all results if any key failed, otherwise
     * with the message map.
     */
    public final void recordResult(ApiKey<?> key, ConnectionResult result, String msg) {
        this.resultMap.put(key, result);
        this.messageMap.put(key, msg);
        --this.remaining;
        if (!result.isSuccess()) {
            this.hasFailure = true;
        }

        // Completion fires only when the count reaches exactly zero; calls after that take it
        // below zero and fire nothing.
        if (this.remaining == 0) {
            if (this.hasFailure) {
                AvailabilityException e = new AvailabilityException(this.resultMap);
                this.callback.setException(e);
            } else {
                this.callback.setResult(this.messageMap);
            }

        }
    }
}
