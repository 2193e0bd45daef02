/*
 * Injects a ServersPagerFragment with four dependencies. The Builder collects a parent binder, a
 * ListState, a ServerComponent and the fragment, checks each one through si1.a, and passes them to
 * the constructor. The constructor keeps the three components and wires the provider fields in
 * initialize. Most providers are small nested classes that ask one component for one object on
 * every get. Together they feed the PaxServersPagerFragmentHelper provider, which in turn feeds
 * the ServerListState provider whose value injectFragment sets on the fragment.
 */
package unnamed;

import com.seltevio.access.ui.servers.ServersPagerFragment;
import com.seltevio.access.utils.Preferences;

public final class ServersPagerComponent2 implements ServersPagerComponent {
  /**
   * Supplies the navigator, client API, preferences, network client, desktop repository and both
   * auth objects.
   */
  public final ParentBinder applicationComponent;

  /**
   * Supplies ServersEngine, which serversEngineProvider reads and injectFragment also reads
   * directly.
   */
  public final ListState activityModule;

  /**
   * Supplies the feedback and subscription helpers and the Google and Facebook sign-in APIs.
   */
  public final ServerComponent fragmentModule;

  /**
   * Built by ul0.a from the fragment given to the builder, and passed first to the helper factory.
   */
  public tl1<ServersPagerFragment> fragmentProvider;

  public tl1<ActivityNavigator> activityNavigatorProvider;

  public tl1<ClientApi> clientApiProvider;

  public tl1<Preferences> preferencesProvider;

  public tl1<FeedbackHelper> feedbackHelperProvider;

  public tl1<SubscriptionsHelper> subscriptionsHelperProvider;

  public tl1<NetworkClient> networkClientProvider;

  public tl1<DesktopRepository> desktopRepositoryProvider;

  public tl1<AuthRequestApi> authRequestApiProvider;

  public tl1<AuthInfoKeeper> authInfoKeeperProvider;

  public tl1<GoogleSignInApi> googleSignInApiProvider;

  public tl1<FacebookSignInApi> facebookSignInApiProvider;

  public tl1<ServersEngine> serversEngineProvider;

  /**
   * Built from all thirteen providers above it, so initialize must assign it after them.
   */
  public tl1<PaxServersPagerFragmentHelper> fragmentHelperProvider;

  /**
   * The only provider that injectFragment reads; dz.a wraps the factory's result.
   */
  public tl1<ServerListState> serverListStateProvider;

  /**
   * Parameters arrive in the order build passes them: presenter module, parent binder,
   * ServerComponent, ListState, fragment. The fields are set before initialize, but initialize
   * works from its parameters.
   */
  public ServersPagerComponent2(ServersPagerPresenterModule serversPagerPresenterModuleParam,
      ParentBinder applicationComponentParam, ServerComponent fragmentModuleParam,
      ListState activityModuleParam, ServersPagerFragment fragmentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    this.fragmentModule = fragmentModuleParam;
    initialize(serversPagerPresenterModuleParam, applicationComponentParam, fragmentModuleParam, activityModuleParam, fragmentParam);
  }

  /**
   * Returns a new builder, whose build passes each of the four inputs to si1.a before constructing
   * the component.
   */
  public static ServersPagerComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ServersPagerFragment fragment) {
    injectFragment(fragment);
  }

  public final void initialize(final ServersPagerPresenterModule serversPagerPresenterModuleParam,
      final ParentBinder applicationComponentParam, final ServerComponent fragmentModuleParam,
      final ListState activityModuleParam, final ServersPagerFragment fragmentParam) {
    // The nested providers only store their component here; the object each one supplies is
    // fetched on every get call.
    this.fragmentProvider = ul0.a(fragmentParam);
    this.activityNavigatorProvider = new ActivityNavigatorProvider(applicationComponentParam);
    this.clientApiProvider = new ClientApiProvider(applicationComponentParam);
    this.preferencesProvider = new PreferencesProvider(applicationComponentParam);
    this.feedbackHelperProvider = new FeedbackHelperProvider(fragmentModuleParam);
    this.subscriptionsHelperProvider = new SubscriptionsHelperProvider(fragmentModuleParam);
    this.networkClientProvider = new NetworkClientProvider(applicationComponentParam);
    this.desktopRepositoryProvider = new DesktopRepositoryProvider(applicationComponentParam);
    this.authRequestApiProvider = new AuthRequestApiProvider(applicationComponentParam);
    this.authInfoKeeperProvider = new AuthInfoKeeperProvider(applicationComponentParam);
    this.googleSignInApiProvider = new GoogleSignInApiProvider(fragmentModuleParam);
    this.facebookSignInApiProvider = new FacebookSignInApiProvider(fragmentModuleParam);
    this.serversEngineProvider = new ServersEngineProvider(activityModuleParam);
    // Argument order must match PaxServersPagerFragmentHelperFactory.create, from the fragment
    // provider first to the servers engine provider last.
    this.fragmentHelperProvider = PaxServersPagerFragmentHelperFactory.create(fragmentProvider, activityNavigatorProvider, clientApiProvider, preferencesProvider, feedbackHelperProvider, subscriptionsHelperProvider, networkClientProvider, desktopRepositoryProvider, authRequestApiProvider, authInfoKeeperProvider, googleSignInApiProvider, facebookSignInApiProvider, serversEngineProvider);
    // Assigned last because it is built from fragmentHelperProvider, which ModuleProvideFactory2
    // takes together with the presenter module.
    this.serverListStateProvider = dz.a(ModuleProvideFactory2.create(serversPagerPresenterModuleParam, fragmentHelperProvider));
  }

  /**
   * The first three setters skip the provider fields and ask the components directly, passing each
   * result through si1.d. Only the pager state comes from a provider. Returns the same fragment it
   * was given.
   */
  public final ServersPagerFragment injectFragment(ServersPagerFragment instance) {
    ServersPagerFragmentInjector.setPageTracker(instance, si1.d(applicationComponent.activityNavigator()));
    ServersPagerFragmentInjector.setPageController(instance, si1.d(activityModule.serversEngine()));
    ServersPagerFragmentInjector.setServerListHelper(instance, si1.d(fragmentModule.feedbackHelper()));
    ServersPagerFragmentInjector.setPagerState(instance, serverListStateProvider.get());
    return instance;
  }

  /**
   * Each setter stores its argument through si1.b and returns this so calls can chain. A later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder implements ServersPagerComponent.Builder {
    public ParentBinder applicationComponent;

    public ListState activityModule;

    public ServerComponent fragmentModule;

    public ServersPagerFragment fragment;

    @Override
    public Builder setParentComponent(ParentBinder parentComponent) {
      this.applicationComponent = si1.b(parentComponent);
      return this;
    }

    @Override
    public Builder setPresenterModule(ListState presenterModule) {
      // Stores the ListState as activityModule, the source of ServersEngine.
      this.activityModule = si1.b(presenterModule);
      return this;
    }

    @Override
    public Builder setViewModule(ServerComponent module) {
      // Stores the ServerComponent as fragmentModule, the source of the helpers and sign-in APIs.
      this.fragmentModule = si1.b(module);
      return this;
    }

    @Override
    public Builder setFragment(ServersPagerFragment fragment) {
      this.fragment = si1.b(fragment);
      return this;
    }

    @Override
    public ServersPagerComponent build() {
      // Checks all four fields with their types through si1.a, then creates a new
      // ServersPagerPresenterModule for each component it builds.
      si1.a(applicationComponent, ParentBinder.class);
      si1.a(fragmentModule, ServerComponent.class);
      si1.a(activityModule, ListState.class);
      si1.a(fragment, ServersPagerFragment.class);
      return new ServersPagerComponent2(new ServersPagerPresenterModule(), applicationComponent, fragmentModule, activityModule, fragment);
    }
  }

  /**
   * Asks the parent binder for the navigator on every get, with no caching in this class, and
   * passes it through si1.d.
   */
  public static final class ActivityNavigatorProvider implements tl1<ActivityNavigator> {
    public final ParentBinder applicationComponent;

    public ActivityNavigatorProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityNavigator get() {
      return si1.d(applicationComponent.activityNavigator());
    }
  }

  /**
   * Reads clientApi from the parent binder on each get.
   */
  public static final class ClientApiProvider implements tl1<ClientApi> {
    public final ParentBinder applicationComponent;

    public ClientApiProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ClientApi get() {
      return si1.d(applicationComponent.clientApi());
    }
  }

  /**
   * Reads preferences from the parent binder on each get.
   */
  public static final class PreferencesProvider implements tl1<Preferences> {
    public final ParentBinder applicationComponent;

    public PreferencesProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Preferences get() {
      return si1.d(applicationComponent.preferences());
    }
  }

  /**
   * Reads from the ServerComponent, not the parent binder. injectFragment makes the same
   * feedbackHelper call for the server list helper.
   */
  public static final class FeedbackHelperProvider implements tl1<FeedbackHelper> {
    public final ServerComponent fragmentModule;

    public FeedbackHelperProvider(ServerComponent fragmentModule) {
      this.fragmentModule = fragmentModule;
    }

    @Override
    public FeedbackHelper get() {
      return si1.d(fragmentModule.feedbackHelper());
    }
  }

  /**
   * Reads subscriptionsHelper from the ServerComponent on each get.
   */
  public static final class SubscriptionsHelperProvider implements tl1<SubscriptionsHelper> {
    public final ServerComponent fragmentModule;

    public SubscriptionsHelperProvider(ServerComponent fragmentModule) {
      this.fragmentModule = fragmentModule;
    }

    @Override
    public SubscriptionsHelper get() {
      return si1.d(fragmentModule.subscriptionsHelper());
    }
  }

  /**
   * Reads networkClient from the parent binder on each get.
   */
  public static final class NetworkClientProvider implements tl1<NetworkClient> {
    public final ParentBinder applicationComponent;

    public NetworkClientProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkClient get() {
      return si1.d(applicationComponent.networkClient());
    }
  }

  /**
   * Reads desktopRepository from the parent binder on each get.
   */
  public static final class DesktopRepositoryProvider implements tl1<DesktopRepository> {
    public final ParentBinder applicationComponent;

    public DesktopRepositoryProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DesktopRepository get() {
      return si1.d(applicationComponent.desktopRepository());
    }
  }

  /**
   * Reads authRequestApi from the parent binder on each get.
   */
  public static final class AuthRequestApiProvider implements tl1<AuthRequestApi> {
    public final ParentBinder applicationComponent;

    public AuthRequestApiProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthRequestApi get() {
      return si1.d(applicationComponent.authRequestApi());
    }
  }

  /**
   * Reads authInfoKeeper from the parent binder on each get.
   */
  public static final class AuthInfoKeeperProvider implements tl1<AuthInfoKeeper> {
    public final ParentBinder applicationComponent;

    public AuthInfoKeeperProvider(ParentBinder applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthInfoKeeper get() {
      return si1.d(applicationComponent.authInfoKeeper());
    }
  }

  /**
   * Reads the Google sign-in API from the ServerComponent on each get.
   */
  public static final class GoogleSignInApiProvider implements tl1<GoogleSignInApi> {
    public final ServerComponent fragmentModule;

    public GoogleSignInApiProvider(ServerComponent fragmentModule) {
      this.fragmentModule = fragmentModule;
    }

    @Override
    public GoogleSignInApi get() {
      return si1.d(fragmentModule.googleSignInApi());
    }
  }

  /**
   * Reads the Facebook sign-in API from the ServerComponent on each get.
   */
  public static final class FacebookSignInApiProvider implements tl1<FacebookSignInApi> {
    public final ServerComponent fragmentModule;

    public FacebookSignInApiProvider(ServerComponent fragmentModule) {
      this.fragmentModule = fragmentModule;
    }

    @Override
    public FacebookSignInApi get() {
      return si1.d(fragmentModule.facebookSignInApi());
    }
  }

  /**
   * The only provider backed by the ListState; injectFragment calls serversEngine on that same
   * ListState separately.
   */
  public static final class ServersEngineProvider implements tl1<ServersEngine> {
    public final ListState activityModule;

    public ServersEngineProvider(ListState activityModule) {
      this.activityModule = activityModule;
    }

    @Override
    public ServersEngine get() {
      return si1.d(activityModule.serversEngine());
    }
  }
}
