/*
 * A future that the caller completes directly through the public set, setException or setFuture,
 * each of which delegates to FutureBase.Trusted; create returns a new, uncompleted one.
 */
package unnamed;

public final class Promise<V> extends FutureBase.Trusted<V> {

    public static <V> Promise<V> create() {
        return new Promise<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(Future<? extends V> future) {
        return super.setFuture(future);
    }
}
