package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Round-robin queue of endpoints. <br/>
 * The first {@link RunQueue#activeCount} entries of {@link RunQueue#endpoints} are active, <br/>
 * {@link RunQueue#cursor} points at the active endpoint that is used next.
 */

public class RunQueue {
    /**
     * Index of end of active endpoints in {@link RunQueue#endpoints}.<br>
     * Endpoints from 0 (left) to {@link RunQueue#activeCount} (right) are active.
     */
    public int activeCount = 0;
    /**
     * Index of the next active endpoint to use; reset to 0 whenever it reaches activeCount.
     */
    public int cursor = 0;
    /**
     * Set while the source still had data after the last write, so the same endpoint keeps the
     * cursor.
     */
    public boolean ready = false;
    /**
     * Set when the endpoint under the cursor is removed in the middle of a write.
     */
    public boolean restart = false;
    public final List<ChannelEndpoint> endpoints = new ArrayList<>();

    /**
     * Moves {@param context} to active queue
     *
     * @param context endpoint
     */
    public void activate(ChannelEndpoint context) {
        // The context must already be in endpoints and must not be active yet. Swapping it into
        // slot activeCount and then widening the range makes it active.
        Collections.swap(endpoints, endpoints.indexOf(context), activeCount);
        activeCount++;
    }

    /**
     * Adds new endpoint to the queue and activates it
     *
     * @param context new endpoint
     */
    public void add(ChannelEndpoint context) {
        endpoints.add(context);
        activate(context);
    }

    /**
     * Drops active endpoints that are not ready.
     *
     * @return true if ready is set or an active endpoint is ready, else false
     */
    public boolean hasReady() {
        if (ready)
            return true;
        while (activeCount > 0) {
            ChannelEndpoint current = endpoints.get(cursor);
            if (current.isReady())
                return true;
            // A non-ready endpoint is swapped to the end of the active range. Example: activeCount
            // 3 and cursor 2 gives activeCount 2, and the cursor wraps to 0.
            Collections.swap(endpoints, cursor, --activeCount);
            if (cursor == activeCount)
                cursor = 0;
        }
        return false;
    }

    /**
     * Writes to the next active endpoint that accepts the data
     *
     * @param byteSource    data to write
     * @param errorCallback receives the error code when no active endpoint is left
     * @param seek          receives the endpoint that accepted the data, may be null
     * @return false if no active endpoint is left, else true
     */
    public boolean advance(BytesSource byteSource, TaskLogger errorCallback, TaskCallback<ChannelEndpoint> seek) {
        // the current endpoint was removed while ready was set: skip without writing
        if (restart) {
            // Stays set while the source reports more data, and nothing is written meanwhile.
            ready = byteSource.hasMore();
            restart = ready;
            return true;
        }

        while (activeCount > 0) {
            if (endpoints.get(cursor).write(byteSource)) {
                if (seek != null)
                    seek.setValue(endpoints.get(cursor));
                break;
            } else {
                // An endpoint that refuses the data leaves the active range. When it held the last
                // active slot, the cursor wraps instead of swapping.
                if (cursor < (--activeCount))
                    Collections.swap(endpoints, cursor, activeCount);
                else
                    cursor = 0;
            }
        }

        if (activeCount == 0) {
            // Error code 35 is reported only when every active endpoint has been dropped.
            errorCallback.setErrno(35);
            return false;
        }

        // The cursor moves on only after the source is drained, so a partial write keeps the same
        // endpoint for the next call.
        ready = byteSource.hasMore();
        if (!ready) {
            endpoints.get(cursor).flush();
            if (++cursor >= activeCount)
                cursor = 0;
        }
        return true;
    }

    /**
     * Removes {@param client} from queue
     *
     * @param client specified endpoint
     */
    public void remove(ChannelEndpoint client) {
        int arrayIndex = endpoints.indexOf(client);
        // Removing the endpoint that is mid-write makes the next advance skip the rest of that
        // data.
        if (arrayIndex == cursor && ready) {
            restart = true;
        }
        if (arrayIndex < activeCount) {
            Collections.swap(endpoints, arrayIndex, --activeCount);
            if (cursor == activeCount) {
                cursor = 0;
            }
        }
        // Removes by object because the swap may have moved the endpoint's index.
        endpoints.remove(client);
    }
};
