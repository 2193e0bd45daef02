/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * builds the sign-in client for the app's options. Here no Microsoft account service can be
 * reached: its flow fails every sign-in with AuthenticationFailure, so the app's failure path runs.
 */
package unnamed;

import android.app.Activity;

public final class GraphClientBuilder {
    private GraphClientBuilder() {
    }

    public static ClientConfigBuilder build(GraphAuthOptions options) {
        ClientConfigBuilder client = new ClientConfigBuilder();
        client.setAuthenticator(new UnavailableFlow());
        client.setExecutors(options);
        client.setStore(new LevelLogger());
        return client;
    }

    static final class UnavailableFlow implements AuthFlow {
        @Override
        public void launch(AuthParams params, AuthCallback2 callback, Activity activity, AuthHandler presenter) {
            callback.onError(new AuthException("Microsoft account sign-in is not available here",
                    AuthErrorCode.AuthenticationFailure));
        }

        @Override
        public Request current() {
            return null;
        }

        @Override
        public Request lookup(String type) {
            return null;
        }

        @Override
        public Request fallback() {
            return null;
        }

        @Override
        public void reset() {
        }
    }
}
