/*
 * Exposes shared objects by type (FilesModel, FilesDragImageProvider, FileStorage, DataSource,
 * PreviewFactory), a string-keyed property store and navigation to a URI string.
 */
package unnamed;

import com.seltevio.files.ui.preview.PreviewFactory;

public interface FileViewerContext {
    FilesModel getNavigator();

    FilesDragImageProvider getSettings();

    FileStorage getStorage();

    DataSource getDataSource();

    PreviewFactory getPreviewHandler();

    void setProperty(String key, Object value);

    Object getProperty(String key);

    void navigateTo(String uri);
}
