package unnamed;

public final class UiModuleFactory {
    private UiModuleFactory() {
    }

    public static AuthRetryHandler create(UiModule.Dependencies dependencies, UiModule module) {
        return Checks3.requireNonNullProvides(module.provideAuthRetryHandler());
    }
}
