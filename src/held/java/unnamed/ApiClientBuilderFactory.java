/*
 * Builds a SignInClient for the client-building hook, passing the context, looper, client options
 * and both connection listeners through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ApiClientBuilderFactory extends com.google.android.gms.common.api.a.a_2 {

    @Override
    public final com.google.android.gms.common.api.a.f b(Context paramContext, Looper paramLooper, ClientOptions paramClientSettings, Object paramO,
            com.google.android.gms.common.api.d.a paramConnectionCallbacks, com.google.android.gms.common.api.d.b paramOnConnectionFailedListener) {
        // The options arrive untyped; a value of any other type throws ClassCastException here,
        // while null passes the cast.
        AuthOptions.AuthOptionsBuilder paramO1 = (AuthOptions.AuthOptionsBuilder) paramO;
        return new SignInClient(paramContext, paramLooper, paramClientSettings, paramO1, paramConnectionCallbacks, paramOnConnectionFailedListener);
    }
}
