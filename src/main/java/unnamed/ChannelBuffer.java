/*
 * Generic buffer contract offering peek, pop, read, write with a blocking flag, flush and an
 * emptiness check.
 */
package unnamed;

public interface ChannelBuffer<T> {
    boolean flush();

    boolean isEmpty();

    T peek();

    T pop();

    void write(T t, boolean blocking);

    T read();
}
