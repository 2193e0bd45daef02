/*
 * Dagger factory for ActivityPresenter. get fetches the activity from the provider on each call
 * and passes it to provide, which wraps it in a new presenter, so every call yields a fresh
 * instance.
 */
package unnamed;

import com.seltevio.access.ui.remote.RemoteDesktopActivity;

import dagger.internal.Factory;

public final class ActivityBoundFactory implements Factory<ActivityPresenter> {
    public final Provider<RemoteDesktopActivity> activityProvider;

    public ActivityBoundFactory(Provider<RemoteDesktopActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityPresenter get() {
        return provide(activityProvider.get());
    }

    public static ActivityBoundFactory create(Provider<RemoteDesktopActivity> activityProvider) {
        return new ActivityBoundFactory(activityProvider);
    }

    public static ActivityPresenter provide(RemoteDesktopActivity activity) {
        return new ActivityPresenter(activity);
    }
}
