/*
 * On task completion, ignores the result and removes its handler from the registry's handler
 * collection, so the handler is detached once its task finishes.
 */
package unnamed;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    public final ResultHandlerRegistry registry;
    public final ResultHandler handler;

    public RemoveOnCompleteListener(ResultHandlerRegistry registry, ResultHandler handler) {
        this.registry = registry;
        this.handler = handler;
    }

    @Override // unnamed.OnCompleteListener
    public final void onComplete(TaskResultHolder taskResultHolder) {
        ResultHandlerRegistry.getHandlers(this.registry).remove(this.handler);
    }
}
