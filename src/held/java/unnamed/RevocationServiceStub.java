/*
 * Binder stub under the IRevocationService descriptor. Transaction code 1 runs revokeAccess and
 * code 2 runs signOut, both returning true; every other code returns false, and the parcels are
 * never read.
 */
package unnamed;

import android.os.Parcel;

public abstract class RevocationServiceStub extends BinderStub implements RevocationService {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i) {
        if (code == 1) {
            revokeAccess();
        } else {
            if (code != 2) {
                return false;
            }
            signOut();
        }
        return true;
    }
}
