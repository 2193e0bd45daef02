package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.access.ui.common.NavigationFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The navigation component of one activity: its sign-in controller works on that activity and
 * its navigation fragment.
 */
public final class PaxNavigationActivityComponentImpl implements NavigationActivityComponent {
    public final ParentBinder appComponent;
    public Provider<PaxAuthView> authViewProvider;

    public PaxNavigationActivityComponentImpl(ParentBinder appComponent, NavigationActivity activity, NavigationFragment fragment) {
        this.appComponent = appComponent;
        initialize(activity, fragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * One controller per component, so the activity and the components built under it share it.
     */
    public final void initialize(NavigationActivity activity, NavigationFragment fragment) {
        Provider<PaxAuthView> authView = () -> {
            SignInController controller = new SignInController();
            controller.activity = activity;
            controller.navigationFragment = fragment;
            return controller;
        };
        this.authViewProvider = DoubleCheck.provider(authView);
    }

    @Override
    public void inject(NavigationActivity activity) {
        injectNavigationActivity(activity);
    }

    public final NavigationActivity injectNavigationActivity(NavigationActivity instance) {
        CommonFieldInjector.setPrimaryHandler(instance, authViewProvider.get());
        CommonFieldInjector.setSecondaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authInfoKeeper()));
        CommonFieldInjector.setTertiaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.desktopRepository()));
        CommonFieldInjector.setQuaternaryHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()));
        return instance;
    }

    @Override
    public PaxAuthView primaryHandler() {
        return authViewProvider.get();
    }

    /**
     * All three must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public NavigationActivity activity;
        public NavigationFragment fragment;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(NavigationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder fragment(NavigationFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public NavigationActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(activity, NavigationActivity.class);
            Preconditions.checkBuilderRequirement(fragment, NavigationFragment.class);
            return new PaxNavigationActivityComponentImpl(appComponent, activity, fragment);
        }
    }
}
