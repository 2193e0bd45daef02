/*
 * A fragment that lists the apps able to open one file and lets the user pick one. It takes the
 * file's Uri from its arguments and follows the files model's state: PREPARING_OPEN_WITH shows the
 * progress view, IDLE hides it and builds the adapter once, and any other state closes the
 * chooser. Picking an app calls update() on it and closes; a touch on the background cancels the
 * model operation and closes. The host activity must implement FilesPasteHost and DismissListener,
 * and every listener added while the fragment is shown is removed in onDestroyView.
 */
package com.seltevio.files.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.UserMessageUtils;
import com.seltevio.files.ui.filesmodel.FileItem;

import unnamed.FileOperationError;
import unnamed.FilesModel;
import unnamed.FilesModelListenerAdapter;
import unnamed.FilesPasteHost;
import unnamed.LayoutRes;
import unnamed.OpenState;
import unnamed.ResourceIds;
import unnamed.StringResources;

public class OpenWithDialog extends Fragment {
    private static final String TAG = "FilesOpenWithDialog";
    private static final String KEY_PATH = "FilesOpenWithDialog.KEY_PATH";
    public final OpenWithStateCallback mOpenWithStateCallback = new OpenWithStateCallback();
    public final FileListener mFileListener = new FileListener();
    public FilesPasteHost mHost;
    public FileItem mFileItem;
    public View progressContainer;
    public RecyclerView mAppList;
    public DismissListener mListener;
    /**
     * Clicks resolve the AppModel through the adapter at the reported position, so mAdapter is set
     * before any row can be clicked.
     */
    public final OpenWithAdapter.ItemClickListener listener = new OpenWithAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            mAdapter.getItem(position).update();
            dismiss();
        }
    };
    public OpenWithAdapter mAdapter;

    public static OpenWithDialog newInstance(Uri absPath) {
        OpenWithDialog fragment = new OpenWithDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PATH, absPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only while mFileItem is null, so later IDLE states reuse the same adapter instead of
     * building a new one. It needs mAppList from onCreateView, and if the browser cannot find the
     * path it closes without building a list.
     */
    public final void setupAdapter() {
        if (mFileItem == null) {
            Uri absPath = getArguments().getParcelable(KEY_PATH);
            mFileItem = mHost.getFilesModel().getBrowser().findItem(absPath);
            if (mFileItem == null) {
                dismiss();
            } else {
                // Registered only when the item exists; onDestroyView removes it under the same
                // null check.
                mFileItem.addChildObserver(mFileListener);
                mAdapter = new OpenWithAdapter(mFileItem, mHost.getImageManager(), listener,
                        LayoutRes.item_files_open_with);
                mAppList.setAdapter(mAdapter);
            }
        }
    }

    public final void cancel() {
        PLog.i(TAG, "onCancel");
        // Asks the model to stop the pending request before closing, so no work keeps running for
        // a closed chooser.
        mHost.getFilesModel().cancelOperation();
        dismiss();
    }

    public final void setProgressVisible(boolean visible) {
        // Progress and list are exclusive: exactly one of the two views is visible.
        progressContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        mAppList.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        mHost.getFilesModel().addListener(mOpenWithStateCallback);
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "onAttach");
        super.onAttach(context);
        // Both casts throw ClassCastException if the activity does not implement these interfaces.
        mHost = ((FilesPasteHost) context);
        mListener = (DismissListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_file_open_with, container, false);
        // A touch on the background cancels the request
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    cancel();
                }
                // Returns true for every event, not just ACTION_DOWN, so no touch passes through
                // to views behind the chooser.
                return true;
            }
        });
        progressContainer = view.findViewById(ResourceIds.view_progress_container);
        mAppList = view.findViewById(ResourceIds.view_app_list);
        mAppList.setHasFixedSize(true);
        mAppList.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView");
        super.onDestroyView();
        if (mFileItem != null) {
            mFileItem.removeChildObserver(mFileListener);
        }
        // Pairs with addListener in onActivityCreated so the model stops calling back into a
        // fragment without views.
        mHost.getFilesModel().removeListener(mOpenWithStateCallback);
    }

    public final void dismiss() {
        // Closing is delegated to the host; this fragment never removes itself.
        mListener.onDismissRequested(this);
    }

    public interface DismissListener {
        void onDismissRequested(OpenWithDialog openWithDialog);
    }

    public class FileListener implements FileItem.ChildObserver {
        @Override
        public void onItemChanged(FileItem item) {
            // A changed item can have another app list, so the whole list is rebound.
            mAdapter.notifyDataSetChanged();
        }

        /**
         * A removed item closes the chooser rather than show stale apps.
         */
        @Override
        public void onItemRemoved(FileItem item) {
            dismiss();
        }

        @Override
        public void onRenamed(FileItem item) {
            // do nothing
        }
    }

    public class OpenWithStateCallback extends FilesModelListenerAdapter {

        @Override
        public void onStateChanged(FilesModel operation, OpenState state,
                FileOperationError error) {
            PLog.i(TAG, "onStateChanged: " + state);
            switch (state) {
                case IDLE:
                    setProgressVisible(false);
                    setupAdapter();
                    break;
                case PREPARING_OPEN_WITH:
                    setProgressVisible(true);
                    break;
                default:
                    dismiss();
                    break;
            }
        }

        @Override
        public void onLoadFinished(FilesModel operation, FileOperationError error) {
            // A failed load shows the message for the error's code and closes.
            if (error != FileOperationError.OK) {
                UserMessageUtils.showLongToast(getActivity(), error.getCode());
                dismiss();
            } else {
                // The item is looked up again from the path rather than through mFileItem, which
                // is only set once IDLE has been handled.
                Uri absPath = getArguments().getParcelable(KEY_PATH);
                FileItem item = mHost.getFilesModel().getBrowser().findItem(absPath);
                // A missing item is ignored here; only a found item with an empty app list shows
                // the no-applications message and closes.
                if (item != null && item.getApps().isEmpty()) {
                    UserMessageUtils
                            .showLongToast(getActivity(), StringResources.files_open_with_error_no_applications);
                    dismiss();
                }
            }
        }
    }

}
