package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import java.util.List;

/**
 * Read side of the file browser: the current location, sorting, the clipboard, search and listener
 * registration.
 */
public interface FilesBrowser {

    FileItem getRoot();
    FileItem getParent();

    FileItem getCurrent();

    boolean isLoaded();

    SortOrder getSortOrder();
    void setSortOrder(SortOrder order);

    void setShowHidden(boolean show);

    Clipboard getClipboard();

    FileItem findItem(Uri uri);
    SearchModel getSearch();

    void addListener(FilesBrowserListener listener);
    void removeListener(FilesBrowserListener listener);

    /**
     * Callbacks for browser state changes. An implementer must supply every method, since none has
     * a default body.
     */
    interface FilesBrowserListener {

        /**
         * Passes the concrete model rather than the browser interface.
         */
        void onModelChanged(FilesModelImpl model);

        void onBrowserReady(FilesBrowser browser);

        void onLoadStarted(FilesBrowser browser);
        void onLoaded(FilesBrowser browser);
        void onLoadError(FilesBrowser browser, Throwable e);

        void onCurrentChanged(FilesBrowser browser, FileItem current);
        void onChildrenLoaded(FilesBrowser browser, FileItem parent, List<FileItem> items);

        void onItemLoaded(FilesBrowser browser, FileItem item);
        void onItemLoadError(FilesBrowser browser, FileItem item, Throwable e);

        void onItemUpdated(FilesBrowser browser, FileItem item);
        void onItemFailed(FilesBrowser browser, FileItem item, Throwable e);
        void onItemSwitched(FilesBrowser browser, FileItem item);
        void onItemFocused(FilesBrowser browser, FileItem item);

        void onCleared(FilesBrowser browser);
        void onDisconnected(FilesBrowser browser);
        void onReset(FilesBrowser browser);

        void onUriChanged(FilesBrowser browser, Uri uri);
        void onUriLoaded(FilesBrowser browser, Uri uri);

        void onUriOpened(FilesBrowser browser, Uri uri);

        void onItemOpenFailed(FilesBrowser browser, FileItem item, Throwable e);

        void onItemAdded(FilesBrowser browser, FileItem item);
        void onItemMoved(FilesBrowser browser, FileItem item);
        void onItemRemoved(FilesBrowser browser, FileItem item);

        void onCountChanged(FilesBrowser browser, int count);

        void onError(FilesBrowser browser, Throwable e);

        void onNameChanged(FilesBrowser browser, String name);
        void onNameError(FilesBrowser browser, String name, Throwable error);

        void onFilterChanged(FilesBrowser browser, String query);

        void onStarted(FilesBrowser browser);
        void onStopped(FilesBrowser browser);
        /**
         * This overload of onCleared takes no browser, unlike onCleared(FilesBrowser), so
         * implementers must handle both.
         */
        void onCleared();
        void onProgress(FilesBrowser browser, int progress);
        void onItemMessage(FilesBrowser browser, FileItem item, String message);

        void onItemError(FilesBrowser browser, FileItem item, Throwable error);
        void onItemPasteFailed(FilesBrowser browser, FileItem item, Throwable error);

        void onFilesStarted(FilesBrowser browser);
        void onFilesCleared(FilesBrowser browser);
        void onRefreshed(FilesBrowser browser);

        void onClosed(FilesBrowser browser);

        // search
        void onSearchParams(FilesBrowser browser, FileSearchParams params);
        void onSearchQuery(FilesBrowser browser, String query);
        void onSearchError(FilesBrowser browser, Throwable error);
    }

}
