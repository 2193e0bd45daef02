/*
 * Single-method callback that takes a BasePendingResult of any result type.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback7 {
    void onResult(BasePendingResult<?> result);
}
