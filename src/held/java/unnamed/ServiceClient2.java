/*
 * Google Play services API client that also accepts a Listener and can be released.
 */
package unnamed;

public interface ServiceClient2 extends com.google.android.gms.common.api.Api.Client {
    void attachListener(Listener listener);

    void release();
}
