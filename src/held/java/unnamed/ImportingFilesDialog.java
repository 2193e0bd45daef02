/*
 * Shows a progress dialog with an indeterminate bar and an importing title, and ties its life to
 * the host's navigator. O1 captures the host by casting the given context, so that context must
 * implement FileViewerContext. The state listener is added in L1 and removed in Y1, both through
 * that host, so O1 must run before either of them. The listener shows a long toast for any import
 * error other than OK and ERROR_CANCELLED, and calls x3 for every state except IMPORTING_FILES.
 * Cancelling the dialog clears the navigator.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.UserMessageUtils;

import java.util.Collection;

public class ImportingFilesDialog extends DialogWindow {

    public class ImportStateListener extends FilesModelListenerAdapter {

        @Override
        public void onFilesImported(FilesModel engine, Collection<String> fileNames, FileOperationError error)
        {
            // A cancelled import raises no toast, the same as a successful one.
            if (error != FileOperationError.OK && error != FileOperationError.ERROR_CANCELLED) {
                UserMessageUtils.showLongToast(E0(), error.getCode());
            }
        }

        @Override
        public void onStateChanged(FilesModel engine, OpenState state, FileOperationError error) {
            PLog.i("ImportingFilesDialog", "onStateChanged: " + state);
            switch (state) {
                case IMPORTING_FILES: {
                    // do nothing
                    break;
                }
                default: {
                    // Every state other than IMPORTING_FILES lands here, including states that
                    // carry an error.
                    ImportingFilesDialog.this.x3();
                }
            }
        }

    }

    public FileViewerContext host;
    public final ImportStateListener stateListener = new ImportStateListener();

    @Override
    public void O1(Context context) {
        PLog.i("ImportingFilesDialog", "onAttach");
        super.O1(context);
        // Throws ClassCastException if the context does not implement FileViewerContext.
        host = (FileViewerContext)context;
    }

    @Override
    public void Y1() {
        PLog.i("ImportingFilesDialog", "onDestroyView");
        super.Y1();
        host.getNavigator().removeListener(stateListener);
    }

    @Override
    public void L1(Bundle savedInstanceState) {
        PLog.i("ImportingFilesDialog", "onActivityCreated");
        super.L1(savedInstanceState);
        host.getNavigator().addListener(stateListener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        host.getNavigator().clear();
    }

    @Override
    public Dialog B3(Bundle savedInstanceState) {
        Dialog result = new CompatDialog(L0());
        View view = LayoutInflater.from(L0()).inflate(FileLayoutRes.progress_dialog, null);
        result.setContentView(view);
        String title = q1(StringResources.files_importing_files);
        ((TextView)view.findViewById(ResourceIds.view_progress_text)).setText(title);
        ((ProgressBar)view.findViewById(ResourceIds.view_progress_bar)).setIndeterminate(true);
        // Only an explicit cancel can close the dialog; touches outside it are ignored.
        result.setCanceledOnTouchOutside(false);
        result.setCancelable(true);
        return result;
    }
}
