package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The billing component that the application shares between the computers screen and the files
 * screen: it holds the one app-store session factory.
 */
public final class PaxBillingComponentImpl implements SessionProvider2 {
    public final Provider<ActivityDelegateFactory> sessionProvider;

    public PaxBillingComponentImpl(StoreModule storeModule) {
        Provider<ActivityDelegateFactory> session = () -> storeModule.bindMainMenuStore(new ActivityDelegateFactoryImpl());
        this.sessionProvider = DoubleCheck.provider(session);
    }

    public static SessionProvider2 create() {
        return new PaxBillingComponentImpl(new StoreModule());
    }

    @Override
    public ActivityDelegateFactory getSession() {
        return sessionProvider.get();
    }
}
