package unnamed;

import java.util.Collection;

/**
 * What the files model tells its listeners: each change of its step, and the ends of the jobs it
 * runs. FilesModelListenerAdapter is its empty implementation.
 */
public interface FilesModelListener {

    void onErrorShown(FilesModel model, int message);

    void onOpenRequested(FilesModel model, FilesModel.OpenType openType);

    void onLoadFinished(FilesModel view, FileOperationError mode);

    void onSearchFinished(FilesModel view, FileOperationError error);

    void onDesktopSet(FilesModel view, FileOperationError oo);

    void onFilesImported(FilesModel view, Collection<String> urls, FileOperationError oo);

    void onFilesRemoved(FilesModel view, Collection<String> urls, FileOperationError oo);

    void onRenamingItemEnd(FilesModel view, FileOperationError status, String error);

    void onEmptyModel(FilesModel view);

    void onServerIdSet(FilesModel newState, String serverId, FileOperationError error);

    void onStateChanged(FilesModel view, OpenState host, FileOperationError error);

    void onCancelled(FilesModel view);
}
