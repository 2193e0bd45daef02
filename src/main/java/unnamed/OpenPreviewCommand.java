package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FileItem;

public class OpenPreviewCommand extends FileTask {

    public final Uri previewUri;

    public OpenPreviewCommand(Uri previewUri) {
        super(OpenState.OPENING_PREVIEW);
        this.previewUri = previewUri;
    }

    @Override
    public void onResolveFailed(FilesBrowser oldResult) {
        super.onResolveFailed(oldResult);
        // An ERROR_OPEN_PREVIEW result is posted when the file to show can't be found. onPreview
        // posts OK when it runs.
        getView().notifyResult(new OpenEvent(),
                FileOperationError.ERROR_OPEN_PREVIEW);
    }

    @Override
    public Uri getCurrentPath() {
        return previewUri;
    }

    /**
     * Opens the root item in preview mode unless its type is virtual and it is not on the desktop.
     *
     * @param result
     *              browse result
     */
    @Override
    public void onPreview(FilesBrowser result) {
        super.onPreview(result);
        FileItem rootItem = result.getRoot();
        Uri rootUri = EventBus.getFileSystemUri(rootItem.getFileSystemId());

        // A virtual root is opened only when its file-system URI is the desktop URI. An OK result
        // is posted whether or not a file was opened.
        if (!rootItem.getType().isVirtual() ||
                    rootUri.equals(getView().getDesktopUri())) {
            Uri targetUri = result.getRoot().getPath();
            getView().setFileInfo(new FileOpenRequest(targetUri, FilesModel.OpenType.PREVIEW));
        }

        getView().notifyResult(new OpenEvent(), FileOperationError.OK);
    }
}
