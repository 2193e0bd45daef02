/*
 * Dagger factory whose get() builds a new Service on every call. The single factory instance sits
 * in a nested holder class and is created when that holder is first loaded.
 */
package unnamed;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<Service> {

    public static final class InstanceHolder {

        public static final ObjectFactory INSTANCE = new ObjectFactory();

        public static ObjectFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ObjectFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static Service newInstance() {
        return new Service();
    }

    @Override
    public Service get() {
        return newInstance();
    }
}
