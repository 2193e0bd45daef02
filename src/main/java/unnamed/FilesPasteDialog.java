/*
 * Shows a paste dialog for one target folder item, found by the Uri passed in its arguments, with
 * the clipboard's items listed in a ListView. onActivityCreated connects the dialog to the host's
 * clipboard model and subscribes to the target item's operation callbacks. PasteListener then
 * switches the views between list, progress and conflict layouts as the item reports states. The
 * item list lives in the host's retained store under TAG_ADAPTER_DATA, so it survives
 * configuration changes. onDestroyView unsubscribes, and on a real teardown it cancels the
 * operation and drops that retained list.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filelist.FilePasteView;
import com.seltevio.files.ui.filesmodel.Clipboard;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

import java.util.List;

public class FilesPasteDialog extends androidx.fragment.app.DialogFragment {

    private static final String TAG = "FilesPasteDialog";
    private static final String TAG_ADAPTER_DATA = "FilesPasteDialog.TAG_ADAPTER_DATA";
    private static final String FILE_ITEM_PATH_KEY = "FilesPasteDialog.FILE_ITEM_PATH_KEY";
    private static final String IS_DND_KEY = "FilesPasteDialog.IS_DND_KEY";

    /**
     * Both listeners are created once per fragment, so the same instances can be removed in
     * onDestroyView after being added in onActivityCreated.
     */
    public final FileModelListener fileModelListener = new FileModelListener();
    public final PasteListener pasteListener = new PasteListener();

    public FilesPasteHost host;
    public Activity activity;
    public TextView titleView;
    public TextView subtitleView;
    public ProgressBar progressBar;
    public ListView listView;
    public View footerView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView conflictText;
    public CheckBox applyToAllCheckBox;
    public View threeButtonFooter;
    public Uri filePath;
    /**
     * Set only by a successful finishPaste; once true, onStateChanged ignores further state
     * callbacks so a closing dialog does not relayout.
     */
    public boolean finished;
    public PasteAdapter adapter;
    public List<FileItem> pasteItems;
    public FileItem fileItem;
    public Clipboard fileModel;
    /**
     * Last state received from the target item; it stays null until the first onStateChanged call.
     */
    public FileItem.OperationState pasteState;

    /**
     * The apply-to-all box follows the given visibility only when there is more than one item;
     * with a single item it stays INVISIBLE even during a conflict.
     */
    public final void setButtonVisibility(int visibility) {
        conflictText.setVisibility(visibility);
        applyToAllCheckBox.setVisibility(pasteItems.size() > 1 ? visibility : View.INVISIBLE);
        threeButtonFooter.setVisibility(visibility);
    }

    public final void setListVisibility(int visibility) {
        listView.setVisibility(visibility);
        footerView.setVisibility(visibility);
    }

    /**
     * Refills the shared list in place instead of replacing it, because the adapter and the host's
     * retained store hold this same list object; an empty clipboard closes the dialog.
     */
    public final void reloadItems() {
        pasteItems.clear();
        pasteItems.addAll(getFileItems());

        if (pasteItems.isEmpty()) {
            PLog.w(TAG, "Adapter data is empty");
            dismiss();
        }
    }

    /**
     * The operation's title string is formatted with the item count, e.g. three items pass 3 as
     * the format argument.
     */
    public final void updateTitle() {
        int resourceId = getOperation().getTitle();
        titleView.setText(activity.getString(resourceId, pasteItems.size()));
    }

    public Clipboard.ClipboardAction getOperation() {
        return fileModel.getAction();
    }

    public FilesPasteHost getFilesHost() {
        return host;
    }

    public List<FileItem> getFileItems() {
        return fileModel.getSortedItems();
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Only a successful result marks the dialog finished and dismisses it; finishPaste(false)
     * leaves the dialog shown.
     */
    public void finishPaste(boolean success) {
        if (success) {
            finished = true;
            dismiss();
        }
    }

    /**
     * Reads directly from the outer pasteItems list, so notifyDataSetChanged must follow every
     * reloadItems for the rows to match.
     */
    public class PasteAdapter extends BaseFileListAdapter {

        public PasteAdapter(Context context, FilesBrowser browser, FilesDragImageProvider config) {
            super(context, browser, config);
        }

        @Override
        public int getCount() {
            return pasteItems.size();
        }

        @Override
        public Object getItem(int position) {
            return getFileItem(position);
        }

        @Override
        public FileItem getFileItem(int position) {
            return pasteItems.get(position);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return getInflater().inflate(LayoutRes.item_file_paste, parent, false);
        }

        @Override
        public void bindView(final int position, View view) {
            super.bindView(position, view);
            FilePasteView pasteView = (FilePasteView) view;
            // Rows are faded to 0.3 alpha and disabled while the list is disabled, which happens
            // when the PROGRESS state disables the whole view tree.
            pasteView.setAlpha(listView.isEnabled() ? 1f : 0.3f);
            ViewUtils.setEnabledRecursively(pasteView, listView.isEnabled());
            // The position is captured at bind time. Removing an item changes the clipboard, which
            // reaches FileModelListener and reloads the list when the state is IDLE.
            pasteView.setOnRemoveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileModel.removeItem(position);
                }
            });
        }
    }

    public class FileModelListener implements Clipboard.ClipboardListener {

        @Override
        public void onClipboardChanged(Clipboard clipboard) {
            // Clipboard edits are applied only while idle, so the list does not change under a
            // running paste or an open conflict. Because pasteState starts null, edits are also
            // ignored until an IDLE state has arrived.
            if(pasteState != FileItem.OperationState.IDLE) {
                return;
            }
            reloadItems();
            updateTitle();
            adapter.notifyDataSetChanged();
        }
    }

    public class PasteListener implements FileItem.OperationListener {

        @Override
        public void onStart(FileItem fileItem) {
            PLog.i(TAG, "onPasteStarted");
            progressBar.setProgress(0);
        }

        @Override
        public void onProgress(FileItem fileItem, int progress) {
            PLog.i(TAG, "onPasteProgress: " + progress);
            // Once the bar has reached 100, for example after an IDLE state, later progress values
            // are dropped until onStart resets it to 0.
            if (progressBar.getProgress() < 100) {
                progressBar.setProgress(progress);
            }
        }

        @Override
        public void onStateChanged(FileItem fileItem, FileItem.OperationState state, String argument) {
            PLog.i(TAG, "onPasteStateChanged: " + state);
            if (isFinished()) {
                return;
            }
            pasteState = state;
            switch (state) {
                case PROGRESS: {
                    setListVisibility(View.VISIBLE);
                    setButtonVisibility(View.INVISIBLE);
                    // The whole tree is disabled first and then the negative button is enabled
                    // again, so dismissing stays possible during the paste. Dismissing leads to
                    // onDestroyView, which cancels operations unless the configuration is
                    // changing.
                    ViewUtils.setEnabledRecursively(getView(), false);
                    negativeButton.setEnabled(true);
                    updateTitle();
                    adapter.notifyDataSetChanged();
                    break;
                }
                case CONFLICT: {
                    // The list is swapped for the conflict text and the keep-both, cancel and
                    // replace footer.
                    setListVisibility(View.INVISIBLE);
                    setButtonVisibility(View.VISIBLE);
                    ViewUtils.setEnabledRecursively(getView(), true);
                    updateTitle();
                    // The operation's already-exists string is formatted with the state argument
                    // and parsed as legacy-mode HTML, so markup in the resource is rendered.
                    Spanned message = Html.fromHtml(getString(getOperation().getAlreadyExistsMessage(), argument), Html.FROM_HTML_MODE_LEGACY, null, null);
                    conflictText.setText(message);
                    break;
                }
                case IDLE: {
                    setListVisibility(View.VISIBLE);
                    setButtonVisibility(View.INVISIBLE);
                    ViewUtils.setEnabledRecursively(getView(), true);
                    progressBar.setProgress(100);
                    reloadItems();
                    updateTitle();
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void onError(FileItem fileItem, Throwable throwable) {
            PLog.e(TAG, "onPasteFailed: ", throwable);
            // The fallback error depends on the operation, ERROR_MOVE for MOVE and ERROR_COPY
            // otherwise. fromThrowable may map the throwable to another value such as
            // ERROR_CANCELLED.
            FileOperationError error = FileOperationError.fromThrowable(throwable,
                getOperation().equals(Clipboard.ClipboardAction.MOVE) ?
                    FileOperationError.ERROR_MOVE :
                    FileOperationError.ERROR_COPY);
            // A cancellation gets no toast; any other error shows its string for a long duration.
            if (error != FileOperationError.ERROR_CANCELLED) {
                CharSequence message = activity.getString(error.getCode());
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            finishPaste(false);
        }

        @Override
        public void onResult(FileItem fileItem, List<String> newPath) {
            PLog.i(TAG, "onPasteCompleted");
            finishPaste(true);
        }
    }

    /**
     * The Uri is stored as a Parcelable and read back in onCreate. The drag-and-drop flag is read
     * only when the positive button is pressed.
     */
    public static Bundle createArguments(Uri filePath, boolean isDnd) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(FILE_ITEM_PATH_KEY, filePath);
        bundle.putBoolean(IS_DND_KEY, isDnd);
        return bundle;
    }

    public static FilesPasteDialog newInstance(Uri filePath, boolean isDnd) {
        FilesPasteDialog pasteDialog = new FilesPasteDialog();
        pasteDialog.setArguments(createArguments(filePath, isDnd));
        return pasteDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Context context = getActivity();

        // The size is applied once the dialog is shown, using the window of the shown dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The dimensions come from the dialog theme and fall back to WRAP_CONTENT when an
                // attribute is absent; the TypedArray is recycled as soon as both values are read.
                TypedArray array = context.obtainStyledAttributes(null, StyleableRes.PaxDialog, 0, getTheme());
                int width = array.getLayoutDimension(StyleableRes.PaxDialog_dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                int height = array.getLayoutDimension(StyleableRes.PaxDialog_dialogHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
                array.recycle();
                Window window = ((Dialog) dialog).getWindow();
                window.setLayout(width, height);
            }
        });
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        PLog.i(TAG, "onAttach");
        super.onAttach(context);
        activity = getActivity();
        // The attaching context must implement FilesPasteHost, otherwise this cast throws
        // ClassCastException.
        host = (FilesPasteHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // style 1: dialog without a title
        setStyle(1, StyleRes.PrlTheme_FilesPasteDialog);
        finished = false;
        // Arguments must come from newInstance or createArguments; without them getArguments
        // returns null and this line throws.
        filePath = (Uri) getArguments().get(FILE_ITEM_PATH_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.view_files_paste_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PLog.i(TAG, "onViewCreated");
        titleView = (TextView) view.findViewById(ResourceIds.view_paste_dialog_title);
        subtitleView = (TextView) view.findViewById(ResourceIds.view_paste_dialog_subtitle);
        progressBar = (ProgressBar) view.findViewById(ResourceIds.view_paste_dialog_progress);
        listView = (ListView) view.findViewById(ResourceIds.view_files_paste_list);
        footerView = view.findViewById(ResourceIds.dialog_two_button_footer);
        negativeButton = (TextView) view.findViewById(ResourceIds.view_dialog_button_negative);
        positiveButton = (TextView) view.findViewById(ResourceIds.view_dialog_button_positive);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        positiveButton.setText(StringResources.files_paste);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time from the arguments, which the fragment keeps
                // across re-creation.
                final boolean isDnd = getArguments().getBoolean(IS_DND_KEY);
                // Starts the paste into the target item and then notifies the item's host. The
                // cast requires the target found by the browser to be an FsItem.
                PasteActions.paste(fileModel, fileItem, isDnd);
                ((FsItem) fileItem).getHost().onPaste((FsItem) fileItem);
            }
        });
        conflictText = (TextView) view.findViewById(ResourceIds.view_files_paste_conflict_text);
        applyToAllCheckBox = (CheckBox) view.findViewById(ResourceIds.view_files_paste_apply_to_all);
        // On API 17 and above the same extra padding is added to each side of the checkbox on top
        // of its current padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int padding = getResources().getDimensionPixelSize(DimenRes.files_apply_to_all_checkbox_padding);
            applyToAllCheckBox.setPadding(
                padding + applyToAllCheckBox.getPaddingLeft(),
                padding + applyToAllCheckBox.getPaddingTop(),
                padding + applyToAllCheckBox.getPaddingRight(),
                padding + applyToAllCheckBox.getPaddingBottom()
            );
        }
        threeButtonFooter = view.findViewById(ResourceIds.dialog_three_button_footer);
        TextView keepBothButton = (TextView) threeButtonFooter.findViewById(ResourceIds.view_dialog_button_left);
        keepBothButton.setText(StringResources.files_paste_keep_both);
        // Keep-both and replace both pass the apply-to-all choice to the target item, calling
        // setBusy and setWatching respectively.
        keepBothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isApplyToAll = applyToAllCheckBox.isChecked();
                fileItem.setBusy(isApplyToAll);
            }
        });
        TextView cancelButton = (TextView) threeButtonFooter.findViewById(ResourceIds.view_dialog_button_center);
        // Cancel in the conflict footer dismisses the dialog just as the negative button does.
        cancelButton.setText(StringResources.dialog_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView replaceButton = (TextView) threeButtonFooter.findViewById(ResourceIds.view_dialog_button_right);
        replaceButton.setText(StringResources.files_paste_replace);
        replaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isApplyToAll = applyToAllCheckBox.isChecked();
                fileItem.setWatching(isApplyToAll);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        PLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        Context applicationContext = getActivity().getApplicationContext();
        // The model is fetched before the null check on the target item, but listeners are
        // attached only after it, which is why onDestroyView tests fileItem before removing them.
        fileModel = host.getFilesModel().getBrowser().getClipboard();
        // A list retained from an earlier instance is reused; otherwise a new empty list is
        // created and stored so a later re-created dialog finds it.
        pasteItems = (List<FileItem>) host.getRetained(TAG_ADAPTER_DATA);
        if (pasteItems == null) {
            pasteItems = CollectionUtils.newArrayList();
            host.putRetained(TAG_ADAPTER_DATA, pasteItems);
        }
        FilesBrowser browser = host.getFilesModel().getBrowser();
        fileItem = browser.findItem(filePath);
        // If the browser has no item for the Uri, the dialog closes without an adapter or
        // listeners.
        if (fileItem == null) {
            PLog.w(TAG, "mFileItem == null");
            dismiss();
            return;
        }
        Uri cacheUri = fileItem.getCacheUri();
        subtitleView.setText(cacheUri.toString());
        FilesDragImageProvider config = host.getImageManager();
        adapter = new PasteAdapter(applicationContext, browser, config);
        listView.setAdapter(adapter);
        fileItem.addOperationListener(pasteListener);
        // The clipboard listener is attached last, after the adapter exists, because its callback
        // calls adapter.notifyDataSetChanged.
        fileModel.attachListener(fileModelListener);
    }

    @Override
    public void onDestroyView() {
        PLog.i(TAG, "onDestroyView");
        super.onDestroyView();
        if (fileItem != null) {
            fileModel.removeListener(fileModelListener);
            fileItem.removeOperationListener(pasteListener);
        }
        // During a configuration change the operation keeps running and the retained list is kept
        // for the next instance. A real teardown cancels the operation and discards the list.
        if (!activity.isChangingConfigurations()) {
            if (fileItem != null) {
                fileItem.cancelOperations();
            }
            host.removeRetained(TAG_ADAPTER_DATA);
        }
    }
}
