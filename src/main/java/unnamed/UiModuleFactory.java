package unnamed;

import dagger.internal.Preconditions;

public final class UiModuleFactory {
    private UiModuleFactory() {
    }

    public static AuthRetryHandler create(UiModule.Dependencies dependencies, UiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthRetryHandler());
    }
}
