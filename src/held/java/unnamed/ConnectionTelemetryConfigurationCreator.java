/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel laid out as tagged fields. It reads
 * the object header to learn where this object's data ends, then reads fields until the parcel
 * reaches that position, choosing a reader by field id. Fields that never appear keep the defaults
 * set below, and unknown ids are skipped, so a parcel carrying extra fields still decodes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigurationCreator implements
            Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // Used as the end position of this object's data, and the loop stops when the parcel
        // reaches it.
        int blockOffsets = ParcelReader.validateObjectHeader(in);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean enabled = false;
        boolean useOldTelemetry = false;
        int[] traceIds = null;
        int version = 0;
        while (in.dataPosition() < blockOffsets) {
            // The header value is passed back into each reader, so that reader can consume that
            // field's payload.
            int posAndId = ParcelReader.readHeader(in);
            int id = ParcelReader.getFieldId(posAndId);
            switch (id) {
                case 1:
                    rootTelemetryConfiguration = ParcelReader.createParcelable(
                                in, posAndId, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(in, posAndId);
                    break;
                case 3:
                    useOldTelemetry = ParcelReader.readBoolean(in, posAndId);
                    break;
                case 4:
                    traceIds = ParcelReader.createIntArray(in, posAndId);
                    break;
                case 5:
                    version = ParcelReader.readInt(in, posAndId);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, posAndId);
                    break;
            }
        }
        // Confirms reading stopped exactly at the block end before the object is built.
        ParcelReader.ensureAtEnd(in, blockOffsets);
        return new ConnectionTelemetryConfiguration(
            rootTelemetryConfiguration, enabled, useOldTelemetry, traceIds, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionTelemetryConfiguration[size];
    }
}
