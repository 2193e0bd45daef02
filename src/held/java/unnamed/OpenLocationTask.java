/*
 * Opens the location at a stored Uri and reports the outcome. onError maps the failure to an error
 * value. onOpened records the desktop id, reports OK and then selects an item. Both paths set the
 * status result before posting an OpenEvent with the same value.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.ItemType;

public class OpenLocationTask extends FileTask {

    public final Uri uri;

    public OpenLocationTask(Uri uri) {
        super(OpenState.OPENING_LOCATION);
        this.uri = uri;
    }

    @Override
    public void onError(FilesBrowser browser, Throwable e) {
        super.onError(browser, e);
        int code = ErrorCodes.getErrorCode(e);
        // Only this one error code maps to the SSL handshake error. Every other code, 0 included,
        // gives the generic open-location error.
        FileOperationError error = code == 0x80000414
                ? FileOperationError.ERROR_SSL_HANDSHAKE_FAILED
                : FileOperationError.ERROR_OPEN_LOCATION;
        getContext().getStatus().setResult(error);
        getContext().post(new OpenEvent(), error);
    }

    @Override
    public void onOpened(FilesBrowser browser) {
        super.onOpened(browser);
        FileItem previous = browser.getParent();
        FileItem current = browser.getRoot();
        FileItem home = getContext().getModel().getHome();
        FileItem desktop = getContext().getModel().getDesktop();
        getContext().setDesktopId(current.getDesktopId());
        getContext().getStatus().setResult(FileOperationError.OK);
        getContext().post(new OpenEvent(), FileOperationError.OK);
        // When the browser's parent is the home item, the desktop is selected and no volume is
        // searched for.
        if(previous == home) {
            desktop.select();
        } else {
            // find the topmost item below the root
            FileItem top = current;
            // Stops at the first ancestor whose parent is null or of type ROOT. If current's own
            // parent is ROOT, top stays current.
            while(top.getParent() != null && top.getParent().getType() != ItemType.ROOT) {
                top = top.getParent();
            }
            // Skipped only when previous is that top item and current lies below it. Otherwise the
            // first volume among previous's locations is selected, and nothing is selected if none
            // is a volume.
            if(previous != top || current == top) {
                for (FileItem item : previous.getLocationsList()) {
                    if (item.isVolume()) {
                        item.select();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

}
