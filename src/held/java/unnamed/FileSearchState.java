package unnamed;

import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * Posts a single result event for a search: cancelled, error, or OK.
 */
public class FileSearchState extends FileTask {
    public FileSearchState(FileSearchParams p) {
        super(OpenState.SEARCHING);
        bindParams(p);
    }

    public void bindParams(FileSearchParams p) {

    }

    @Override
    public void onCancelled(FilesBrowser files) {
        super.onCancelled(files);

        getResultEvents().post(new OpenEvent(), FileOperationError.ERROR_CANCELLED);
    }

    @Override
    public void onError(FilesBrowser files, Throwable t) {
        super.onError(files, t);

        getResultEvents().post(new OpenEvent(), FileOperationError.ERROR_SEARCH);
    }

    /**
     * Partial results post nothing. OK is posted only once the search reports done.
     */
    @Override
    public void onResult(FilesBrowser files) {
        super.onResult(files);

        if (files.getSearch().isDone()) {
            getResultEvents().post(new OpenEvent(), FileOperationError.OK);
        }
    }
}
