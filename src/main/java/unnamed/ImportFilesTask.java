package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.FileImporter;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation;
import com.seltevio.files.ui.filesmodel.FilesModelImpl;
import com.seltevio.files.ui.filesmodel.FsItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The files model's step while files of this device (picked, or shared into the app) are imported
 * (IMPORTING_FILES), as the request that the model keeps asks: into a folder of the files model
 * through the app's import folder, from where they are copied into it (a name that is there
 * already is kept, and the file gets another); or into a folder of this device at once. The names
 * of the files imported are told at the end.
 */
public class ImportFilesTask extends FileTask {
    private FileOperationRequest request;
    private FsItem folder;

    public ImportFilesTask() {
        super(OpenState.IMPORTING_FILES);
    }

    @Override
    public void onRefreshFinished() {
        request = getView().getFileOperation();
        getView().execute(null);
        folder = getView().getFilesModel().findItemByPath(request.destination);
        getView().getFileAccess().startImport(request.paths,
                folder == null ? request.destination : Uri.parse(CacheDirectory.get().getAbsolutePath()));
    }

    @Override
    public void onFinished(FileImporter importer, Collection<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        if (folder == null) {
            finish(names, FileOperationError.OK);
        } else {
            copy(new ArrayList<>(files), new ArrayList<>(), names);
        }
    }

    /** Finds each imported file in the files model, then copies them all into the folder. */
    private void copy(List<File> files, List<FsItem> found, List<String> names) {
        FilesModelImpl model = getView().getFilesModel();
        if (found.size() == files.size()) {
            folder.copyItems(found, FsOperation.NameClashPolicy.KeepBoth, new ResultCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> result) {
                    finish(names, FileOperationError.OK);
                }

                @Override
                public void onFailure(Throwable error) {
                    finish(names, FileOperationError.fromThrowable(error, FileOperationError.ERROR_IMPORTING_FILES));
                }
            });
            return;
        }
        String path = UriUtils.encodePath(files.get(found.size()).getAbsolutePath());
        model.resolveUri(Uri.withAppendedPath(model.findHomeItem().getPath(), path), new ResultCallback<FsItem>() {
            @Override
            public void onSuccess(FsItem item) {
                found.add(item);
                copy(files, found, names);
            }

            @Override
            public void onFailure(Throwable error) {
                finish(names, FileOperationError.fromThrowable(error, FileOperationError.ERROR_IMPORTING_FILES));
            }
        });
    }

    @Override
    public void onError(FileImporter importer, FileImporter.ImportError error) {
        finish(Collections.emptyList(), error == FileImporter.ImportError.CANCELLED
                ? FileOperationError.ERROR_CANCELLED : FileOperationError.ERROR_IMPORTING_FILES);
    }

    private void finish(Collection<String> names, FileOperationError error) {
        getView().getFileOperations().notifyFilesImported(names, error);
        getView().notifyResult(new OpenEvent(), error);
    }
}
