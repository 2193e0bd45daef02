/*
 * Takes an AccountManager, either directly or looked up from a Context through AccountManager.get,
 * and passes it through NullChecks.checkNotNull.
 */
package unnamed;

import android.accounts.AccountManager;
import android.content.Context;

public final class AccountManagerHolder {
    public AccountManagerHolder(AccountManager accountManager) {
        AccountManager acm = NullChecks.checkNotNull(accountManager);
    }

    public AccountManagerHolder(Context context) {
        this(AccountManager.get(context));
    }
}
