/*
 * A dialog that shows progress while one file is prepared for sharing, then hands the resulting
 * Uris to the host. In onActivityCreated it finds the FileItem by the Uri in its arguments and
 * registers PasteProgressListener, which moves the bar, tracks whether work has started, shows
 * errors and turns result names into Uris through FileUris. The started flag is saved across
 * recreation so that a recreated dialog still closes on the final IDLE. The host activity must
 * implement FilesPasteHost and ShareCompletionListener, and onDestroyView unregisters the listener
 * and cancels the work unless the activity is only changing configuration.
 */
package com.seltevio.files.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.io.File;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionFilters;
import unnamed.FileOperationError;
import unnamed.FileUris;
import unnamed.FilesPasteHost;
import unnamed.LayoutRes;
import unnamed.ResourceIds;
import unnamed.StringResources;
import unnamed.StyleRes;
import unnamed.StyleableRes;
import unnamed.Transformer2;

public class ShareProgressDialog extends DialogFragment {

    private static final String TAG = "FilesShareProgressDialog";
    private static final String KEY_PATH = "FilesShareProgressDialog.KEY_PATH";
    /**
     * Bundle key that keeps the started flag through instance state.
     */
    private static final String KEY_IS_STARTED = "FilesShareProgressDialog.KEY_IS_STARTED";
    public final PasteProgressListener pasteListener = new PasteProgressListener();
    public FileItem fileOperation;
    public FilesPasteHost host;
    public ProgressBar progressBar;
    public Activity activity;
    /**
     * Set once a PROGRESS state arrives; an IDLE before that leaves the dialog open, an IDLE after
     * it closes it.
     */
    public boolean started;
    public ShareCompletionListener listener;

    public static ShareProgressDialog newInstance(Uri absPath) {
        ShareProgressDialog progressDialog = new ShareProgressDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PATH, absPath);
        progressDialog.setArguments(args);
        return progressDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the negative button or a back press can close the dialog; touches outside are
        // ignored.
        dialog.setCanceledOnTouchOutside(false);
        Context context = getActivity();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Reads the dialog width and height from the PaxDialog attributes of this dialog's
                // theme once it is shown; missing values fall back to WRAP_CONTENT.
                TypedArray a = context.obtainStyledAttributes(
                        null,
                        StyleableRes.PaxDialog, // attributes name
                        0,
                        getTheme()); // defStyleRes. Default style that overrides default theme
                int minWidth = a.getLayoutDimension(StyleableRes.PaxDialog_dialogWidth,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                int minHeight = a.getLayoutDimension(StyleableRes.PaxDialog_dialogHeight,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                // The TypedArray is recycled once both dimensions have been read into ints, before
                // they are applied to the window.
                a.recycle();
                ((Dialog) dialog).getWindow().setLayout(minWidth, minHeight);
            }
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        Uri absPath = getArguments().getParcelable(KEY_PATH);
        fileOperation = host.getFilesModel().getBrowser().findItem(absPath);
        if (fileOperation == null) {
            PLog.w(TAG, "mFileItem == null");
            dismiss();
        } else {
            fileOperation.addOperationListener(pasteListener);
        }
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "onAttach");
        super.onAttach(context);
        // Activity is kept for later toasts, string lookups and the configuration-change check in
        // onDestroyView.
        activity = getActivity();
        // Both casts throw ClassCastException if the activity lacks either interface.
        listener = (ShareCompletionListener) context;
        host = ((FilesPasteHost) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setStyle(1, StyleRes.PrlTheme_PaxDialog);
        // A fresh dialog starts with false; a recreated one takes the value saved in
        // onSaveInstanceState.
        started = savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_STARTED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.view_files_share_progress_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView");
        super.onDestroyView();
        // Null when the item was not found, in which case there is no listener to remove and
        // nothing to cancel.
        if (fileOperation != null) {
            fileOperation.removeOperationListener(pasteListener);
            // Cancel the operation unless the activity is only being recreated
            if (!activity.isChangingConfigurations()) {
                fileOperation.cancelOperations();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so an operation already in PROGRESS is not treated as unstarted after recreation.
        outState.putBoolean(KEY_IS_STARTED, started);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView progressTitle = view.findViewById(ResourceIds.view_progress_text);
        progressTitle.setText(StringResources.files_prepare_sharing_title);
        progressBar = view.findViewById(ResourceIds.view_progress_bar);
        View positive = view.findViewById(ResourceIds.view_dialog_button_positive);
        // Only the negative button is offered, as a cancel action.
        positive.setVisibility(View.GONE);
        View negative = view.findViewById(ResourceIds.view_dialog_button_negative);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes the dialog, and onDestroyView then cancels the operation.
                getDialog().cancel();
            }
        });
    }

    public interface ShareCompletionListener {
        void onSharingCompleted(ShareProgressDialog dialog, Collection<Uri> uris);
    }

    public class PasteProgressListener implements FileItem.OperationListener {
        @Override
        public void onStart(FileItem element) {
            PLog.i(TAG, "onPasteStarted");
            // Each start resets the bar so a repeated operation does not begin at the old value.
            progressBar.setProgress(0);
        }

        @Override
        public void onProgress(FileItem element, int percent) {
            // Once the bar reads 100 further updates are dropped; for example a late 40 after 100
            // leaves the bar full.
            if (progressBar.getProgress() < 100) {
                progressBar.setProgress(percent);
            }
        }

        @Override
        public void onStateChanged(FileItem element, FileItem.OperationState state, String info) {
            PLog.i(TAG, "onPasteStateChanged: " + state);
            switch (state) {
                case PROGRESS:
                    started = true;
                    break;
                case IDLE:
                    if (started) {
                        dismiss();
                    }
                    break;
                default:
                    // Only PROGRESS and IDLE are expected here; any other state throws.
                    throw new IllegalStateException("never happens");
            }
        }

        @Override
        public void onError(FileItem element, Throwable error) {
            PLog.e(TAG, "onPasteFailed: ", error);
            // The failure is mapped to a FileOperationError, with ERROR_SHARING given as the
            // second argument.
            FileOperationError operationError =
                    FileOperationError.fromThrowable(error, FileOperationError.ERROR_SHARING);
            // A user cancellation closes the dialog quietly; any other error first shows a long
            // toast.
            if (operationError != FileOperationError.ERROR_CANCELLED) {
                // The error's code is used as a string resource id.
                String message = activity.getString(operationError.getCode());
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            // Every failure closes the dialog, and onDestroyView then cancels the operation unless
            // the activity is being recreated.
            dismiss();
        }

        @Override
        public void onResult(final FileItem element, List<String> collection) {
            PLog.i(TAG, "onPasteCompleted");
            Collection<Uri> result =
                    CollectionFilters.map(collection, new Transformer2<String, Uri>() {
                        @Override
                        public Uri transform(String path) {
                            // Each result name is joined to the item's target Uri text with the
                            // file separator; for a target ending in /share and a name a.txt this
                            // gives /share/a.txt, which FileUris turns into a Uri.
                            path = element.getTargetUri() + File.separator + path;
                            return FileUris.getUriForFile(activity, new File(path));
                        }
                    });
            // The results go to the host, and the dialog stays open until an IDLE state after
            // PROGRESS or the host closes it.
            listener.onSharingCompleted(ShareProgressDialog.this, result);
        }
    }

}
