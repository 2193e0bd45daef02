package unnamed;

/**
 * The global component: UiInjector, which needs no parent.
 */
public final class PaxGlobalComponentImpl {
    private PaxGlobalComponentImpl() {
    }

    public static UiInjector.Builder builder() {
        return UiInjector.builder();
    }
}
