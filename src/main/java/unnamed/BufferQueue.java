/*
 * Queue contract of single-value offer and poll, plus bulk fill from an array and count.
 */
package unnamed;

public interface BufferQueue<T> {

    boolean offer(T value);

    T poll();

    void fillFrom(T[] ta, int n);

}
