package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.utils.PLog;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Asks before removing the given items of the folder the list shows. Only their ids are kept, so
 * the items are looked up again in that folder.
 */
public class DeleteDialog extends BaseDialogFragment {
    private static final String KEY_IDS = "DeleteDialog.KEY_IDS";

    public FilesPasteHost host;

    public static DeleteDialog newInstance(Collection<FileItem> items) {
        ArrayList<String> ids = new ArrayList<>();
        for (FileItem item : items) {
            ids.add(item.getId());
        }
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_IDS, ids);
        DeleteDialog dialog = new DeleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (FilesPasteHost) context;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(getString(StringResources.files_remove));
        setPositiveText(getString(StringResources.files_remove));
        setNegativeText(getString(StringResources.dialog_cancel));
        View rootView = inflater.inflate(Layouts.pax_alert_dialog_view, container, false);
        ((TextView) rootView.findViewById(ResourceIds.view_dialog_message))
                .setText(getString(StringResources.files_remove_message));
        return rootView;
    }

    @Override
    public void onPositiveButton() {
        PLog.i("DeleteDialog", "onRemove");
        FileItem folder = host.getFilesModel().getBrowser().getCurrent();
        List<String> ids = getArguments().getStringArrayList(KEY_IDS);
        List<FileItem> items = new ArrayList<>();
        for (FileItem child : folder.getChildren()) {
            if (ids.contains(child.getId())) {
                items.add(child);
            }
        }
        if (!items.isEmpty()) {
            // setSelected(items) removes them (FsItem.Host.onItemsMoved); deleteItems copies.
            folder.setSelected(items);
        }
        super.onPositiveButton();
    }
}
