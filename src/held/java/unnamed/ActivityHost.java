/*
 * Declares what a host must offer to lifecycle callbacks: finding a registered LifecycleCallback
 * by tag and class, registering one under a tag, returning its Activity, and starting an activity
 * for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityHost {

    @RecentlyNullable
    <T extends LifecycleCallback> T getCallback(@RecentlyNonNull String tag, @RecentlyNonNull Class<T> callbackClass);

    @RecentlyNonNull
    Activity getActivity();

    void addCallback(@RecentlyNonNull String tag, @RecentlyNonNull LifecycleCallback callback);

    void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode);
}
