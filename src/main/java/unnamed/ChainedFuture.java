/*
 * Turns a Future of a raw Package reply into a future of a decoded message. The constructor
 * registers a ChainedFutureListener on the wrapped future through ExecutorUtils.direct(). That
 * listener later completes this future through the static setters. Cancelling or querying
 * cancellation is passed straight to the wrapped future.
 */
package unnamed;

import static unnamed.ExecutorUtils.direct;

public class ChainedFuture extends FutureBase {
  public final PackageRequestExecutor requestExecutor;
  public final Future future;
  public final Class messageClass;

  public ChainedFuture(PackageRequestExecutor requestExecutor, Future future, Class messageClass) {
    this.requestExecutor = requestExecutor;
    this.future = future;
    this.messageClass = messageClass;

    FutureUtils.addCallback(future, new ChainedFutureListener(this), direct());
  }

  @Override public boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  @Override public boolean isCancelled() {
    return future.isCancelled();
  }

  /**
   * These static entry points let the listener reach FutureBase's completion methods. setError and
   * setFailure behave alike, and both complete the future exceptionally.
   */
  public static boolean setValue(ChainedFuture future, Object value) {
    return future.set(value);
  }

  public static boolean setError(ChainedFuture future, Throwable th) {
    return future.setException(th);
  }

  public static boolean setFailure(ChainedFuture future, Throwable th) {
    return future.setException(th);
  }
}
