/*
 * Wires a FilesActivity with its dependencies. The Builder collects four required inputs, build
 * checks each was set and constructs the component, and the constructor keeps two of them as
 * dependency sources and builds the provider chain in initialize. injectMembers then fills the
 * activity's fields from those sources and providers.
 */
package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;
import com.seltevio.files.ui.FilesActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class FilesActivityComponent implements FilesActivityInjector {

  public final ParentBinder appDeps;

  public final NavigationActivityComponent activityDeps;

  public Provider<FilesActivity> activityProvider;

  public Provider<NavigationActivity> uiStateProvider;

  public Provider<ActivityDelegateFactory> appStateProvider;

  public Provider<SharedLinkController> viewModelProvider;

  public FilesActivityComponent(
      ParentBinder parentBinder,
      SessionProvider2 sessionProvider2,
      NavigationActivityComponent navigationActivityComponent,
      FilesActivity filesActivityInstance) {
    // Kept because injectFilesActivity asks appDeps and activityDeps for handlers on each
    // injection; the session input and the activity are only used to build providers.
    this.appDeps = parentBinder;
    this.activityDeps = navigationActivityComponent;
    initialize(parentBinder, sessionProvider2, navigationActivityComponent, filesActivityInstance);
  }

  public static FilesActivityInjector.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(FilesActivity instance) {
    injectFilesActivity(instance);
  }

  public final void initialize(final ParentBinder parentBinder, final SessionProvider2 sessionProvider2,
      final NavigationActivityComponent navigationActivityComponent, final FilesActivity filesActivityInstance) {
    // Order matters: each provider is built from ones created before it. uiStateProvider needs
    // activityProvider, and viewModelProvider needs uiStateProvider and appStateProvider. Moving
    // a line up passes a null provider.
    this.activityProvider = InstanceFactory.create(filesActivityInstance);
    // The method reference compiles because FilesActivity is a NavigationActivity; each get
    // returns the one instance held by InstanceFactory.
    Provider<NavigationActivity> uiState = activityProvider::get;
    this.uiStateProvider = DoubleCheck.provider(uiState);
    // Not cached: each get asks the session provider for a session again.
    this.appStateProvider = new ServiceProvider(sessionProvider2);
    // DoubleCheck keeps the first SharedLinkController built, so every injection by this component
    // receives the same one.
    this.viewModelProvider = DoubleCheck.provider(ViewModelFactory.create(uiStateProvider, appStateProvider));
  }

  public final FilesActivity injectFilesActivity(FilesActivity instance) {
    // Handlers are fetched from the parent dependencies on each call; checkNotNullFromComponent
    // throws a NullPointerException if a dependency method returns null.
    CommonFieldInjector.setPrimaryHandler(instance, Preconditions.checkNotNullFromComponent(activityDeps.primaryHandler()));
    CommonFieldInjector.setQuaternaryHandler(instance, Preconditions.checkNotNullFromComponent(appDeps.authRequestApi()));
    CommonFieldInjector.setSecondaryHandler(instance, Preconditions.checkNotNullFromComponent(appDeps.authInfoKeeper()));
    CommonFieldInjector.setTertiaryHandler(instance, Preconditions.checkNotNullFromComponent(appDeps.desktopRepository()));
    instance.shareController = viewModelProvider.get();
    // Unlike shareController, a new factory is created for every injection.
    instance.modelFactory = new FilesModelFactory();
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
      // A null argument throws right here, so the field keeps its earlier value.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder setAppModule(ParentBinder appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder setActivityModule(NavigationActivityComponent navigationActivityComponent) {
      this.activityModule = Preconditions.checkNotNull(navigationActivityComponent);
      return this;
    }

    @Override
    public Builder setPresenterModule(SessionProvider2 presenterModule) {
      this.presenterModule = Checks3.requireNonNull(presenterModule);
      return this;
    }

    @Override
    public FilesActivityInjector build() {
      // Each required input is checked in the order shown before any component is built;
      // checkBuilderRequirement throws an IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(appModule, ParentBinder.class);
      Checks3.checkSet(presenterModule, SessionProvider2.class);
      Preconditions.checkBuilderRequirement(activityModule, NavigationActivityComponent.class);
      Preconditions.checkBuilderRequirement(activity, FilesActivity.class);
      return new FilesActivityComponent(appModule, presenterModule, activityModule, activity);
    }
  }

  public static final class ServiceProvider implements Provider<ActivityDelegateFactory> {

    public final SessionProvider2 presenterModule;

    public ServiceProvider(SessionProvider2 presenterModule) {
      this.presenterModule = presenterModule;
    }

    @Override
    public ActivityDelegateFactory get() {
      // The session lookup happens on each get rather than when this provider is created.
      return Checks3.requireNonNullComponent(presenterModule.getSession());
    }
  }
}
