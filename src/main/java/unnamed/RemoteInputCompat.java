/*
 * Converts arrays of compat remote inputs to platform RemoteInput arrays, one element at a time
 * through fromCompat.
 */
package unnamed;

import android.app.RemoteInput;

public final class RemoteInputCompat {
    public static RemoteInput fromCompat(RemoteInputCompat remoteInput) {
        throw null;
    }

    public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] remoteInputs) {
        // A null array maps to null, and an empty array gives an empty one.
        if (remoteInputs == null) {
            return null;
        }
        RemoteInput[] platformInputs = new RemoteInput[remoteInputs.length];
        for(int i = 0; i < remoteInputs.length; i++) {
            platformInputs[i] = fromCompat(remoteInputs[i]);
        }
        return platformInputs;
    }
}
