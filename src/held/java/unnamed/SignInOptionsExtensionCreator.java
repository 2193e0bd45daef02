/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel by reading tagged fields in one
 * header-delimited block, and makes typed arrays of it. Fields 1 and 2 are ints and field 3 is a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int beginHeader = ParcelReader.beginHeader(parcel);
        int i2 = 0;
        Bundle bundle = null;
        // Fields can come in any order; each pass consumes exactly one field.
        while (parcel.dataPosition() < beginHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                i2 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                // Unknown ids are skipped rather than rejected, so a missing field keeps 0 or a
                // null Bundle.
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bundle = ParcelReader.readBundle(parcel, readHeader);
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        return new GoogleSignInOptionsExtensionParcelable(i, i2, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
