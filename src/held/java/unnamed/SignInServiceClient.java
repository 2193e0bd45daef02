/*
 * Client-side proxy for the sign-in binder service named in the constructor. Each of the three
 * calls builds a fresh request parcel, writes the callback as a strong binder interface and then
 * the sign-in options, and sends it with its own transaction code: 101 to sign in, 102 to sign out
 * and 103 to revoke access.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceClient extends RemoteServiceProxy {

    public SignInServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void revokeAccess(GoogleSignInCallback listener, GoogleSignInOptions options) throws RemoteException {
        Parcel parcelable = newRequestParcel();
        // The callback goes before the options; Parcel data is read back in write order, so
        // swapping these writes breaks the call.
        ParcelWriter.writeStrongInterface(parcelable, listener);
        ParcelWriter.writeParcelable(parcelable, options);
        transactAndCheck(103, parcelable);
    }

    public final void signOut(GoogleSignInCallback listener, GoogleSignInOptions options) throws RemoteException {
        Parcel parcelable = newRequestParcel();
        ParcelWriter.writeStrongInterface(parcelable, listener);
        ParcelWriter.writeParcelable(parcelable, options);
        transactAndCheck(102, parcelable);
    }

    public final void signIn(GoogleSignInCallback listener, GoogleSignInOptions options) throws RemoteException {
        Parcel parcelable = newRequestParcel();
        ParcelWriter.writeStrongInterface(parcelable, listener);
        ParcelWriter.writeParcelable(parcelable, options);
        transactAndCheck(101, parcelable);
    }
}
