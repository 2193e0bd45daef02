package unnamed;

import com.seltevio.access.ui.common.NavigationOperation;

public final class OperationMembersInjector {
    private OperationMembersInjector() {
    }

    public static void injectServices(NavigationOperation instance, AuthRetryHandler authRetryHandler) {
        instance.authRetryHandler = authRetryHandler;
    }
}
