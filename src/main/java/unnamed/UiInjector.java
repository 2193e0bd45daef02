/*
 * Injects services into navigation operations. The builder supplies a default dependency module
 * when none is set. Each inject call builds a component from that module and a new UiModule, then
 * hands it to the members injector.
 */
package unnamed;

import com.seltevio.access.ui.common.NavigationOperation;

public final class UiInjector implements OperationInjector {
    @Override
    public void inject(NavigationOperation obj) {
        injectTarget(obj);
    }

    public static final class Builder {
        public UiModule.Dependencies module;

        public Builder() {
        }

        public OperationInjector build() {
            if (module == null) {
                module = new UiModule.Dependencies();
            }
            return new UiInjector(module);
        }
    }

    public final UiModule.Dependencies module;

    public final NavigationOperation injectTarget(NavigationOperation target) {
        OperationMembersInjector.injectServices(target, buildComponent());
        // Returns the same object it was given, now with its services injected.
        return target;
    }

    public final AuthRetryHandler buildComponent() {
        return UiModuleFactory.create(module, new UiModule());
    }

    public UiInjector(UiModule.Dependencies module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }
}
