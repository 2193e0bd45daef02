/*
 * Dagger factory that produces a ServersFragmentHelper from six providers. get takes one value
 * from each provider and passes them, in constructor order, to newInstance, which calls the
 * ServersFragmentHelper constructor. create is a static route to the same constructor, and
 * newInstance can be called directly when all six values are already at hand.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory4
    implements Factory<ServersFragmentHelper> {
  /**
   * The providers are stored as given and queried only inside get, so nothing is resolved at
   * construction.
   */
  public final Provider<ServersFragment> firstProvider;

  public final Provider<ClientApi> secondProvider;

  public final Provider<SubscriptionsHelper> thirdProvider;

  public final Provider<ActivityDelegateFactory> fourthProvider;

  public final Provider<PaxAccountMonitor> fifthProvider;

  public final Provider<ServersEngine> sixthProvider;

  public ServiceFactory4(Provider<ServersFragment> firstProvider,
                         Provider<ClientApi> secondProvider,
                         Provider<SubscriptionsHelper> thirdProvider,
                         Provider<ActivityDelegateFactory> fourthProvider,
                         Provider<PaxAccountMonitor> fifthProvider,
                         Provider<ServersEngine> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public ServersFragmentHelper get() {
    // Each call pulls from all six providers again; whether the values are new objects depends on
    // each provider.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }

  public static ServiceFactory4 create(Provider<ServersFragment> firstProvider,
                                       Provider<ClientApi> secondProvider,
                                       Provider<SubscriptionsHelper> thirdProvider,
                                       Provider<ActivityDelegateFactory> fourthProvider,
                                       Provider<PaxAccountMonitor> fifthProvider,
                                       Provider<ServersEngine> sixthProvider) {
    return new ServiceFactory4(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Arguments go to the constructor in the same order they are received, so this order must match
   * its parameter order.
   */
  public static ServersFragmentHelper newInstance(ServersFragment parent,
                                                  ClientApi remoteClient,
                                                  SubscriptionsHelper subscriptionsHelper, ActivityDelegateFactory service,
                                                  PaxAccountMonitor paxAccountMonitor,
                                                  ServersEngine serversEngine) {
    return new ServersFragmentHelper(parent, remoteClient, subscriptionsHelper, service, paxAccountMonitor, serversEngine);
  }
}
