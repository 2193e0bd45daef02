/*
 * Dagger factory that builds an AnalyticsHelper by calling createAppSession on ApiModule with an
 * Application, Preferences, ConnectionMonitor and StatusNotifier. get resolves all four providers
 * on every call and passes them, with the module, to the static provideAnalyticsHelper. The
 * factory holds no instance between calls. create is the static way to build a factory from the
 * module and providers.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

import com.seltevio.access.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory<AnalyticsHelper> {
  public final ApiModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<StatusNotifier> sessionConfigProvider;

  public ModuleProviderFactory(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<StatusNotifier> sessionConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Provider values must be passed in the parameter order of provideAnalyticsHelper.
    return provideAnalyticsHelper(module, applicationProvider.get(), preferencesProvider.get(), connectionMonitorProvider.get(), sessionConfigProvider.get());
  }

  public static ModuleProviderFactory create(
      ApiModule module,
      Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<StatusNotifier> sessionConfigProvider) {
    return new ModuleProviderFactory(module, applicationProvider, preferencesProvider, connectionMonitorProvider, sessionConfigProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(
      ApiModule instance,
      Application application,
      Preferences preferences,
      ConnectionMonitor poller,
      StatusNotifier config) {
    // checkNotNullFromProvides throws when createAppSession returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createAppSession(application, preferences, poller, config));
  }
}
