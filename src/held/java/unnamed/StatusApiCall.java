/*
 * API call that, when executed, asks the sign-in client's service to revoke access, passing the
 * client's options and a callback bound to this call; a failure Status is returned directly as the
 * result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusApiCall extends BaseApiCall {
    public StatusApiCall(com.google.android.gms.common.api.d googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final StatusHolder2 createFailedResult(Status status) {
        return status;
    }

    @Override // unnamed.BaseApiCall
    public final void doExecute(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        SignInClientImpl signInClientImpl = (SignInClientImpl) anyClient;
        ((SignerApi) signInClientImpl.getService()).revokeAccess(new RevokeAccessCallback(this), signInClientImpl.getOptions());
    }

}
