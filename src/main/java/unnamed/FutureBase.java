package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by its owner through set, setException or setFuture.
 */
public abstract class FutureBase<V> extends AbstractFuture<V> implements Future<V> {

    /**
     * Completes this future as the given one completes; cancelling this one cancels that one.
     */
    protected boolean setFuture(Future<? extends V> future) {
        return super.setFuture(future);
    }

    /**
     * A future whose completion is open to any caller. A task run through whileRunning can be
     * interrupted by cancel(true) while it runs.
     */
    public abstract static class Trusted<V> extends FutureBase<V> {
        private final Object lock = new Object();
        private Thread runner;

        public boolean resolve(V value) {
            return set(value);
        }

        public boolean reject(Throwable throwable) {
            return setException(throwable);
        }

        /**
         * Wraps a task that completes this future. While it runs, cancel(true) interrupts its
         * thread; an exception it throws fails this future.
         */
        public final Runnable whileRunning(final Runnable task) {
            return new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        if (isDone()) {
                            return;
                        }
                        runner = Thread.currentThread();
                    }
                    try {
                        task.run();
                    } catch (RuntimeException e) {
                        setException(e);
                    } finally {
                        synchronized (lock) {
                            runner = null;
                        }
                        // An interrupt meant for this task does not reach the thread's next one.
                        Thread.interrupted();
                    }
                }
            };
        }

        @Override
        protected void interruptTask() {
            synchronized (lock) {
                if (runner != null) {
                    runner.interrupt();
                }
            }
        }
    }
}
