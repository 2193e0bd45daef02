/*
 * File task that starts in the SEARCHING open state and reports an outcome to its view, each
 * report carrying a new OpenEvent. It reports ERROR_CANCELLED when a refresh starts and
 * ERROR_SEARCH when the search fails. It reports OK on an update whose search is no longer
 * running.
 */
package unnamed;

import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

public class FileSearchState extends FileTask {
    public FileSearchState(FileSearchParams p) {
        super(OpenState.SEARCHING);
        bindParams(p);
    }

    public void bindParams(FileSearchParams p) {

    }

    @Override
    public void onRefreshStarted() {
        super.onRefreshStarted();

        getView().notifyResult(new OpenEvent(), FileOperationError.ERROR_CANCELLED);
    }

    @Override
    public void onSearchFailed(FilesBrowser files, Throwable t) {
        super.onSearchFailed(files, t);

        getView().notifyResult(new OpenEvent(), FileOperationError.ERROR_SEARCH);
    }

    @Override
    public void onSearchUpdated(FilesBrowser files) {
        super.onSearchUpdated(files);

        // Updates that arrive while the search is still running report nothing to the view.
        if (!files.getSearch().isSearching()) {
            getView().notifyResult(new OpenEvent(), FileOperationError.OK);
        }
    }
}
