/*
 * Binder IPC contract with one call, sendBundle, which passes an optional Bundle to another
 * component and returns an int. Stub.asInterface returns the local implementation when the binder
 * lives in this process. Otherwise it wraps the binder in Proxy, which marshals the call into
 * Parcels and sends it with transaction code 1.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {

    int sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ReceiverService {

        public static ReceiverService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static ReceiverService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor must match on both sides; a local object of another type also falls
            // back to Proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
                return new Proxy(binder);
            }
            return (ReceiverService) queryLocalInterface;
        }

        public static class Proxy implements ReceiverService {

            /**
             * Fallback used only when transact returns false; stays null unless assigned.
             */
            public static ReceiverService defaultImpl;

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int sendBundle(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int readInt;
                try {
                    obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // A 1 or 0 flag before the Bundle lets the receiver tell a null Bundle from an
                    // empty one.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (remote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows any exception the remote side wrote, before the int result is
                        // read.
                        obtain2.readException();
                        readInt = obtain2.readInt();
                        return readInt;
                    }
                    readInt = Stub.getDefaultImpl().sendBundle(bundle);
                    return readInt;
                } finally {
                    // Both Parcels return to the pool on every path, including exceptions.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        }

    }

}
