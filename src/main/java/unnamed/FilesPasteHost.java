package unnamed;

import com.seltevio.files.ui.preview.PreviewFactory;

/**
 * The files screen as its fragments and dialogs reach it: the files model, the drag controller and
 * the images of dragged files, the preview factory, the shared-link analytics, whether the desktop
 * is suspended, and objects kept across the screen's re-creation under a key.
 */
public interface FilesPasteHost {
    FilesModel getFilesModel();

    FilesDragImageProvider getImageManager();

    DragController getDragController();

    PreviewFactory getPreviewFactory();

    SharedLinkSessionAnalytics getSharedLinkAnalytics();

    boolean isDesktopNotSuspended();

    Object getRetained(String key);

    void putRetained(String key, Object value);

    void removeRetained(String key);
}
