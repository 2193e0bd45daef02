/*
 * Holds authentication components as mutable fields set through setters, and exposes the
 * authenticator through get. validate requires the authenticator, executors, httpProvider and
 * serializer to be set. It throws NullPointerException with the component's label as the message.
 */
package unnamed;

import java.util.Objects;

public class ClientConfigBuilder implements AuthClient {
    public AuthFlow authenticator;
    public AuthParams executors;
    public AuthCallback2 httpProvider;
    public AuthHandler store;
    public Serializer serializer;

    @Override
    public AuthFlow get() {
        return authenticator;
    }

    public AuthParams getExecutors() {
        return executors;
    }

    public AuthCallback2 getHttpProvider() {
        return httpProvider;
    }

    public AuthHandler getStore() {
        return store;
    }

    public void setSerializer(Serializer serializer) {
        this.serializer = serializer;
    }

    public void setAuthenticator(AuthFlow authenticator) {
        this.authenticator = authenticator;
    }

    public void setExecutors(AuthParams executors) {
        this.executors = executors;
    }

    public void setHttpProvider(AuthCallback2 httpProvider) {
        this.httpProvider = httpProvider;
    }

    public void setStore(AuthHandler store) {
        this.store = store;
    }

    /**
     * Checks run in order, so only the first missing component is reported.
     */
    public void validate() {
        Objects.requireNonNull(this.authenticator, "Authenticator");
        Objects.requireNonNull(this.executors, "Executors");
        Objects.requireNonNull(this.httpProvider, "HttpProvider");
        Objects.requireNonNull(this.serializer, "Serializer");
    }

}
