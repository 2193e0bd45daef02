package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltevio.files.ui.FileView;
import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FileSearchParams;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

/**
 * List adapter over file items of a browser: each row is a FileView bound to its item. Between
 * start and release it hears the browser's search events through the onSearch* hooks.
 */
public abstract class BaseFileListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final FilesBrowser model;
    private final FilesDragImageProvider imageProvider;

    private final FilesBrowser.FilesBrowserListener browserListener = new EmptyFileModelListener() {
        @Override
        public void onSearchParamsChanged(FilesBrowser browser, FileSearchParams params) {
            onSearchChanged(browser);
        }

        @Override
        public void onSearchFailed(FilesBrowser browser, Throwable error) {
            BaseFileListAdapter.this.onSearchFailed(browser, error);
        }

        @Override
        public void onSearchCancelled(FilesBrowser browser) {
            BaseFileListAdapter.this.onSearchCancelled(browser);
        }

        @Override
        public void onSearchUpdated(FilesBrowser browser) {
            BaseFileListAdapter.this.onSearchUpdated(browser);
        }
    };

    public BaseFileListAdapter(Context context, FilesBrowser model, FilesDragImageProvider imageProvider) {
        this.inflater = LayoutInflater.from(context);
        this.model = model;
        this.imageProvider = imageProvider;
    }

    public void start() {
        model.addListener(browserListener);
    }

    public void release() {
        model.removeListener(browserListener);
    }

    public FilesBrowser getModel() {
        return model;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public abstract FileItem getFileItem(int position);

    public abstract View newView(int position, ViewGroup parent);

    public void bindView(int position, View view) {
        ((FileView) view).bindItem(getFileItem(position), imageProvider);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(position, parent);
        bindView(position, view);
        return view;
    }

    public void onSearchChanged(FilesBrowser model) {
    }

    public void onSearchFailed(FilesBrowser model, Throwable e) {
    }

    public void onSearchCancelled(FilesBrowser model) {
    }

    public void onSearchUpdated(FilesBrowser model) {
    }
}
