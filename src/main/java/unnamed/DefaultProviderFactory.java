/*
 * Supplies sessions whose delegate factory is bound to main-menu stores through a StoreModule;
 * every getSession call wraps a new ActivityDelegateFactoryImpl. The Builder creates a new
 * StoreModule when none was set, which is the path createDefault takes.
 */
package unnamed;

public final class DefaultProviderFactory implements SessionProvider2 {
    public static SessionProvider2 createDefault() {
        return new Builder().build();
    }

    public final StoreModule config;

    public DefaultProviderFactory(StoreModule config) {
        this.config = config;
    }

    @Override
    public ActivityDelegateFactory getSession() {
        return config.bindMainMenuStore(new ActivityDelegateFactoryImpl());
    }

    public static final class Builder {
        public StoreModule config;

        public Builder() {}

        public SessionProvider2 build() {
            if (config == null) {
                config = new StoreModule();
            }
            return new DefaultProviderFactory(config);
        }
    }
}
