/*
 * Dagger factory for TrueFlagProvider whose one shared factory lives in a holder class and is
 * created when SingletonHolder is first used; get still builds a new TrueFlagProvider on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<TrueFlagProvider> {
    @Override
    public TrueFlagProvider get() {
        return createInstance();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TrueFlagProvider createInstance() {
        return new TrueFlagProvider();
    }

    public static final class SingletonHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();

        public static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
