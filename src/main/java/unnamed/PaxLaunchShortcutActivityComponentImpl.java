package unnamed;

import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity;
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutHelper;

import dagger.internal.Preconditions;

/**
 * The shortcut launcher's component: it fills the launcher's navigation fields (the launcher does
 * not inject through its navigation component) and its helper.
 */
public final class PaxLaunchShortcutActivityComponentImpl implements LaunchShortcutActivityComponent {
    public final ParentBinder appComponent;
    public final NavigationActivityComponent navigationActivityComponent;

    public PaxLaunchShortcutActivityComponentImpl(ParentBinder appComponent, NavigationActivityComponent navigationActivityComponent) {
        this.appComponent = appComponent;
        this.navigationActivityComponent = navigationActivityComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LaunchShortcutActivity activity) {
        injectLaunchShortcutActivity(activity);
    }

    public final LaunchShortcutActivity injectLaunchShortcutActivity(LaunchShortcutActivity instance) {
        CommonFieldInjector.setPrimaryHandler(instance, Preconditions.checkNotNullFromComponent(navigationActivityComponent.primaryHandler()));
        CommonFieldInjector.setSecondaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authInfoKeeper()));
        CommonFieldInjector.setTertiaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.desktopRepository()));
        CommonFieldInjector.setQuaternaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()));
        instance.activityHelper = new LaunchShortcutHelper(instance);
        return instance;
    }

    /**
     * All three must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public NavigationActivityComponent navigationActivityComponent;
        public LaunchShortcutActivity activity;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder navigationActivityComponent(NavigationActivityComponent navigationActivityComponent) {
            this.navigationActivityComponent = Preconditions.checkNotNull(navigationActivityComponent);
            return this;
        }

        public Builder activity(LaunchShortcutActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public LaunchShortcutActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(navigationActivityComponent, NavigationActivityComponent.class);
            Preconditions.checkBuilderRequirement(activity, LaunchShortcutActivity.class);
            return new PaxLaunchShortcutActivityComponentImpl(appComponent, navigationActivityComponent);
        }
    }
}
