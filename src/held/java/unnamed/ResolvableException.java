/*
 * A StatusException subtype that only passes its Status to the superclass.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ResolvableException extends StatusException {
    public ResolvableException(@RecentlyNonNull Status status) {
        super(status);
    }
}
