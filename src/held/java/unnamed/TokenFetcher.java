/*
 * Fetches an access token for one account name and a scope string, retrying on IOException only
 * while a back-off allows it. forScopes builds the scope as "oauth2: " followed by the
 * space-joined scopes. withAccount sets the account name that fetchToken passes to
 * AuthUtil.fetchTokenLegacy. backOff starts null and must be assigned before fetchToken for any
 * retry to happen.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;
import java.util.Collection;

public class TokenFetcher {

    public LongSink backOffPolicy;
    public LongSource backOff;
    public final String scope;
    public String accountName;
    public final Context context;

    public TokenFetcher(Context context, String scope) {
        this.backOffPolicy = LongSink.DEFAULT;

        new AccountManagerHolder(context);
        this.context = context;
        this.scope = scope;
    }

    public static TokenFetcher forScopes(Context context, Collection<String> scopes) {
        // Null or empty scope collections are rejected.
        ArgumentChecks.checkArgument(scopes != null && scopes.iterator().hasNext());
        String scopesString = "oauth2: " + TextJoiner.on(' ').join(scopes);
        return new TokenFetcher(context, scopesString);
    }

    public String fetchToken() {
        try {
            if (backOff != null) {
                // Resetting at the start of each call keeps earlier failures from shortening this
                // call's retries.
                backOff.reset();
            }

            while (true) {
                try {
                    return AuthUtil.fetchTokenLegacy(context, accountName, scope);
                } catch (IOException e) {
                    try {
                        // A null backOff, or a false result from ChannelPump.transferOne, ends the
                        // loop by rethrowing the IOException.
                        if (backOff == null || !ChannelPump.transferOne(backOffPolicy, backOff)) {
                            throw e;
                        }
                    } catch (InterruptedException ignored) {
                        // ignored
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final TokenFetcher withAccount(Account account) {
        // A null account clears the name instead of failing.
        accountName = account == null ? null : account.name;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
