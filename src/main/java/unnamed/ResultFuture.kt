/*
 * One-shot result holder that can be completed with a value, failed, or cancelled, and that
 * notifies observers on their own executors. State changes go through completeWith under a lock:
 * the result is stored once, the waiter list is taken and cleared, and waiters are notified
 * outside the lock. Cancellation stores a CancellationException failure and flags cancelRequested,
 * after which later completions are ignored. A second normal completion throws.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

public open class ResultFuture<T> : ResultCompleter<T>, PendingResult<T> {
  private var result: OptionalValue<T>? = null
  private var cancelRequested: Boolean = false
  private val lock = Any()
  private var waiters: List<ResultFuture.Waiter<T>> = emptyList()

  public override fun isCompleted(): Boolean {
    return value != null
  }

  public override fun complete(value: OptionalValue<T>) {
    completeWith(value)
  }

  public override fun completeExceptionally(cause: Throwable) {
    complete(FailedValue(cause))
  }

  public override fun cancel() {
    completeWith(null)
  }

  /**
   * Registering and checking completion in one locked block means a waiter is either queued before
   * completion or notified directly here, never both and never missed.
   */
  public override fun observe(`executor`: Executor, callback: (OptionalValue<T>) -> Unit) {
    val waiter = ResultFuture.Waiter<T>(executor, callback)
    var notify: Boolean
    synchronized(lock) {
      if (!isCompleted()) {
        waiters = waiters + waiter
      }
      notify = isCompleted()
    }
    if (notify) {
      // The result is never cleared once set, so reading it outside the lock is fine.
      waiter.notifyResult(value!!)
    }
  }

  private fun completeWith(value: OptionalValue<T>?) {
    // A null value means cancel, which is stored as a failure wrapping a CancellationException.
    var cancelRequest: Boolean = value == null
    val result: OptionalValue<T> = value ?: FailedValue(CancellationException())
    // shouldComplete returns true when the call must be skipped: the future is already cancelled,
    // or it is completed and this call is a cancel.
    if (ResultFuture.shouldComplete<T>(this, cancelRequest)) {
      return
    }
    var waiters: List<ResultFuture.Waiter<T>>
    synchronized(lock) {
      // A second non-cancel completion of a completed future throws; a cancel after completion was
      // already skipped above.
      if (isCompleted() && !cancelRequest) {
        throw IllegalStateException("Already completed")
      }
      // The check is repeated under the lock because another thread may have completed or
      // cancelled since the unlocked check.
      if (ResultFuture.shouldComplete<T>(this, cancelRequest)) {
        return
      }
      if (cancelRequest) {
        this.cancelRequested = true
      }
      this.result = result
      // The waiters are taken and cleared inside the lock, then notified after it is released, so
      // callbacks never run while the lock is held.
      waiters = this.waiters
      this.waiters = emptyList()
    }
    var iterator: kotlin.collections.Iterator<ResultFuture.Waiter<T>> = waiters.iterator()
    while (iterator.hasNext()) {
      val w: ResultFuture.Waiter<T> = iterator.next()
      w.notifyResult(result)
    }
  }

  public override fun getValue(): OptionalValue<T>? {
    synchronized(lock) { return result }
  }


  public override fun success(value: T) {
    complete(SucceededValue(value))
  }

  public override val asFuture: PendingResult<T>
    public get() {
      return this
    }

  public class Waiter<T> internal constructor(
    public final val executor: Executor,
    public open val callback: (OptionalValue<T>) -> Unit,
  ) {
    public fun notifyResult(value: OptionalValue<T>) {
      executor.execute { callback.invoke(value) }
    }
  }

  private companion object {
    private fun <T> shouldComplete(future: ResultFuture<T>, cancelRequest: Boolean): Boolean {
      return future.cancelRequested || future.isCompleted() && cancelRequest
    }
  }
}
