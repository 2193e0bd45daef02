package unnamed;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last known state of the objects that events and cached requests brought, each under its
 * URL and class; lists under the URL of the request that fetched them.
 */
public class EventCache {
    private final Map<String, AbstractMessage> messages = new ConcurrentHashMap<>();
    private final Map<String, List<? extends AbstractMessage>> lists = new ConcurrentHashMap<>();

    /**
     * The message under the URL, or null when none of that class is there.
     */
    public <T extends AbstractMessage> T get(Uri uri, Class<T> messageClass) {
        return messageClass.cast(messages.get(key(uri, messageClass)));
    }

    public void put(AbstractMessage message) {
        messages.put(key(EventBus.toUri(message), message.getClass()), message);
    }

    public <T extends AbstractMessage> List<T> getList(Uri uri, Class<T> messageClass) {
        List<? extends AbstractMessage> list = lists.get(uri.toString());
        if (list == null) {
            return null;
        }
        List<T> result = new ArrayList<>(list.size());
        for (AbstractMessage message : list) {
            if (!messageClass.isInstance(message)) {
                return null;
            }
            result.add(messageClass.cast(message));
        }
        return result;
    }

    public <T extends AbstractMessage> void putList(Uri uri, List<T> list) {
        lists.put(uri.toString(), new ArrayList<>(list));
    }

    public void addOrUpdate(List<AbstractMessage> changed) {
        for (AbstractMessage message : changed) {
            put(message);
        }
    }

    public void remove(List<AbstractMessage> removed) {
        for (AbstractMessage message : removed) {
            messages.remove(key(EventBus.toUri(message), message.getClass()));
        }
    }

    private static String key(Uri uri, Class<?> messageClass) {
        return uri + " " + messageClass.getName();
    }
}
