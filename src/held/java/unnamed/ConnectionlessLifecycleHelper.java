/*
 * Ties a set of API keys to an activity's lifecycle and hands them to a GoogleApiManager without a
 * connected client. attach finds or creates the single helper stored on the activity's host under
 * a fixed tag, adds the key and passes the helper to the manager's k. The lifecycle hooks h and j
 * pass it again when keys exist, and k hands it to the manager's r. Suspensions and connection
 * failures are forwarded straight to the manager.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Lifecycle helper for API keys that are used without a client connection.
 */
public class ConnectionlessLifecycleHelper extends LifecycleCallbackBase {
    public final GoogleApiManager client;
    public final ApiKeySet<ApiKey<?>> apiKeys = new ApiKeySet<>();

    public ConnectionlessLifecycleHelper(ActivityHost fragment, GoogleApiManager client) {
        this(fragment, client, AvailabilityProvider.getInstance());
    }

    public ConnectionlessLifecycleHelper(ActivityHost fragment, GoogleApiManager client,
                AvailabilityProvider availability) {
        super(fragment, availability);
        this.client = client;
        // Registering under this tag is what lets attach find this same helper later instead of
        // making a second one.
        this.a.addCallback("ConnectionlessLifecycleHelper", this);
    }

    /**
     * Registers the API key with the helper attached to the given activity.
     *
     * @param activity              the current activity.
     * @param client    the client to register.
     * @param apiKey                the key to register.
     */
    public static void attach(Activity activity, GoogleApiManager client,
                ApiKey<?> apiKey) {
        ActivityHost fragment = LifecycleCallback.getFragment(activity);

        ConnectionlessLifecycleHelper helper = fragment.getCallback(
                    "ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        // The constructor registers the new helper on the host, so later calls get it back from
        // getCallback.
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(fragment, client);
        }

        // Checked only after a helper exists, so a null key still leaves a newly created helper
        // registered on the host.
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        helper.apiKeys.add(apiKey);
        // Called on every attach, even when the helper already existed.
        client.k(helper);
    }

    @Override
    public void h() {
        super.h();
        this.notifyIfNotEmpty();
    }

    @Override
    public void j() {
        super.j();
        this.notifyIfNotEmpty();
    }

    @Override
    public void k() {
        super.k();
        this.client.r(this);
    }

    @Override
    public final void onConnectionSuspended() {
        this.client.u();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, int errorCode) {
        this.client.q(result, errorCode);
    }

    public final ApiKeySet<ApiKey<?>> getApiKeys() {
        return this.apiKeys;
    }

    /**
     * With no keys there is nothing to report, so the manager is not called.
     */
    public final void notifyIfNotEmpty() {
        if (!this.apiKeys.isEmpty()) {
            this.client.k(this);
        }

    }
}
