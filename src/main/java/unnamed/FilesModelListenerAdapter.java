package unnamed;

import java.util.Collection;

/**
 * The files model's listener with every callback empty; listeners extend it and override only
 * what they handle.
 */
public abstract class FilesModelListenerAdapter implements FilesModelListener {

    @Override public void onErrorShown(FilesModel model, int message) {}

    @Override public void onOpenRequested(FilesModel model, FilesModel.OpenType openType) {}

    @Override public void onLoadFinished(FilesModel model, FileOperationError error) {}

    @Override public void onSearchFinished(FilesModel model, FileOperationError error) {}

    @Override public void onDesktopSet(FilesModel model, FileOperationError error) {}

    @Override public void onFilesImported(FilesModel model, Collection<String> urls, FileOperationError error) {}

    @Override public void onFilesRemoved(FilesModel model, Collection<String> urls, FileOperationError error) {}

    @Override public void onRenamingItemEnd(FilesModel model, FileOperationError status, String error) {}

    @Override public void onEmptyModel(FilesModel model) {}

    @Override public void onServerIdSet(FilesModel model, String serverId, FileOperationError error) {}

    @Override public void onStateChanged(FilesModel model, OpenState state, FileOperationError error) {}

    @Override public void onCancelled(FilesModel model) {}
}
