package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public class SignInClient2 extends com.google.android.gms.common.api.c<GoogleSignInOptions> {

  public static final ResultConverter accountMapper = new ResultConverter();
  /**
   * Cached result of {@link #resolveServiceAvailability()}; 1 while not yet resolved.
   */
  public static       int              cachedAvailability = 1;

  /**
   * Builds a SignInClient instance.
   *
   * @param activity          the activity in use.
   * @param signInOptions     the options to configure {@code this}.
   */
  public SignInClient2(Activity activity, GoogleSignInOptions signInOptions) {
    super(activity, AuthOptions.API, signInOptions, new ExceptionMapper());
  }

  /**
   * Builds a SignInClient instance.
   *
   * @param context           the context in use.
   * @param signInOptions     the options to configure {@code this}.
   */
  public SignInClient2(Context context, GoogleSignInOptions signInOptions) {
    super(context, AuthOptions.API, signInOptions, new ExceptionMapper());
  }

  /** Returns the intent necessary to start the sign in flow. */
  public Intent getSignInIntent() {
    Context context = i();
    switch (resolveServiceAvailability()) {
      case 3: // fallback module present
        return SignInUtils.createFallbackSignInIntent(context, g());
      case 4: // Play services available
        return SignInUtils.createServiceSignInIntent(context, g());
      default:
        return SignInUtils.createDefaultSignInIntent(context, g());
    }
  }

  /** Signs out the user account. */
  @RecentlyNonNull
  public TaskResultHolder<Void> signOut() {
    return TaskUtils.toVoidTask(
        SignInUtils.signOut(a(), i(), resolveServiceAvailability() == 3));
  }

  /** Revokes the user's access. */
  @RecentlyNonNull
  public TaskResultHolder<Void> revokeAccess() {
    return TaskUtils.toVoidTask(
        SignInUtils.revokeAccess(a(), i(), resolveServiceAvailability() == 3));
  }

  /** Silently sign in the user. */
  @RecentlyNonNull
  public TaskResultHolder<GoogleSignInAccount> silentSignIn() {
    return TaskUtils.toTask(SignInUtils.silentSignIn(a(), i(), g(), resolveServiceAvailability() == 3), accountMapper);
  }

  /**
   * Resolves once which sign-in implementation to use and caches the result.
   *
   * @return 4 if Play services are available, 3 if only the fallback module can be used,
   * otherwise 2
   */
  public final synchronized int resolveServiceAvailability() {
    if (cachedAvailability == 1) {
      Context context = i();
      AvailabilityProvider availabilityProvider = AvailabilityProvider.getInstance();
      int availability = availabilityProvider.checkAvailability(context, 12451000);
      // A result of 0 means Play services are usable as they are.
      if (availability == 0) {
        cachedAvailability = 4;
      }
      else if (availabilityProvider.getErrorResolution(context, availability, null) != null
          || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
        cachedAvailability = 2;
      }
      else {
        // Reached only when no resolution is offered and the fallback check returned a nonzero
        // value.
        cachedAvailability = 3;
      }
    }
    return cachedAvailability;
  }
}
