/*
 * Holds an intent and a lifecycle fragment; launch starts the intent for a result on that
 * fragment, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ActivityLauncher extends ActivityAction {
    /**
     * May be null; launch then skips starting anything.
     */
    public final Intent intent;
    public final LifecycleFragment activity;
    public final int requestCode;

    public ActivityLauncher(Intent intent, LifecycleFragment activity, int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
        // The request code is always 2; the argument is not used.
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
