package unnamed;

import java.lang.ref.WeakReference;

/**
 * Byte holder that computes its byte array on demand
 * and keeps it only through a weak reference
 */
abstract public class WeakCachedBytes extends BytesHolder {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedRef = EMPTY_REF;

    abstract public byte[] computeBytes();

    public WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        // Computing and caching in one lock means concurrent callers share one result instead of
        // each computing their own.
        synchronized (this) {
            byte[] result = cachedRef.get();
            if (result == null) {
                // Runs again whenever the collector has cleared the array, so computeBytes may be
                // called many times over the holder's life.
                result = computeBytes();
                cachedRef = new WeakReference<>(result);
            }
            return result;
        }
    }
}
