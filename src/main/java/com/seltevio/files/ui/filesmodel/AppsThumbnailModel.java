/*
 * Models one file entry that loads the apps able to open it and its thumbnails at requested sizes,
 * and turns changes from either into item-changed notifications. listChildren gets FsApp protos
 * from appService and wraps each as LocalFileApp or RemoteFileApp, depending on whether the item
 * type is local. It installs them through setApps, which moves listener registrations and icon
 * watches from the old list to the new one. listSubItems chains that app load with waiting on the
 * data flow's fetchShare. Thumbnail listening runs from open2 to close, and thumbnailsWatched lets
 * onEntryChanged move the listener when the thumbnail id changes.
 */
package com.seltevio.files.ui.filesmodel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsThumbnail_proto.FsThumbnail;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import unnamed.AppComponents;
import unnamed.Dispatcher;
import unnamed.LocalFileApp;
import unnamed.RemoteFileApp;
import unnamed.AppService;
import unnamed.AsyncUtils;
import unnamed.DrawableIds2;
import unnamed.FsThumbnailCache;
import unnamed.ResourceColors;
import unnamed.ResultCallback;
import unnamed.UriUtils;

/**
 * Entry that loads its thumbnail and the list of apps that can open it.
 */
public abstract class AppsThumbnailModel extends EntryNode {

    public final AppService appService = AppComponents.getInstance().getEarManager();
    public final FsThumbnailCache thumbnailService = AppComponents.getInstance().getScrollManager();
    public boolean thumbnailsWatched;
    /**
     * Load state per (width, height) pair. A missing cell reads as IDLE, so getThumbnailState(64,
     * 64) before any request for that size returns IDLE.
     */
    public Table<Integer, Integer, FileItem.ThumbnailState> thumbnailStates = HashBasedTable.create();
    /**
     * Starts as an empty list so the first setApps has nothing to unregister. Afterwards it is
     * always the unmodifiable view that setApps installs.
     */
    public List<AppModel> apps = Collections.emptyList();


    public AppsThumbnailModel(FsItem.Host host, FsEntry entry, ItemType itemType) {
        super(host, entry, itemType);
    }

    public AppsThumbnailModel(FsItem parent, FsEntry entry, ItemType itemType) {
        super(parent, entry, itemType);
    }

    /**
     * One listener is shared by all apps, so an icon change in any of them re-renders this item.
     */
    public final AppModel.AppListener appListener = new AppModel.AppListener() {
        @Override
        public void onChanged(AppModel model) {
            getListeners().notifyItemChanged();
        }
    };

    public final FsThumbnailCache.ThumbnailListener thumbnailListener = new FsThumbnailCache.ThumbnailListener() {
        @Override
        public void onThumbnailLoaded(FsThumbnailCache cache, FsThumbnail thumbnail) {
            getListeners().notifyItemChanged();
        }
    };

    /**
     * The app list passed to the inner callback is not used. Loading the apps only has to finish
     * before the data-flow wait starts, and an error from either step goes to the caller.
     */
    @Override
    public void listSubItems(final ResultCallback<List<FsItem>> callback) {
        listChildren(new ResultCallback<List<AppModel>>() {
            @Override
            public void onSuccess(List<AppModel> result) {
                awaitDataLoaded(callback);
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        });
    }

    public void awaitDataLoaded(final ResultCallback<List<FsItem>> callback) {
        // The completion is delivered on Dispatcher.MAIN, and the child items are read at that
        // moment, not when the wait began.
        AsyncUtils.await(getDataFlow().fetchShare(), new ResultCallback<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                callback.onSuccess(getChildItems());
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        }, Dispatcher.MAIN);
    }

    /**
     * Each call replaces the whole app list with the service's answer, then notifies the item and
     * calls back.
     */
    @Override
    public void listChildren(final ResultCallback<List<AppModel>> callback) {
        appService.listApps(getEntryProto(), new ResultCallback<List<FsApp>>() {
            @Override
            public void onSuccess(List<FsApp> fsApps) {
                List<AppModel> result = new ArrayList<>(fsApps.size());
                for (FsApp fsApp : fsApps) {
                    // getType().isLocal() is the same for every element, so all apps in one result
                    // get the same wrapper kind.
                    result.add(getType().isLocal() ? new LocalFileApp(AppsThumbnailModel.this, fsApp)
                            : new RemoteFileApp(AppsThumbnailModel.this, fsApp));
                }
                // Install the apps before notifying, so listeners and the callback read the new
                // list through getApps.
                setApps(result);
                getListeners().notifyItemChanged();
                callback.onSuccess(getApps());
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The listener is only moved while watching, so an item that is closed or was never opened
     * gains no registration. If the thumbnail id is unchanged, the listener stays registered
     * against the old entry object.
     */
    @Override
    public void onEntryChanged(FsEntry oldEntry, FsEntry newEntry) {
        super.onEntryChanged(oldEntry, newEntry);
        if (thumbnailsWatched) {
            if (!oldEntry.getFsThumbnailId().equals(newEntry.getFsThumbnailId())) {
                thumbnailService.removeListener(oldEntry, thumbnailListener);
                thumbnailService.addListener(newEntry, thumbnailListener);
            }
        }
    }

    @Override
    public void open2() {
        super.open2();
        thumbnailService.addListener(getEntry(), thumbnailListener);
        thumbnailsWatched = true;
    }

    @Override
    public void addToSelection() {
        getHost().onItemsSelected(Collections.singletonList(this));
    }

    @Override
    public void close() {
        super.close();
        thumbnailService.removeListener(getEntry(), thumbnailListener);
        thumbnailsWatched = false;
    }

    @Override
    public List<AppModel> getApps() {
        return apps;
    }

    @Override
    public void open() {
        getHost().onItemUpdated(this);
    }

    /**
     * A read-only host gets the large default file icon, any other host gets the small one.
     */
    @Override
    public Drawable getDefaultIcon() {
        FsItem.Host host = getHost();
        return ResourceColors.getDrawable(host.getContext(), host.isReadOnly() ? DrawableIds2.files_file_default_large : DrawableIds2.files_file_default_small);
    }

    @Override
    public FileItem.ThumbnailState getThumbnailState(int width, int height) {
        FileItem.ThumbnailState state = thumbnailStates.get(width, height);
        return state == null ? FileItem.ThumbnailState.IDLE : state;
    }

    /**
     * A cached thumbnail gives its parsed cache URL. Otherwise this returns Uri.EMPTY, marks the
     * size LOADING and starts a fetch. The fetch callback records LOADED_SUCCESSFULLY or
     * LOAD_FAILED and notifies the item, and the fetched thumbnail itself is not used here.
     */
    @Override
    public Uri getThumbnailUri(final int width, final int height) {
        final FsEntry entry = getEntry();
        FsThumbnail thumbnail = thumbnailService.getThumbnail(entry, width, height);
        Uri result;
        if (thumbnail == null) {
            result = Uri.EMPTY;
            thumbnailStates.put(width, height, FileItem.ThumbnailState.LOADING);
            thumbnailService.fetchThumbnail(entry, width, height, new ResultCallback<FsThumbnail>() {
                @Override
                public void onSuccess(FsThumbnail result) {
                    thumbnailStates.put(width, height, FileItem.ThumbnailState.LOADED_SUCCESSFULLY);
                    getListeners().notifyItemChanged();
                }

                @Override
                public void onError(Throwable t) {
                    thumbnailStates.put(width, height, FileItem.ThumbnailState.LOAD_FAILED);
                    getListeners().notifyItemChanged();
                }
            });
        } else {
            result = UriUtils.parse(thumbnail.getCacheUrl());
        }
        return result;
    }

    /**
     * Old apps are detached first, so their icon callbacks stop reaching this item. Each new app
     * gets appListener before refreshIcon, so a callback triggered by the registration is already
     * heard.
     */
    public final void setApps(List<AppModel> apps) {
        for (AppModel app : this.apps) {
            app.stopImageWatch();
            app.removeListener(appListener);
        }
        this.apps = Collections.unmodifiableList(apps);
        for (AppModel app : this.apps) {
            app.addListener(appListener);
            app.refreshIcon();
        }
    }
}
