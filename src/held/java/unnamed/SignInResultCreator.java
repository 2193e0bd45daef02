/*
 * Rebuilds a zat object from a Parcel that was written as a sequence of tagged fields.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop. Each header names a field id, and only ids 1
        // to 4 are read. A field that never appears keeps its default, 0 or null, and fields may
        // come in any order.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        GoogleSignInAccount googleSignInAccount = null;
        int sessionId = 0;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                sessionId = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids are skipped, so data with extra fields still parses.
                ParcelReader.skipField(parcel, header);
            } else {
                googleSignInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zat(versionCode, account, sessionId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
