/*
 * Keeps delayed callbacks in a multimap from due time to TimerInfo and fires them from runPending.
 * schedule stores an entry at the absolute time now() + delay and sets rescan. cancel only flags
 * the matching entry as fired, so runPending drops it instead of firing it. runPending removes
 * entries that are due or cancelled, calls each due sink, and returns the wait until the first
 * entry it finds still in the future, or 0.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TimerThread implements Runnable {

    /**
     * Created as a daemon around this Runnable but not started here; as a daemon it does not keep
     * the JVM alive.
     */
    public final Thread thread;
    public final AtomicInteger pendingCount;
    public final SortedMultimap<Long, TimerInfo> timerQueue;
    /**
     * Set by schedule, so runPending repeats its pass when callbacks add timers while it runs.
     */
    public boolean rescan;

    public TimerThread(String name) {
        this.thread = createThread(name);
        this.pendingCount = new AtomicInteger(0);
        this.timerQueue = new SortedMultimap<>();
    }

    public void schedule(long delay, TimerSink sink, int what) {
        // The key is an absolute time: with now 1000 and delay 250 the entry is due at 1250.
        this.timerQueue.put(now() + delay, new TimerInfo(sink, what));
        this.rescan = true;
    }

    public void cancel(TimerSink sink, int what) {
        // Lookup relies on TimerInfo equality of sink and id; the entry stays queued and is only
        // flagged for runPending to remove.
        TimerInfo found = this.timerQueue.find(new TimerInfo(sink, what));
        if (found != null) {
            TimerInfo.setFired(found, true);
        }
    }

    public long now() {
        return Clock.now();
    }

    public Thread createThread(String name) {
        Thread thread = new Thread(this, name);
        thread.setDaemon(true);
        return thread;
    }

    public void addPending(int n) {
        this.pendingCount.addAndGet(n);
    }

    public final int getPendingCount() {
        return this.pendingCount.get();
    }

    public long runPending() {
        long delay;
        this.rescan = false;
        if (timerQueue.isEmpty()) {
            return 0;
        }
        long now = now();
        for (Map.Entry<TimerInfo, Long> entry : this.timerQueue.entries()) {
            TimerInfo message = entry.getKey();
            if (TimerInfo.hasFired(message)) {
                timerQueue.remove(entry.getValue(), message);
            } else if (entry.getValue() > now) {
                // With now 1000 and the entry due at 1250, the caller gets 250.
                delay = entry.getValue() - now;
                return delay;
            } else {
                timerQueue.remove(entry.getValue(), message);
                TimerInfo.getSink(message).onTimer(TimerInfo.getTimerId(message));
            }
        }
        // This pass drops time keys whose value lists were emptied by the removals above.
        for (Map.Entry<TimerInfo, Long> entry1 : timerQueue.entries()) {
            if (!timerQueue.hasValues(entry1.getValue())) {
                timerQueue.removeKey(entry1.getValue());
            }
        }
        // rescan was cleared on entry, so it is true only if a callback scheduled a new timer.
        if (this.rescan) {
            return runPending();
        }
        return 0;
    }

    public static final class TimerInfo {

        public final TimerSink sink;
        public final int timerId;
        public boolean fired;

        public TimerInfo(TimerSink sink, int id) {
            this.sink = sink;
            this.timerId = id;
        }

        public static boolean hasFired(TimerInfo messageItem) {
            return messageItem.fired;
        }

        public static boolean setFired(TimerInfo messageItem, boolean value) {
            return messageItem.fired = value;
        }

        public static int getTimerId(TimerInfo messageItem) {
            return messageItem.timerId;
        }

        public static TimerSink getSink(TimerInfo messageItem) {
            return messageItem.sink;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }
            if (!(other instanceof TimerInfo)) {
                return false;
            }
            TimerInfo that = (TimerInfo) other;
            if (this.timerId != that.timerId) {
                return false;
            }
            if (this.sink.equals(that.sink)) {
                return true;
            }
            return false;
        }

        /**
         * Uses the same fields as equals and leaves out fired, so a cancelled entry still matches
         * lookups.
         */
        public int hashCode() {
            return ((this.timerId + 31) * 31) + this.sink.hashCode();
        }

        public String toString() {
            return "TimerInfo [id=" + this.timerId + ", sink=" + this.sink + "]";
        }
    }

}
