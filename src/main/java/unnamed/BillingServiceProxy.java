/*
 * Binder client proxy for a remote billing service. A caller builds a request with
 * obtainRequestParcel, which writes the interface token first. The caller then fills the request
 * and passes it to transact, which sends it and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * The request is recycled in every case and must not be reused, and the caller must recycle
     * the returned reply. Flag 0 makes this a blocking two-way call. readException rethrows an
     * exception that the remote side wrote into the reply.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        Parcel result;
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            result = reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public BillingServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }
}
