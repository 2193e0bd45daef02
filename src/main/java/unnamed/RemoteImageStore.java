/*
 * Keeps a map of images that arrive through the @DataEvent handlers, keyed by image id with any
 * size suffix removed, and tells listeners after every change. Each handler drops images that
 * DesktopChecks places off the current desktop, then logs, updates the map and notifies every
 * listener. register and unregister hand the store to EventBus. getImage looks up with the same
 * key rule, so any size variant of an id finds the stored entry.
 */
package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.Image_proto;

import java.util.HashMap;
import java.util.Map;

public class RemoteImageStore {
    public final Map<String, Image_proto.Image> images;
    public final ListenerList listeners;
    /**
     * Starts as the default instance. setDesktop replaces it but does not re-filter images already
     * stored.
     */
    public Desktop_proto.Desktop desktop;

    public RemoteImageStore() {
        this.images = new HashMap<>();
        this.listeners = new ListenerList();
        this.desktop = Desktop_proto.Desktop.getDefaultInstance();
    }


    public Image_proto.Image getImage(String imageId) {
        return images.get(keyFor(imageId));
    }

    public void addListener(RemoteImageListener listener) {
        listeners.add(listener);
    }

    // Cuts the image id at the size separator, if there is one.
    public final String keyFor(String imageId) {
        // Example: an id made of abc, the separator and a size maps to abc, so all sizes of one
        // image share a key and the latest event wins.
        int pos = imageId.indexOf(Constants_proto.Constants.getDefaultInstance().getSizeSeparator());
        return pos == -1 ? imageId : imageId.substring(0, pos);
    }

    public void setDesktop(Desktop_proto.Desktop desktop) {
        this.desktop = desktop;
    }

    public final boolean isIgnored(Image_proto.Image image) {
        return !DesktopChecks.isImageOnDesktop(desktop, image);
    }

    public void register() {
        EventBus.register(this);
    }

    public void removeListener(RemoteImageListener listener) {
        listeners.remove(listener);
    }

    public void unregister() {
        EventBus.unregister(this);
    }

    @DataEvent("DataAdded")
    public void onImageAdded(Image_proto.Image image) {
        if (isIgnored(image)) {
            return;
        }
        PLog.i("RemoteImages", "onImageAdded: " + image.getCacheUrl());
        String key = keyFor(image.getImageId());
        // put replaces an entry with the same key, so added and changed events are stored alike.
        images.put(key, image);
        listeners.notifyListeners();
    }

    @DataEvent("DataChanged")
    public void onImageChanged(Image_proto.Image image) {
        if (isIgnored(image)) {
            return;
        }
        PLog.i("RemoteImages", "onImageChanged: " + image.getCacheUrl());
        String key = keyFor(image.getImageId());
        images.put(key, image);
        listeners.notifyListeners();
    }

    @DataEvent("DataRemoved")
    public void onImageRemoved(Image_proto.Image image) {
        if (isIgnored(image)) {
            return;
        }
        PLog.i("RemoteImages", "onImageRemoved: " + image.getCacheUrl());
        String key = keyFor(image.getImageId());
        // Removes the key even when the event named a different size variant from the stored one.
        images.remove(key);
        listeners.notifyListeners();
    }

    public interface RemoteImageListener {
        void onImagesChanged(RemoteImageStore imageStore);
    }

    /**
     * Declared as an inner class so notifyListeners can pass the enclosing store to each listener.
     */
    public final class ListenerList extends ListenerCollection<RemoteImageListener> {
        public void notifyListeners() {
            for (RemoteImageListener listener : getListeners()) {
                listener.onImagesChanged(RemoteImageStore.this);
            }
        }
    }
}
