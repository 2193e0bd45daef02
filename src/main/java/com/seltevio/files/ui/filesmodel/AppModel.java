/*
 * Wraps one FsApp proto that belongs to a file item, and serves the app's name, id and icon URI.
 * Icons come from the ImageCache taken from AppComponents. refreshIcon registers imageListener
 * against the app and stopImageWatch removes it. While it is registered, each image-change
 * callback goes through AppListenerHub, so every AppListener gets onChanged with this model.
 * Subclasses decide what update does.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp;
import com.seltevio.access.utils.protobuffers.FsImage_proto.FsImage;

import unnamed.AppComponents;
import unnamed.ImageCache;
import unnamed.ListenerCollection;
import unnamed.UriUtils;

public abstract class AppModel {

    public final AppListenerHub listeners = new AppListenerHub();
    public final ImageCache imageService = AppComponents.getInstance().getMouseManager();
    public final FsApp app;
    public final FsItem parentNode;

    public AppModel(FsItem parent, FsApp app) {
        this.parentNode = parent;
        this.app = app;
    }

    public FileItem getParent() {
        return parentNode;
    }

    public abstract void update();

    public void addListener(AppListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppListener listener) {
        listeners.remove(listener);
    }

    /**
     * Must be balanced by stopImageWatch; AppsThumbnailModel.setApps does both when it swaps its
     * app list.
     */
    public void refreshIcon() {
        imageService.addListener(app, imageListener);
    }

    public void stopImageWatch() {
        imageService.removeListener(app, imageListener);
    }

    public interface AppListener {
        void onChanged(AppModel model);
    }

    public String getAppName() {
        return app.getName();
    }

    public String getAppId() {
        return app.getFsAppId();
    }

    /**
     * On a cache miss this returns Uri.EMPTY and asks the cache to load the image. The later
     * image-change callback notifies listeners, so they can call again and get the parsed cache
     * URL.
     */
    public Uri getIconUri() {
        Uri result;
        FsImage image = imageService.getImage(app);
        if (image == null) {
            result = Uri.EMPTY;
            imageService.requestImage(app);
        } else {
            result = UriUtils.parse(image.getCacheUrl());
        }
        return result;
    }

    public final ImageCache.Listener imageListener = new ImageCache.Listener() {
        @Override
        public void onImageChanged(ImageCache service, FsImage image) {
            listeners.notifyChanged();
        }
    };

    public final class AppListenerHub extends ListenerCollection<AppListener> {
        public void notifyChanged() {
            for (AppListener listener : getListeners()) {
                listener.onChanged(AppModel.this);
            }
        }
    }
}
