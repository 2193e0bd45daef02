/*
 * The client and session fields are static and shared by all instances. On connect, a stores the
 * client, calls its f with zero and opens a session, and mayLaunchUrl opens a session lazily
 * before passing it the uri.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

public class SessionConnection extends rr {
    public static pr client;
    public static sr session;

    /**
     * Hands the session over and clears the field, so a later call opens a new one.
     */
    public static sr takeSession() {
        sr s = session;
        session = null;
        return s;
    }

    public static void mayLaunchUrl(Uri uri) {
        // If no client has connected yet, no session is made and the uri is dropped.
        if (session == null) {
            ensureSession();
        }
        if (session != null) {
            session.f(uri, null, null);
        }
    }

    public static void ensureSession() {
        if (session == null && client != null) {
            session = client.d(null);
        }
    }

    @Override
    public void a(ComponentName componentName, pr customTabsClient) {
        client = customTabsClient;
        customTabsClient.f(0L);
        ensureSession();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
