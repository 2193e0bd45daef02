/*
 * Supplies a DashboardFragment with what it needs. The Builder takes the required
 * DashboardDependencies and creates a DashboardModule when none was assigned. The constructor
 * keeps the dependencies and builds two providers: one reads the dashboard source from the
 * dependencies, and the other makes the service through DashboardServiceFactory from the module
 * and that source provider. injectDashboard then sets the dashboard, its settings and the service
 * on the fragment through DashboardSetters.
 */
package unnamed;

import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import dagger.internal.Preconditions;

public final class DashboardComponent implements ExtendedService {
    public final DashboardDependencies module;
    public tl1<DashboardSource> sourceProvider;
    public tl1<DashboardService> serviceProvider;

    public static final class Builder {
        public DashboardDependencies module;
        public DashboardModule dependencies;

        public Builder() {
        }

        public Builder setModule(DashboardDependencies dependencies) {
            this.module = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ExtendedService build() {
            if (this.dependencies == null) {
                this.dependencies = new DashboardModule();
            }
            // Throws if setModule was never called, because the dependencies have no default the
            // way the module does.
            Preconditions.checkBuilderRequirement(this.module, DashboardDependencies.class);
            return new DashboardComponent(this.dependencies, this.module);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class SourceProvider implements tl1<DashboardSource> {
        public final DashboardDependencies module;

        public SourceProvider(DashboardDependencies module) {
            this.module = module;
        }

        @Override
        public DashboardSource get() {
            // The source is read from the dependencies on each get, and a null result throws
            // instead of being returned.
            return Preconditions.checkNotNullFromComponent(this.module.getDashboardSource());
        }
    }

    @Override
    public void injectDashboard(DashboardFragment dashboardFragment) {
        injectMembers(dashboardFragment);
    }

    public final void initialize(DashboardModule dashboardModule, DashboardDependencies dependencies) {
        this.sourceProvider = new SourceProvider(dependencies);
        // The factory is given the source provider itself rather than a source, so the dashboard
        // source is reached through it.
        this.serviceProvider = ScopedProvider.wrap(DashboardServiceFactory.create(dashboardModule, this.sourceProvider));
    }

    public final DashboardFragment injectMembers(DashboardFragment dashboardFragment) {
        // The dashboard and its settings are fetched from the dependencies on every injection, and
        // a null from either throws before anything is set.
        DashboardSetters.setDashboard(dashboardFragment, Preconditions.checkNotNullFromComponent(this.module.getDashboard()));
        DashboardSetters.setDashboardSettings(dashboardFragment, Preconditions.checkNotNullFromComponent(this.module.getDashboardSettings()));
        DashboardSetters.setDashboardService(dashboardFragment, this.serviceProvider.get());
        return dashboardFragment;
    }

    public DashboardComponent(DashboardModule dashboardModule, DashboardDependencies dependencies) {
        this.module = dependencies;
        initialize(dashboardModule, dependencies);
    }
}
