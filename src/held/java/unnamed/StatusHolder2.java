/*
 * Exposes a Play services Status, annotated as recently non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface StatusHolder2 {
    @RecentlyNonNull
    public Status getStatus();
}
