/*
 * Wraps one fixed Credential in a session state and hands that state to BaseSession. The state
 * adds default options and the credential's token to the option list. It reports refresh as
 * possible only when a refresh token exists, and renewal only when refresh is possible and the
 * credential is renewable. createToken binds the credential to the session name first, then pairs
 * the token with its remaining lifetime in seconds.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A session backed by a fixed {@link Credential}.
 */
public class CredentialSession extends BaseSession {

    public CredentialSession(AppContext appContext, Credential credential) {
        this(appContext, credential, SessionMode.DEFAULT, null, null);
    }

    public CredentialSession(AppContext appContext, Credential credential, SessionMode mode, String name, SessionListener listener) {
        super(new CredentialSessionState(appContext, credential, mode, name, listener));
    }


    public static final class CredentialSessionState extends SessionBase {
        public final Credential credential;

        public CredentialSessionState(AppContext appContext, Credential credential, SessionMode mode, String name, SessionListener listener) {
            super(appContext, mode, name, listener);
            // A null credential fails here at construction, not later in the calls that read it.
            this.credential = Objects.requireNonNull(credential, "credential");
        }

        @Override
        public void addOptions(List<SessionOptions.OptionEntry> opts) {
            SessionUtils.addDefaults(opts);
            SessionUtils.addCredential(opts, credential.getToken());
        }

        @Override
        public boolean canRefresh() {
            return credential.getRefreshToken() != null;
        }

        @Override
        public boolean canRenew() {
            // Renewal needs both a refresh token and a renewable credential. A credential with no
            // refresh token is never renewable, whatever isRenewable says.
            return canRefresh() && credential.isRenewable();
        }

        @Override
        public SessionToken createToken() {
            credential.bindTo(getName());

            long startTime = System.currentTimeMillis();
            // Remaining lifetime in seconds
            long delta = (credential.getExpiresAt() - startTime) / 1000;

            return new SessionToken(credential.getToken(), delta);
        }
    }
}
