/*
 * Holds three pooled queues, each built with 256 as its size argument, and a 32-slot array of
 * SolverVariable.
 */
package unnamed;

public class CacheHolder {
    public BufferQueue<LinearSystem> primaryCache;
    public BufferQueue<LinearSystem> secondaryCache;

    public BufferQueue<SolverVariable> tagCache;

    public SolverVariable[] tags;

    public CacheHolder() {
        this.primaryCache = new ArrayBufferQueue<>(256);
        this.secondaryCache = new ArrayBufferQueue<>(256);
        this.tagCache = new ArrayBufferQueue<>(256);
        this.tags = new SolverVariable[32];
    }
}
