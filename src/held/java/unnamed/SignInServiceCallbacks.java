/*
 * Binder interface through which the sign-in service delivers a zaj together with a
 * SignInResponse; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zaj;

public interface SignInServiceCallbacks extends IInterface {
    void onSignInResult(zaj zaj, SignInResponse signInResponse) throws RemoteException;
}
