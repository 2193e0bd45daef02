/*
 * Binder interface for Google sign-in results: revoke and sign-out each deliver a Status, and
 * sign-in delivers the account with its Status.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInCallback extends IInterface {
  void onRevokeResult(Status result);

  void onSignOutResult(Status result);

  void onSignInResult(GoogleSignInAccount account, Status result);
}
