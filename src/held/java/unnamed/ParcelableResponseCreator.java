/*
 * Rebuilds a zau from a Parcel stored as a header followed by tagged fields, read through
 * ParcelReader. createFromParcel takes the end position from the header, then reads fields until
 * it reaches that position, dispatching on field id: 1 int, 2 binder, 3 ConnectionResult, 4 and 5
 * booleans. Fields missing from the parcel keep their defaults of 0, null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zau;

/**
 * Creator for {@link zau} parcels.
 */
public final class ParcelableResponseCreator implements Parcelable.Creator {

    @Override public final Object createFromParcel(Parcel parcel) {
        // The value returned here bounds the loop below, which stops once dataPosition reaches it.
        int parcelStart = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        ConnectionResult result = null;
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < parcelStart) {
            int field = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                // Unknown field ids are skipped rather than rejected, so parcels with extra fields
                // still decode.
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
                case 1:
                    version =
                            ParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    binder =
                            ParcelReader.readBinder(parcel, field);
                    break;
                case 3:
                    result =
                            ParcelReader.readParcelable(parcel, field, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag =
                            ParcelReader.readBoolean(parcel, field);
                    break;
                case 5:
                    secondFlag =
                            ParcelReader.readBoolean(parcel, field);
                    break;
            }
        }
        // Hands the recorded end to ParcelReader.checkEnd before the object is built.
        ParcelReader.checkEnd(parcel, parcelStart);
        return new zau(version, binder, result, firstFlag, secondFlag);
    }

    @Override public final Object[] newArray(int size) {
        return new zau[size];
    }
}
