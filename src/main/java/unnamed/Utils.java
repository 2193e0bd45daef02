package unnamed;

import android.os.Bundle;

import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.ParcelableProtobuffer;

public final class Utils {
    private Utils() {
    }

    /**
     * The message kept in the bundle under key as a ParcelableProtobuffer, or null.
     */
    public static <T extends AbstractMessage> T getParcelableProtobuffer(Bundle bundle, String key) {
        ParcelableProtobuffer<T> parcel = bundle.getParcelable(key);
        return parcel == null ? null : parcel.getMessage();
    }
}
