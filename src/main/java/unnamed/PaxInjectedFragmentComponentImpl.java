package unnamed;

import dagger.internal.Preconditions;

/**
 * The component of a fragment that injects itself: the welcome instructions page gets its
 * presenter over the app's credentials storage.
 */
public final class PaxInjectedFragmentComponentImpl implements InjectedFragmentComponent {
    public final ParentBinder appComponent;

    public PaxInjectedFragmentComponentImpl(ParentBinder appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WelcomeInstructionsFragment fragment) {
        injectWelcomeInstructionsFragment(fragment);
    }

    public final WelcomeInstructionsFragment injectWelcomeInstructionsFragment(WelcomeInstructionsFragment instance) {
        instance.fragmentHelper = new WelcomeInstructionsPresenter(instance, Preconditions.checkNotNullFromComponent(appComponent.authRequestApi()));
        return instance;
    }

    /**
     * Both must be set before build.
     */
    public static final class Builder {
        public ParentBinder appComponent;
        public InjectedFragment fragment;

        public Builder appComponent(ParentBinder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragment(InjectedFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public InjectedFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ParentBinder.class);
            Preconditions.checkBuilderRequirement(fragment, InjectedFragment.class);
            return new PaxInjectedFragmentComponentImpl(appComponent);
        }
    }
}
