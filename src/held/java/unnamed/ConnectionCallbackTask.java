/*
 * Defers delivery of a sign-in response: when run, it passes the stored owner and response to the
 * static SignInHandler.onSignInResponse.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

public final class ConnectionCallbackTask implements Runnable {
    public final SignInHandler owner;
    public final zak result;

    public ConnectionCallbackTask(SignInHandler owner, zak response) {
        this.owner = owner;
        this.result = response;
    }

    @Override
    public final void run() {
        SignInHandler.onSignInResponse(this.owner, this.result);
    }
}
