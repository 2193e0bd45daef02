/*
 * Dagger factory for ClockService: each get pulls a fresh Dependency from the provider and passes
 * it to the module's provide method, so every call asks the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory<ClockService> {
	public final ProviderModule module;
	public final Provider<Dependency> provider;


	public ProviderFactory(ProviderModule module, Provider<Dependency> provider) {
		this.module = module;
		this.provider = provider;
	}

	/**
	 * Static counterpart of the constructor; both arguments are kept exactly as passed.
	 */
	public static ProviderFactory create(ProviderModule module, Provider<Dependency> provider) {
		return new ProviderFactory(module, provider);
	}

	/**
	 * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
	 */
	public static ClockService provideInstance(ProviderModule module, Dependency dependency) {
		return Preconditions.checkNotNullFromProvides(module.provide(dependency));
	}


	@Override
	public ClockService get() {
		return provideInstance(module, provider.get());
	}
}
