/*
 * Binder interface with two remote calls, each taking and returning a Bundle and able to throw
 * RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountService extends IInterface {
   Bundle invokeCommand(String action, Bundle data) throws RemoteException;

   Bundle getAuthToken(Account account, String authTokenInfo, Bundle extras) throws RemoteException;
}
