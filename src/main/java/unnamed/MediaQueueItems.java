/*
 * Reads a queue id or description from an object that must be a MediaSession.QueueItem, or the
 * cast throws.
 */
package unnamed;

import android.media.session.MediaSession;

public class MediaQueueItems {
    public static long getQueueItemId(Object queueItemObj) {
        return ((MediaSession.QueueItem) queueItemObj).getQueueId();
    }

    public static Object getQueueItemDescription(Object queueItemObj) {
        return ((MediaSession.QueueItem) queueItemObj).getDescription();
    }
}
