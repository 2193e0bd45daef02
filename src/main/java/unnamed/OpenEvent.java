package unnamed;

import android.net.Uri;

/**
 * The files model's idle step, reached once a location is open: a folder asked for through the
 * model's navigateTo is opened in the files model from here.
 */
public class OpenEvent extends FileTask {

    public OpenEvent() {
        super(OpenState.IDLE);
    }

    @Override
    public void onFolderOpened(Uri uri) {
        super.onFolderOpened(uri);
        getView().getFilesModel().openUri(uri);
    }
}
