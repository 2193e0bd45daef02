/*
 * Rebuilds a zaw object from a Parcel and makes arrays for it. It reads one header-delimited block
 * of tagged fields: ids 1 to 3 are ints and id 4 is a Scope array. Any other id is skipped, and
 * fields that never appear keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zaw;

public final class ScopedRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaw[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int beginHeader = ParcelReader.beginHeader(parcel);
        int i2 = 0;
        int i3 = 0;
        Scope[] scopeArr = null;
        // Each pass reads one field header and its payload, and stops once the read position
        // reaches the end offset returned by beginHeader.
        while (parcel.dataPosition() < beginHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                i2 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                i3 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                scopeArr = ParcelReader.readTypedArray(parcel, readHeader, Scope.CREATOR);
            }
        }
        // Closes the block with the same end offset that the loop used as its bound.
        ParcelReader.finishHeader(parcel, beginHeader);
        return new zaw(i, i2, i3, scopeArr);
    }
}
