/*
 * One-shot gate: threads calling await block until some thread calls release, after which await
 * returns at once. Nothing in this class resets it.
 */
package unnamed;

public class BooleanLatch {
    public final Object monitor;
    public boolean open;

    public BooleanLatch() {
        this.monitor = new Object();
    }

    public void release() {
        synchronized(this.monitor) {
            this.open = true;
            this.monitor.notifyAll();
        }
    }

    public void await() {
        synchronized(this.monitor) {
            // The loop re-checks the flag, so a spurious wakeup does not return early. An
            // interrupt is wrapped in a RuntimeException, and the thread's interrupt flag is left
            // cleared.
            while (!this.open) {
                try {
                    this.monitor.wait();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }

        }
    }
}
