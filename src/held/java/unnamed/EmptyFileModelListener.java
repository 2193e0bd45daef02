package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FilesModelImpl;

import java.util.List;

/**
 * Listener whose every callback does nothing. Extend it and override only the events you need; a
 * new method added to FilesBrowserListener must also get an empty body here, or every subclass
 * stops compiling.
 */
public class EmptyFileModelListener implements FilesBrowser.FilesBrowserListener {
    @Override public void onStarted(FilesBrowser model) {}
    @Override public void onUpdated(FilesBrowser model) {}
    @Override public void onCleared(FilesBrowser model) {}
    @Override public void onStopped(FilesBrowser model) {}
    @Override public void onRefreshed(FilesBrowser model) {}

    /**
     * Change notifications carry the new value as an argument, so an override can read it without
     * querying the model again.
     */
    @Override public void onParentChanged(FilesBrowser model, Uri parent) {}
    @Override public void onCountChanged(FilesBrowser model, int count) {}
    @Override public void onPageChanged(FilesBrowser model, int page) {}
    @Override public void onSortChanged(FilesBrowser model) {}
    @Override public void onFilterChanged(FilesBrowser model, String filter) {}

    @Override public void onItemSelectedChanged(FilesBrowser model, FileItem item) {}
    @Override public void onItemChanged(FilesBrowser model, FileItem item) {}
    @Override public void onItemAdded(FilesBrowser model, FileItem item) {}
    @Override public void onItemRemoved(FilesBrowser model, FileItem item) {}
    @Override public void onItemVisible(FilesBrowser model, FileItem item) {}
    @Override public void onBackPressed() {}

    @Override public void onUriOpened(FilesBrowser model, Uri location) {}
    @Override public void onUriResolved(FilesBrowser model, Uri location) {}
    /**
     * Failure callbacks only receive the error. With this base class, any failure that is not
     * overridden is silently dropped.
     */
    @Override public void onItemFailed(FilesBrowser model, FileItem item, Throwable error) {}

    @Override public void onError(FilesBrowser model, Throwable error) {}
    @Override public void onFailure(FilesBrowser model, Throwable error) {}
    @Override public void onFileError(FilesBrowser model, FileItem item, Throwable error) {}
    @Override public void onItemError(FilesBrowser model, FileItem item, Throwable error) {}
    @Override public void onBrowseStarted(FilesBrowser model) {}
    @Override public void onShown(FilesBrowser model) {}
    @Override public void onHidden(FilesBrowser model) {}
    @Override public void onLocationSelected(FilesBrowser model, String location) {}
    @Override public void onSearchQueryChanged(FilesBrowser model, String query) {}
    @Override public void onSearchFinished(FilesBrowser model) {}
    @Override public void onItemSelected(FilesBrowser model, FileItem item) {}
    @Override public void onItemRenamed(FilesBrowser model, FileItem item, String newName) {}
    @Override public void onItemActivated(FilesBrowser model, FileItem item) {}
    @Override public void onLoaded(FilesBrowser model) {}
    @Override public void onLoadStarted(FilesBrowser model) {}
    @Override public void onItemLoadError(FilesBrowser model, FileItem item, Throwable error) {}
    @Override public void onSearchParamsChanged(FilesBrowser model, FileSearchParams params) {}
    @Override public void onPreviewError(FilesBrowser model, FileItem item, Throwable error) {}
    @Override public void onOperationError(FilesBrowser model, String operation, Throwable error) {}
    @Override public void onLoadError(FilesBrowser model, Throwable error) {}
    @Override public void onItemOpened(FilesBrowser model, FileItem item) {}
    @Override public void onChildrenLoaded(FilesBrowser model, FileItem item, List<FileItem> children) {}

    /**
     * Unlike the other callbacks, this one receives a FilesModelImpl rather than a FilesBrowser.
     */
    @Override public void onModelAttached(FilesModelImpl related) {}
}
