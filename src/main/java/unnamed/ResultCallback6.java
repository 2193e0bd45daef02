/*
 * Binder interface whose single callback receives a zaaa value.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.internal.zaaa;

public interface ResultCallback6 extends IInterface {
    void onResult(zaaa data);
}
