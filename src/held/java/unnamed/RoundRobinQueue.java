/*
 * Schedules reads across a list of ChannelEndpoint tasks in round-robin order. The list is split
 * in two: positions 0 to readyCount-1 hold ready tasks, and the rest hold idle ones. Tasks move
 * between the two parts by swapping, not by shifting. index points at the next ready task to
 * serve. blocked keeps the scheduler on the same task while its last chunk reports more data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoundRobinQueue {
    public ChannelEndpoint current;
    public final List<ChannelEndpoint> tasks = new ArrayList<>();
    public boolean blocked = false;
    public int index = 0;
    public int readyCount = 0;

    /**
     * Swaps the task into the first idle slot and grows the ready region. The task must be in the
     * list and not already ready, or the split between ready and idle breaks.
     */
    public void markReady(ChannelEndpoint task2) {
        List<ChannelEndpoint> list = this.tasks;
        int indexOf = list.indexOf(task2);
        int i = this.readyCount;
        Collections.swap(list, indexOf, i);
        this.readyCount = i + 1;
    }

    /**
     * Appends the task, then swaps it into position readyCount, so new tasks start out ready. With
     * readyCount 2 and three tasks, the new fourth one moves to position 2.
     */
    public void add(ChannelEndpoint task2) {
        this.tasks.add(task2);
        List<ChannelEndpoint> list = this.tasks;
        int i = this.readyCount;
        Collections.swap(list, i, list.size() - 1);
        this.readyCount++;
    }

    /**
     * Returns true straight away while a read is still unfinished. Otherwise, ready tasks without
     * data are moved out of the ready region until one with data is found or none is left.
     */
    public boolean hasPending() {
        if (this.blocked) {
            return true;
        }
        while (this.readyCount > 0) {
            if (this.tasks.get(this.index).hasData()) {
                return true;
            }
            List<ChannelEndpoint> list = this.tasks;
            int pos = this.index;
            // Swaps the current task to the end of the ready region and shrinks the region. index
            // then points at the task swapped in, and it wraps to 0 if the removed one was the
            // last ready task.
            int last = this.readyCount - 1;
            this.readyCount = last;
            Collections.swap(list, pos, last);
            if (this.index == this.readyCount) {
                this.index = 0;
            }
        }
        return false;
    }

    public BytesSource next(TaskLogger logger) {
        return nextTask(logger, null);
    }

    /**
     * Reads from the task at index. A null read moves that task out of the ready region and the
     * next one is tried. When no ready task is left, code 35 is set on the logger and null is
     * returned.
     */
    public BytesSource nextTask(TaskLogger logger, TaskCallback<ChannelEndpoint> callback) {
        ChannelEndpoint task;
        while (this.readyCount > 0) {
            task = this.tasks.get(this.index);
            BytesSource nextTile = task.read();
            if (nextTile != null) {
                if (callback != null) {
                    callback.set(task);
                }
                // While the chunk has more data, index and current stay as they are, so the next
                // call reads the same task again.
                this.blocked = nextTile.hasMore();
                if (!this.blocked) {
                    this.current = task;
                    // Moves to the next ready task, wrapping around: with readyCount 3 and index
                    // 2, (2+1)%3 gives 0.
                    this.index = (this.index + 1) % this.readyCount;
                }
                return nextTile;
            }
            List<ChannelEndpoint> list = this.tasks;
            int pos = this.index;
            int last = this.readyCount - 1;
            this.readyCount = last;
            Collections.swap(list, pos, last);
            if (this.index == this.readyCount) {
                this.index = 0;
            }
        }
        logger.setCode(35);
        return null;
    }

    public void remove(ChannelEndpoint task) {
        int index = this.tasks.indexOf(task);
        // A ready task is first swapped to the last ready slot and the region is shrunk. Removing
        // it from the list afterwards then only shifts idle tasks, and the ready order stays the
        // same.
        if (index < this.readyCount) {
            List<ChannelEndpoint> list = this.tasks;
            int i = this.readyCount - 1;
            this.readyCount = i;
            Collections.swap(list, index, i);
            if (this.index == this.readyCount) {
                this.index = 0;
            }
        }
        this.tasks.remove(task);
        // If the removed task was the one being served, it is detached and forgotten.
        if (this.current == task) {
            this.current.detach();
            this.current = null;
        }
    }
}
