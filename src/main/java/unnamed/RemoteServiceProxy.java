package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that call a remote service through its binder.
 */
public class RemoteServiceProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public RemoteServiceProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  public final Parcel newRequestParcel() {
    Parcel result = Parcel.obtain();
    result.writeInterfaceToken(descriptor);
    return result;
  }

  // Recycles both the request and the reply parcel
  public final void transactAndCheck(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Rethrows an exception that the remote side wrote into the reply.
      reply.readException();
    } finally {
      // Both parcels are recycled even when the transaction throws, so callers must not reuse
      // data.
      data.recycle();
      reply.recycle();
    }
  }
}
