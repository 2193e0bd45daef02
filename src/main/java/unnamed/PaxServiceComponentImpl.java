package unnamed;

import dagger.internal.Preconditions;

/**
 * The services' component over the app component, made with factory().create().
 */
public final class PaxServiceComponentImpl implements ServiceComponent {
    public final ParentBinder appComponent;

    public PaxServiceComponentImpl(ParentBinder appComponent) {
        this.appComponent = appComponent;
    }

    public static Factory factory() {
        return new Factory();
    }

    @Override
    public ParentBinder appComponent() {
        return appComponent;
    }

    public static final class Factory {
        public ServiceComponent create(ParentBinder appComponent) {
            return new PaxServiceComponentImpl(Preconditions.checkNotNull(appComponent));
        }
    }
}
