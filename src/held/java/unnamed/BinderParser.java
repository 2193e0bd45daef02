/*
 * Turns an IBinder into a T, failing with remote, I/O or service exceptions.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

public interface BinderParser<T> {
    T parse(IBinder data) throws RemoteException, IOException, ServiceException;
}
