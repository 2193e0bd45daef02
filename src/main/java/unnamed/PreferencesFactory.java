/*
 * Dagger factory that builds Preferences by taking an AppPreferences from its provider and passing
 * it to ApiModule.providePreferences. Each get call runs the provider and the module method again,
 * so any sharing of the result depends on them.
 */
package unnamed;

import javax.inject.Provider;

import com.seltevio.access.utils.AppPreferences;
import com.seltevio.access.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory
    implements Factory<Preferences> {
  public final ApiModule module;

  public final Provider<AppPreferences> contextProvider;

  public PreferencesFactory(ApiModule module, Provider<AppPreferences> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // The provider is queried on every call rather than once at construction.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(ApiModule module,
                                          Provider<AppPreferences> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  /**
   * A null result from the module makes this throw NullPointerException rather than return null.
   */
  public static Preferences providePreferences(ApiModule instance,
                                               AppPreferences context) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
