/*
 * Pairs an account with the Status of the sign-in attempt. getStatus fulfils StatusHolder2, and
 * the annotations mark the account as nullable and the status as non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResult implements StatusHolder2 {

    public GoogleSignInAccount account;
    public Status status;

    public SignInResult(GoogleSignInAccount account, @RecentlyNonNull Status status) {
        this.account = account;
        this.status = status;
    }

    @RecentlyNullable
    public GoogleSignInAccount getAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
