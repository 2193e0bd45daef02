/*
 * Rebuilds a zao from a parcel holding a field-tagged object. The object header gives the end
 * position, and each field header is then read and dispatched on its id until that end. Ids it
 * does not know are skipped, so extra fields do not stop the read. Fields missing from the parcel
 * keep zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zao;

public final class MultiFieldDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        // The loop ends at objectEnd rather than at the parcel's end, so data after this object is
        // left unread.
        while (parcel.dataPosition() < objectEnd) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, objectEnd);
        // The constructor takes the three ints (ids 1 to 3) before the two longs (ids 4 and 5).
        return new zao(firstInt, secondInt, thirdInt, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zao[size];
    }
}
