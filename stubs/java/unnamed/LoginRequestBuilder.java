/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * starts an interactive sign-in with a client's flow and reports to the callback.
 */
package unnamed;

import android.app.Activity;

public final class LoginRequestBuilder {
    private LoginRequestBuilder() {
    }

    public static final class Builder {
        private ClientConfigBuilder client;

        public Builder request(ClientConfigBuilder client) {
            this.client = client;
            return this;
        }

        public void execute(Activity activity, final AuthCallback<AuthResult> callback) {
            client.get().launch(client.getExecutors(), new AuthCallback2() {
                @Override
                public void success(AuthResult result) {
                    callback.success(result);
                }

                @Override
                public void onError(AuthException error) {
                    callback.onError(error);
                }
            }, activity, client.getStore());
        }
    }
}
