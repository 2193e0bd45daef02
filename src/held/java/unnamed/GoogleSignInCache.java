/*
 * Keeps one process-wide in-memory copy of the saved sign-in account and options, loaded from
 * SignInStorage when the instance is first created. save and clear write through to storage and
 * then update the copy. Every accessor is synchronized on the instance, so reads see the result of
 * the last save or clear.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Utility class to encapsulate caching logic for GoogleSignInAccount and GoogleSignInOptions
 */
public final class GoogleSignInCache {

    public static GoogleSignInCache instance;

    public final SignInStorage store;
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;

    public GoogleSignInCache(Context context) {
        this.store = SignInStorage.getInstance(context);
        this.account = this.store.getSavedAccount();
        this.options = this.store.getSavedOptions();
    }

    public static synchronized GoogleSignInCache getInstance(Context context) {
        // Passes the application context, so the shared instance holds no reference to an activity
        // handed in by the caller.
        return getOrCreateInstance(context.getApplicationContext());
    }

    public static synchronized GoogleSignInCache getOrCreateInstance(Context context) {
        // The context matters only on the first call. Later calls return the existing instance,
        // whatever context they pass.
        if (instance == null) {
            instance = new GoogleSignInCache(context);
        }
        return instance;
    }

    public final synchronized void clear() {
        this.store.clear();
        this.account = null;
        this.options = null;
    }

    public final synchronized void save(GoogleSignInOptions options, GoogleSignInAccount account) {
        this.store.saveAccount(account, options);
        this.account = account;
        this.options = options;
    }

    public final synchronized GoogleSignInAccount getAccount() {
        return this.account;
    }

    public final synchronized GoogleSignInOptions getOptions() {
        return this.options;
    }

}
