/*
 * Wraps a TaskResultHolderImpl and forwards result or exception completion to it. getTask exposes
 * the same holder as a TaskResultHolder.
 */
package unnamed;

public class ResultHandler<TResult> {

    public final TaskResultHolderImpl<TResult> completionSource = new TaskResultHolderImpl<>();

    public ResultHandler() {}

    public void setException(Exception e) {
        completionSource.setException(e);
    }

    /**
     * The try variants pass back the holder's boolean outcome, while the plain setters return
     * nothing.
     */
    public boolean trySetException(Exception e) {
        return completionSource.trySetException(e);
    }

    public void setResult(TResult result) {
        completionSource.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return completionSource.trySetResult(result);
    }

    public TaskResultHolder<TResult> getTask() {
        return completionSource;
    }
}
