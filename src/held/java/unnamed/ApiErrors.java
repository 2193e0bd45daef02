/*
 * Wraps a Status in an exception: ResolvableException when status.n() is true, otherwise a plain
 * ApiException.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiErrors {

    public static ApiException fromStatus(@RecentlyNonNull Status status) {
        if (status.n()) {
            return new ResolvableException(status);
        } else {
            return new ApiException(status);
        }
    }

}
