/*
 * Injects a Dependency's value into Target3 objects through Injector.inject. create() goes through
 * the Builder, which makes a new Dependency when none was set. inject and injectMembers take the
 * same path, and injectMembers also returns its argument so calls can be chained.
 */
package unnamed;

public final class MembersInjectorImpl implements MembersInjector {
    public final Dependency dependency;

    public static MembersInjector create() {
        return new Builder(null).build();
    }

    @Override
    public void inject(Target3 target) {
        injectMembers(target);
        return;
    }

    public final Target3 injectMembers(Target3 target) {
        Injector.inject(target, dependency.get());
        return target;
    }

    public MembersInjectorImpl(Dependency dependency) {
        this.dependency = dependency;
    }

    public MembersInjectorImpl(Dependency dependency, ConstructorTag tag) {
        this(dependency);
    }

    public static final class Builder {
        public Dependency dependency;

        public Builder() {
        }

        public Builder(ConstructorTag tag) {
            this();
        }

        public MembersInjector build() {
            // Without this default, injectMembers would call get() on a null dependency.
            if (null == dependency) {
                dependency = new Dependency();
            }
            return new MembersInjectorImpl(dependency, null);
        }
    }
}
