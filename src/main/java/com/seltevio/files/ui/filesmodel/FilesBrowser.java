/*
 * Contract for a file browsing session. It covers the navigation position (root, parent, current),
 * view settings (sort order, hidden files, grid mode), the shared Clipboard, lookup of an item by
 * Uri, the search model and listener registration. FilesBrowserListener is how implementations
 * report back. Most long operations (load, rename, paste, share, use offline, create, browse and
 * generic operations) arrive as started, completed and failed callbacks, and the remaining
 * callbacks signal state changes.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import java.util.List;

public interface FilesBrowser {

    FileItem getRoot();
    FileItem getParent();

    FileItem getCurrent();

    boolean isLoaded();

    SortOrder getSortOrder();
    void setSortOrder(SortOrder order);

    void setShowHidden(boolean show);

    boolean isGridMode();
    void setGridMode(boolean gridMode);

    Clipboard getClipboard();

    FileItem findItem(Uri uri);
    SearchModel getSearch();

    void addListener(FilesBrowserListener listener);
    void removeListener(FilesBrowserListener listener);

    /**
     * Each callback except onRefresh receives the browser that raised it, so one listener can
     * serve several browsers.
     */
    interface FilesBrowserListener {
        void onSortOrderChanged(FilesBrowser browser);
        void onSearchFailed(FilesBrowser browser, Throwable error);
        void onSearchCancelled(FilesBrowser browser);
        void onSearchParamsChanged(FilesBrowser browser, FileSearchParams params);
        void onRenameFailed(FilesBrowser browser, FileItem item, Throwable error);
        void onRenamed(FilesBrowser browser, FileItem item, String filename);
        void onRenameStarted(FilesBrowser browser, FileItem item);
        /**
         * Operations are identified by a string id, so the started, completed and failed events of
         * one operation can be matched through that id.
         */
        void onOperationCompleted(FilesBrowser browser, String id);
        void onOperationStarted(FilesBrowser browser, String id);
        void onOperationFailed(FilesBrowser browser, String operationId, Throwable error);
        void onFileSystemChanged(FilesBrowser browser);
        void onLoadFailed(FilesBrowser browser, FileItem item, Throwable throwable);
        void onLoadStarting(FilesBrowser browser, FileItem item);
        void onLoadCompleted(FilesBrowser browser, FileItem item);
        void onPasteFailed(FilesBrowser browser, FileItem item, Throwable error);
        void onPasteCompleted(FilesBrowser browser, FileItem item);
        void onPasteStarted(FilesBrowser browser, FileItem item);
        void onUseOfflineFailed(FilesBrowser browser, FileItem item, Throwable throwable);
        void onUseOfflineCompleted(FilesBrowser browser, FileItem item);
        /**
         * Unlike its completed and failed counterparts, the starting callback also carries the
         * list of items involved.
         */
        void onUseOfflineStarting(FilesBrowser browser, FileItem item, List<FileItem> items);
        void onShareFailed(FilesBrowser browser, FileItem item, Throwable error);
        void onShareStarting(FilesBrowser browser, FileItem item);
        void onShareCompleted(FilesBrowser browser, FileItem item);
        void onSearchUpdated(FilesBrowser browser);
        void onActiveLocationChanged(FilesBrowser browser);
        void onCreateFailed(FilesBrowser browser, Throwable error);
        void onCreateStarted(FilesBrowser browser, String filename);
        void onCreateCompleted(FilesBrowser browser);
        void onCurrentItemChanged(FilesBrowser browser);
        void onProgress(FilesBrowser browser, int progress);
        void onFileItemChanged(FilesBrowser browser);
        void onRefresh();
        void onLocationItemChanged(FilesBrowser browser);
        void onError(FilesBrowser browser, int error);
        void onBrowseStarted(FilesBrowser browser, Uri location);
        void onBrowseDone(FilesBrowser browser);
        void onBrowseLocationFailed(FilesBrowser browser, Throwable error);
        void onBrowseLocationStarted(FilesBrowser browser, Uri path);
        void onBrowseLocationDone(FilesBrowser browser);
        void onResolveFailed(FilesBrowser browser);
        void onLocationChanged(FilesBrowser browser, Uri path);
        void onPreview(FilesBrowser browser);
    }

}
