/*
 * Binder interface whose single call sends a RequestBundle and returns another, possibly throwing
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zaw;

public interface RemoteAuthService extends IInterface {

    RequestBundle performRequest(RequestBundle request, zaw options) throws RemoteException;

}
