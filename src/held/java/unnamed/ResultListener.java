/*
 * API call that signs out through the sign-in service client and reports the outcome back as a
 * Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultListener extends BaseApiCall {
    public ResultListener(com.google.android.gms.common.api.d apiClient) {
        super(apiClient);
    }

    @Override
    public final StatusHolder2 createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b client) throws RemoteException {
        SignInClientImpl signInClientImpl = (SignInClientImpl) client;
        ((SignInServiceClient) signInClientImpl.A()).signOut(new StatusCallbackAdapter(this), signInClientImpl.o0());
    }
}
