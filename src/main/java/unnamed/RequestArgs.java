package unnamed;

import java.lang.reflect.Method;

/**
 * The arguments of one call of a request method, sorted by where they go.
 */
public final class RequestArgs {
    public final Object[] args;
    public final ResultCallback callback;
    /**
     * The Body and Target arguments, in declared order.
     */
    public final Object[] bodyArgs;

    private RequestArgs(Object[] args, ServiceMethodInfo info) {
        this.args = args == null ? new Object[0] : args;
        this.callback = info.callbackIndex >= 0 ? (ResultCallback) this.args[info.callbackIndex] : null;
        this.bodyArgs = new Object[info.bodyIndexes.length];
        for (int i = 0; i < bodyArgs.length; i++) {
            bodyArgs[i] = this.args[info.bodyIndexes[i]];
        }
    }

    public static RequestArgs parse(Method method, Object[] args, ServiceMethodInfo info) {
        return new RequestArgs(args, info);
    }
}
