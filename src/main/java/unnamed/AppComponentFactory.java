package unnamed;

import dagger.internal.Preconditions;

/**
 * Builds the computers screen's worker component over a given app component (CoreApplication's own
 * registration).
 */
public final class AppComponentFactory {
    private AppComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ParentBinder applicationComponent;

        public Builder applicationComponent(ParentBinder applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public ListState build() {
            Preconditions.checkBuilderRequirement(applicationComponent, ParentBinder.class);
            return new PaxServersWorkerParentComponentImpl(new ServiceModule2(), applicationComponent);
        }
    }
}
