package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.BaseFolderModel;
import com.seltevio.files.ui.filesmodel.FsItem;
import com.seltevio.files.ui.filesmodel.ItemActions;
import com.seltevio.files.ui.filesmodel.ItemType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The "Add cloud" entry of the root's locations, after the clouds: choosing it shows the clouds
 * that can be mounted. The root keeps it under its key, which is also its path segment.
 */
public class RootItemWrapper extends BaseFolderModel {
    public static final String KEY = "add_cloud";

    public RootItemWrapper(FsItem root) {
        super(root, ItemType.ADD_CLOUD);
    }

    @Override
    public String getCategory() {
        return KEY;
    }

    @Override
    public String getId() {
        return KEY;
    }

    @Override
    public String getName() {
        return getHost().getContext().getString(StringResources.files_add_cloud);
    }

    @Override
    public String getFileSystemId() {
        return "";
    }

    @Override
    public String getDesktopId() {
        return "";
    }

    @Override
    public Uri getPath() {
        return Uri.parse("/" + KEY);
    }

    @Override
    public FsItem withPathSegments(LinkedList<String> segments) {
        return segments.isEmpty() ? this : null;
    }

    @Override
    public void listSubItems(ResultCallback<List<FsItem>> callback) {
        callback.onSuccess(Collections.<FsItem>emptyList());
    }

    @Override
    public ItemActions getActions() {
        return new ItemActions.Builder().clearActions().build();
    }

    @Override
    public void invalidate() {
        getHost().onItemOpened(this);
        getHost().onItemHidden(this);
        getHost().onItemStarred(getParent());
    }
}
