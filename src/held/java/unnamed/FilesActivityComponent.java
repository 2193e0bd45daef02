package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.files.ui.FilesActivity;

/**
 * Supplies a FilesActivity's fields. Handlers come directly from the two dependency components,
 * and the subscriptions helper comes from the provider chain built in initialize.
 */
public final class FilesActivityComponent implements FilesActivityInjector {

  public final ParentBinder appDeps;

  public final NavigationActivityComponent activityDeps;

  public Provider<FilesActivity> activityProvider;

  public Provider<NavigationActivity> uiStateProvider;

  public Provider<Credentials> appStateProvider;

  public Provider<FilesViewModel> viewModelProvider;

  public Provider<SubscriptionsHelper> presenterProvider;

  public FilesActivityComponent(
      NavigationModule navigationModule,
      SubscriptionsModule subscriptionsModule,
      ParentBinder parentBinder,
      SessionProvider2 sessionProvider2,
      NavigationActivityComponent navigationActivityComponent,
      FilesActivity filesActivityInstance) {
    this.appDeps = parentBinder;
    this.activityDeps = navigationActivityComponent;
    initialize(navigationModule, subscriptionsModule, parentBinder, sessionProvider2, navigationActivityComponent, filesActivityInstance);
  }

  public static FilesActivityInjector.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(FilesActivity instance) {
    injectFilesActivity(instance);
  }

  public final void initialize(final NavigationModule navigationModule, final SubscriptionsModule subscriptionsModule,
      final ParentBinder parentBinder, final SessionProvider2 sessionProvider2,
      final NavigationActivityComponent navigationActivityComponent, final FilesActivity filesActivityInstance) {
    // Order matters: each provider is built from ones created before it. uiStateProvider needs
    // activityProvider, viewModelProvider needs uiStateProvider and appStateProvider, and
    // presenterProvider needs viewModelProvider. Moving a line up passes a null provider.
    this.activityProvider = InstanceProvider.of(filesActivityInstance);
    this.uiStateProvider = CachingProvider.of(NavigationModuleFactory.create(navigationModule, activityProvider));
    this.appStateProvider = new ServiceProvider(sessionProvider2);
    this.viewModelProvider = ViewModelFactory.create(uiStateProvider, appStateProvider);
    this.presenterProvider = CachingProvider.of(SubscriptionsModuleFactory.create(subscriptionsModule, viewModelProvider));
  }

  public final FilesActivity injectFilesActivity(FilesActivity instance) {
    CommonFieldInjector.setPrimaryHandler(instance, Checks3.requireNonNullComponent(activityDeps.primaryHandler()));
    CommonFieldInjector.setQuaternaryHandler(instance, Checks3.requireNonNullComponent(appDeps.quaternaryHandler()));
    CommonFieldInjector.setSecondaryHandler(instance, Checks3.requireNonNullComponent(appDeps.secondaryHandler()));
    CommonFieldInjector.setTertiaryHandler(instance, Checks3.requireNonNullComponent(appDeps.tertiaryHandler()));
    // The only value taken from the providers built in initialize. This get() goes through the
    // chain down to ServiceProvider.
    FilesFieldInjector.injectSubscriptionsHelper(instance, presenterProvider.get());
    FilesFieldInjector.injectFilesDependency(instance, Checks3.requireNonNullComponent(appDeps.filesDependency()));
    return instance;
  }

  public static final class Builder implements FilesActivityInjector.Builder {

    public FilesActivity activity;

    public ParentBinder appModule;

    public SessionProvider2 presenterModule;

    public NavigationActivityComponent activityModule;

    public Builder() {
    }

    @Override
    public Builder setActivity(FilesActivity activity) {
      this.activity = Checks3.requireNonNull(activity);
      return this;
    }

    @Override
    public Builder setAppModule(ParentBinder appModule) {
      this.appModule = Checks3.requireNonNull(appModule);
      return this;
    }

    @Override
    public Builder setActivityModule(NavigationActivityComponent navigationActivityComponent) {
      this.activityModule = Checks3.requireNonNull(navigationActivityComponent);
      return this;
    }

    @Override
    public Builder setPresenterModule(SessionProvider2 presenterModule) {
      this.presenterModule = Checks3.requireNonNull(presenterModule);
      return this;
    }

    @Override
    public FilesActivityInjector build() {
      // All four inputs must be set first. The setters already reject null at call time.
      Checks3.checkSet(appModule, ParentBinder.class);
      Checks3.checkSet(presenterModule, SessionProvider2.class);
      Checks3.checkSet(activityModule, NavigationActivityComponent.class);
      Checks3.checkSet(activity, FilesActivity.class);
      // NavigationModule and SubscriptionsModule are always created fresh here, since the builder
      // has no setter for them.
      return new FilesActivityComponent(new NavigationModule(), new SubscriptionsModule(), appModule, presenterModule, activityModule, activity);
    }
  }

  public static final class ServiceProvider implements Provider<Credentials> {

    public final SessionProvider2 presenterModule;

    public ServiceProvider(SessionProvider2 presenterModule) {
      this.presenterModule = presenterModule;
    }

    @Override
    public Credentials get() {
      // The session is fetched again on every get() and never stored.
      return Checks3.requireNonNullComponent(presenterModule.getSession());
    }
  }
}
