/*
 * Supplies a Scheduler for dependency injection by calling createLoader on the held ApiModule each
 * time get runs, with no caching in this class. A null result fails the not-null check instead of
 * being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory3 implements Factory<Scheduler> {

    public final ApiModule provider;

    public ServiceFactory3(ApiModule provider) {
        this.provider = provider;
    }

    public static ServiceFactory3 create(ApiModule module) {
        return new ServiceFactory3(module);
    }

    public static Scheduler provideService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createLoader());
    }

    @Override
    public Scheduler get() {
        return provideService(this.provider);
    }
}
