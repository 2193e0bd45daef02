/*
 * Writes typed fields into an Android Parcel, each prefixed by a header int whose low 16 bits hold
 * the field id and whose high 16 bits hold the payload size in bytes. Fixed-size values call
 * writeHeader directly. Variable-size values open a block with startSizedBlock, write the payload,
 * then call finishSizedBlock to patch in the real size afterwards. For nullable values the boolean
 * flag chooses between a header with size 0 and writing nothing for that field, and
 * beginObjectHeader with endBlock wraps a whole object in the same kind of sized block.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

public class ParcelWriter2 {

    /**
     * Writes the id with all 16 high bits set, which marks the size as stored in the next int,
     * then a 0 placeholder for that size. It returns the position just after the placeholder, and
     * that position must be passed back to finishSizedBlock.
     */
    public static int startSizedBlock(Parcel parcel, int i) {
        parcel.writeInt(i | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishSizedBlock(Parcel parcel, int i) {
        // Seeks back 4 bytes to the placeholder, overwrites it with the number of bytes written
        // since the start, then restores the write position; for example, start 100 and current
        // position 124 write 24 at position 96.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeHeader(Parcel parcel, int i, int i2) {
        // Sizes of 65535 or more cannot fit the 16-bit half, so the high half is set to all ones
        // and the size goes in a second int. For example, id 3 with size 4 gives 3 | (4 << 16) =
        // 262147 in a single int. The id must fit in 16 bits, or it would overlap the size bits.
        if (i2 >= 65535) {
            parcel.writeInt(i | (-65536));
            parcel.writeInt(i2);
            return;
        }
        parcel.writeInt(i | (i2 << 16));
    }

    public static void writeBoolean(@RecentlyNonNull Parcel parcel, int i, boolean z) {
        writeHeader(parcel, i, 4);
        parcel.writeInt(z ? 1 : 0);
    }

    public static void writeInt(@RecentlyNonNull Parcel parcel, int i, int i2) {
        writeHeader(parcel, i, 4);
        parcel.writeInt(i2);
    }

    public static void writeLong(@RecentlyNonNull Parcel parcel, int i, long j) {
        writeHeader(parcel, i, 8);
        parcel.writeLong(j);
    }

    public static void writeBundle(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Bundle bundle, boolean z) {
        // A null value writes a zero-size header only when z is true; otherwise the field is left
        // out entirely.
        if (bundle == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        parcel.writeBundle(bundle);
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static void writeBinder(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull IBinder iBinder, boolean z) {
        if (iBinder == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static void writeString(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull String str, boolean z) {
        if (str == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        parcel.writeString(str);
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static void writeStringList(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull List<String> list, boolean z) {
        if (list == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        parcel.writeStringList(list);
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static void writeParcelable(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Parcelable parcelable, int i2, boolean z) {
        if (parcelable == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static <T extends Parcelable> void writeParcelableArray(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull T[] tArr, int i2, boolean z) {
        if (tArr == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        int length = tArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            T t = tArr[i3];
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, t, i2);
            }
        }
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T t, int i) {
        // Writes 1 as a placeholder, writes the element, then seeks back and replaces the
        // placeholder with the element's byte length, so each element is length-prefixed; callers
        // write a null element as a bare 0 instead.
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        int i2 = dataPosition3 - dataPosition2;
        parcel.writeInt(i2);
        parcel.setDataPosition(dataPosition3);
    }

    public static <T extends Parcelable> void writeParcelableList(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull List<T> list, boolean z) {
        if (list == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            T t = list.get(i2);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                // List elements are written with flags 0, unlike the array form, which passes on
                // the caller's flags.
                writeNestedParcelable(parcel, t, 0);
            }
        }
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static void writeIntArray(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull int[] iArr, boolean z) {
        if (iArr == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSizedBlock = startSizedBlock(parcel, i);
        parcel.writeIntArray(iArr);
        finishSizedBlock(parcel, startSizedBlock);
    }

    public static void writeLongObject(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Long l, boolean z) {
        if (l == null) {
            if (z) {
                writeHeader(parcel, i, 0);
                return;
            }
            return;
        }
        // A non-null Long uses a fixed 8-byte header instead of a sized block.
        writeHeader(parcel, i, 8);
        parcel.writeLong(l.longValue());
    }

    public static int beginObjectHeader(@RecentlyNonNull Parcel parcel) {
        return startSizedBlock(parcel, 20293);
    }

    public static void endBlock(@RecentlyNonNull Parcel parcel, int i) {
        finishSizedBlock(parcel, i);
    }
}
