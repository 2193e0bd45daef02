/*
 * Starts a flow from an Activity with params, a callback and a handler, then exposes its current,
 * type-keyed and fallback Request and can reset it.
 */
package unnamed;

import android.app.Activity;

public interface AuthFlow {

    void launch(AuthParams params, AuthCallback2 callback, Activity activity, AuthHandler presenter);
    Request current();
    Request lookup(String type);
    Request fallback();
    void reset();

}
