/*
 * Handles account-clearing and sign-out requests that arrive over Binder, and refuses any caller
 * that is not Google Play services. Each entry point first checks the calling UID. It then either
 * clears the cached sign-in data or signs out through a client built from the context and the
 * sign-in options.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInService extends RevocationServiceStub {
   public final Context context;

   public GoogleSignInService(Context context) {
      this.context = context;
   }

   /**
    * Throws SecurityException, with the calling UID in its message, when the current Binder caller
    * is not Google Play services. It must run on the Binder thread that is handling the call for
    * getCallingUid to name the remote caller.
    */
   public final void checkCallerIsGooglePlay() {
      if (!UidVerifier.isGooglePlayServicesUid(this.context, Binder.getCallingUid())) {
         int uid = Binder.getCallingUid();
         throw new SecurityException((new StringBuilder(52)).append("Calling UID ").append(uid).append(" is not Google Play services.").toString());
      }
   }

   @Override
   public final void clearAccount() {
      this.checkCallerIsGooglePlay();
      GoogleSignInCache.getInstance(this.context).clear();
   }

   @Override
   public final void signOut() {
      this.checkCallerIsGooglePlay();
      SignInStorage storage = SignInStorage.getInstance(this.context);
      GoogleSignInAccount account = storage.getSavedAccount();
      // GoogleSignInOptions.z is used unless an account was saved, in which case the options saved
      // with that account replace it.
      GoogleSignInOptions options = GoogleSignInOptions.z;
      if (account != null) {
         options = storage.getSavedOptions();
      }

      SignInClient2 client = com.google.android.gms.auth.api.signin.a.b(this.context, options);
      // A saved account has its access revoked; when there is none, the client is only signed out.
      if (account != null) {
         client.revokeAccess();
      } else {
         client.signOut();
      }

   }
}
