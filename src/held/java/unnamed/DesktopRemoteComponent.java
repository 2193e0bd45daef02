package unnamed;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import dagger.internal.Preconditions;

public final class DesktopRemoteComponent implements ExtendedMarker {
  public final HostComponent hostModule;

  public Provider<DesktopSession> sessionProvider;
  public Provider<RemoteDesktopPresenter> cursorProvider;

  public DesktopRemoteComponent(NetworkModule networkModule, PresenterFactory scopeModule, HostComponent hostModule) {
    this.hostModule = hostModule;
    initialize(networkModule, scopeModule, hostModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(
      final NetworkModule networkModule, final PresenterFactory scopeModule, final HostComponent hostModule) {
    // The presenter provider is built from sessionProvider, so sessionProvider must be assigned
    // first.
    this.sessionProvider = DoubleCheck.provider(DesktopSessionFactory.create(networkModule));
    this.cursorProvider =
        DoubleCheck.provider(
            SingleArgFactory.create(scopeModule, sessionProvider));
  }

  /**
   * Builder for {@link DesktopRemoteComponent}.
   */
  public static final class Builder {
    public NetworkModule networkModule;

    public PresenterFactory presenterFactory;

    public HostComponent hostModule;

    public Builder() {
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setHostModule(HostComponent hostModule) {
      this.hostModule = Preconditions.checkNotNull(hostModule);
      return this;
    }

    /**
     * Returns a new {@link DesktopRemoteComponent}.
     */
    public ExtendedMarker build() {
      // The network and host modules must be set before build.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // presenterFactory has no setter, so a new PresenterFactory is used when none is present.
      if (presenterFactory == null) {
        this.presenterFactory = new PresenterFactory();
      }
      Preconditions.checkBuilderRequirement(hostModule, HostComponent.class);
      return new DesktopRemoteComponent(networkModule, presenterFactory, hostModule);
    }
  }

  @Override
  public void onEvent(RemoteDesktopFragment fragment) {
    // Fills the fragment's fields from the host component and the presenter provider.
    injectMembers(fragment);
  }

  public final RemoteDesktopFragment injectMembers(RemoteDesktopFragment instance) {
    // Every host dependency goes through the component null check before it is injected.
    DesktopBindings.injectSettings(instance, Preconditions.checkNotNullFromComponent(hostModule.settings()));
    DesktopBindings.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(hostModule.analytics()));
    DesktopBindings.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(hostModule.sessionManager()));
    DesktopBindings.injectNavigator(instance, Preconditions.checkNotNullFromComponent(hostModule.navigator()));
    // The presenter comes from cursorProvider, not from the host component.
    DesktopBindings.injectPresenter(instance, cursorProvider.get());
    return instance;
  }
}
