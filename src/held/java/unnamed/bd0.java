/*
 * Builds already-completed kt0 results from a value or a throwable, and routes a Future's outcome
 * to an ad0 callback. Method a wraps the future and callback in the nested Runnable and registers
 * it through future.f with the given executor. When that Runnable runs, it reads the outcome
 * through b and sends failures to f and the value to b.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class bd0 extends mf0 {

  public static <V> kt0<V> d(V value) {
    // Every null value shares the single fj0.b instance rather than allocating a wrapper.
    if (value == null) {
      // This cast is safe because null is assignable to V for all V (i.e. it is bivariant)
      @SuppressWarnings("unchecked")
      kt0<V> typedNull = (kt0<V>) fj0.b;
      return typedNull;
    }
    return new fj0<V>(value);
  }

  public static <V> kt0<V> c(Throwable throwable) {
    ri1.n(throwable);
    return new fj0.a<V>(throwable);
  }

  public static final class a<V> implements Runnable {
    public final Future<V> a;

    public final ad0<? super V> b;

    public a(Future<V> future, ad0<? super V> callback) {
      this.a = future;
      this.b = callback;
    }

    @Override
    public void run() {
      // An error that om0.a reports for an nm0 future goes straight to f, and the value is never
      // read.
      if (a instanceof nm0) {
        Throwable error = om0.a((nm0) a);
        if (error != null) {
          b.f(error);
          return;
        }
      }
      V value;
      try {
        value = bd0.b(a);
      } catch (ExecutionException e) {
        b.f(e.getCause());
        return;
      } catch (RuntimeException | Error t) {
        b.f(t);
        return;
      }
      b.b(value);
    }

    @Override
    public String toString() {
      return ry0.b(this).f(b).toString();
    }
  }

  public static <V> void a(
      kt0<V> future,
      ad0<? super V> callback,
      Executor executor) {
    ri1.n(callback);
    a<V> callbackListener = new a<V>(future, callback);
    future.f(callbackListener, executor);
  }

  public static <I, O> kt0<O> e(kt0<I> input,
      wc0<? super I, ? extends O> function, Executor executor) {
    return r.H(input, function, executor);
  }

  public static <V> V b(Future<V> future)
      throws ExecutionException {
    // The future must already be finished, because its isDone result is passed to ri1.x along with
    // the message before the value is read.
    ri1.x(future.isDone(), "Future was expected to be done: %s", future);
    return zp2.a(future);
  }
}
