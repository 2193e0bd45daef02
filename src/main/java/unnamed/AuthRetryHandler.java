package unnamed;

import com.seltevio.access.ui.common.NavigationOperation;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Answers the core's "try the credentials again" errors of a navigation: the first such error of
 * an operation sends it again once; a repeated one is left to fail.
 */
public class AuthRetryHandler {
    private final Set<NavigationOperation> retried = Collections.newSetFromMap(new WeakHashMap<NavigationOperation, Boolean>());

    /**
     * Returns true when the operation was sent again, false when it has already been retried.
     */
    public boolean handle(NavigationOperation operation) {
        if (!retried.add(operation)) {
            return false;
        }
        operation.retry();
        return true;
    }
}
