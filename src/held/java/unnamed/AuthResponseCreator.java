/*
 * Rebuilds a zak from a parcel. It reads the end position of the object, then loops over tagged
 * fields: field 1 is the int code, field 2 is a ConnectionResult and field 3 is a zau.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.signin.internal.zak;

public final class AuthResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zau response = null;
        // End offset of this object's data; the loop reads fields until the parcel position
        // reaches it.
        int end = ParcelReader.beginObjectHeader(parcel);
        int code = 0;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    // Ids other than 1 to 3 are skipped using their header, so an unexpected field
                    // does not stop the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 3: {
                    response = ParcelReader.readParcelable(parcel, header, zau.CREATOR);
                    break;
                }
                case 2: {
                    connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                }
                case 1: {
                    code = ParcelReader.readInt(parcel, header);
                }
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // Any field not found in the parcel keeps its default: 0 for the code and null for the two
        // objects.
        return new zak(code, connectionResult, response);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
