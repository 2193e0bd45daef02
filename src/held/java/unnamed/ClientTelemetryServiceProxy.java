/*
 * Client-side binder proxy that sends telemetry data to the service named by the interface
 * descriptor passed to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.zaaa;

public final class ClientTelemetryServiceProxy extends BaseBinderProxy implements TelemetryService {
    public ClientTelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final void onResult(zaaa telemetryData) {
        // The telemetry data goes into a parcel obtained from the base class and is sent as
        // transaction code 1.
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, telemetryData);
        sendTransaction(1, data);
    }
}
