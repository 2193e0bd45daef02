package unnamed;

import java.util.concurrent.Callable;

/**
 * Adapts a {@link DeferredAction} to a {@link Callable} that returns null.
 */
public final class VoidCallableAdapter implements Callable {

    public final DeferredAction target;

    public VoidCallableAdapter(DeferredAction target) {
        this.target = target;
    }

    /**
     * The action's exceptions propagate to the caller. The result is always null.
     */
    @Override public final Object call() {
        this.target.run();
        return null;
    }
}
