/*
 * Implements FilesBrowser.FilesBrowserListener with empty method bodies, so a subclass overrides
 * only the callbacks it cares about and the rest do nothing. Most callbacks receive the
 * FilesBrowser that raised them. Many come in start, complete and fail groups for one kind of
 * action, and the fail variants usually carry a Throwable.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

import java.util.List;

/**
 * No method here records or forwards anything, so an overriding subclass has no need to call
 * super.
 */
public class EmptyFileModelListener implements FilesBrowser.FilesBrowserListener {
    @Override public void onSortOrderChanged(FilesBrowser browser) {}
    @Override public void onSearchFailed(FilesBrowser browser, Throwable error) {}
    @Override public void onSearchCancelled(FilesBrowser browser) {}
    @Override public void onSearchParamsChanged(FilesBrowser browser, FileSearchParams params) {}
    /**
     * Rename callbacks receive the affected FileItem; onRenamed also receives the new filename as
     * a String.
     */
    @Override public void onRenameFailed(FilesBrowser browser, FileItem item, Throwable error) {}
    @Override public void onRenamed(FilesBrowser browser, FileItem item, String filename) {}
    @Override public void onRenameStarted(FilesBrowser browser, FileItem item) {}
    /**
     * Operation callbacks identify the operation by a String id instead of a FileItem.
     */
    @Override public void onOperationCompleted(FilesBrowser browser, String id) {}
    @Override public void onOperationStarted(FilesBrowser browser, String id) {}
    @Override public void onOperationFailed(FilesBrowser browser, String operationId, Throwable error) {}
    @Override public void onFileSystemChanged(FilesBrowser browser) {}
    @Override public void onLoadFailed(FilesBrowser browser, FileItem item, Throwable throwable) {}
    @Override public void onLoadStarting(FilesBrowser browser, FileItem item) {}
    @Override public void onLoadCompleted(FilesBrowser browser, FileItem item) {}
    /**
     * Paste, use-offline and share each have started, completed and failed callbacks keyed by
     * FileItem, and each failed variant carries a Throwable.
     */
    @Override public void onPasteFailed(FilesBrowser browser, FileItem item, Throwable error) {}
    @Override public void onPasteCompleted(FilesBrowser browser, FileItem item) {}
    @Override public void onPasteStarted(FilesBrowser browser, FileItem item) {}
    @Override public void onUseOfflineFailed(FilesBrowser browser, FileItem item, Throwable throwable) {}
    @Override public void onUseOfflineCompleted(FilesBrowser browser, FileItem item) {}
    /**
     * Besides the single item, onUseOfflineStarting also receives a List of FileItem.
     */
    @Override public void onUseOfflineStarting(FilesBrowser browser, FileItem item, List<FileItem> items) {}
    @Override public void onShareFailed(FilesBrowser browser, FileItem item, Throwable error) {}
    @Override public void onShareStarting(FilesBrowser browser, FileItem item) {}
    @Override public void onShareCompleted(FilesBrowser browser, FileItem item) {}
    @Override public void onSearchUpdated(FilesBrowser browser) {}
    @Override public void onActiveLocationChanged(FilesBrowser browser) {}
    @Override public void onCreateFailed(FilesBrowser browser, Throwable error) {}
    @Override public void onCreateStarted(FilesBrowser browser, String filename) {}
    @Override public void onCreateCompleted(FilesBrowser browser) {}
    @Override public void onCurrentItemChanged(FilesBrowser browser) {}
    /**
     * Progress arrives as a plain int, which the default ignores.
     */
    @Override public void onProgress(FilesBrowser browser, int progress) {}
    @Override public void onFileItemChanged(FilesBrowser browser) {}
    /**
     * onRefresh is the only callback here that takes no FilesBrowser argument.
     */
    @Override public void onRefresh() {}
    @Override public void onLocationItemChanged(FilesBrowser browser) {}
    /**
     * onError reports an int value rather than a Throwable.
     */
    @Override public void onError(FilesBrowser browser, int error) {}
    /**
     * The browse and location callbacks that start a move, and onLocationChanged, receive the
     * target location as a Uri.
     */
    @Override public void onBrowseStarted(FilesBrowser browser, Uri location) {}
    @Override public void onBrowseDone(FilesBrowser browser) {}
    @Override public void onBrowseLocationFailed(FilesBrowser browser, Throwable error) {}
    @Override public void onBrowseLocationStarted(FilesBrowser browser, Uri path) {}
    @Override public void onBrowseLocationDone(FilesBrowser browser) {}
    @Override public void onResolveFailed(FilesBrowser browser) {}
    @Override public void onLocationChanged(FilesBrowser browser, Uri path) {}
    @Override public void onPreview(FilesBrowser browser) {}
}
