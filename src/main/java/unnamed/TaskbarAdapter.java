/*
 * RecyclerView adapter that shows the task list of the session registered for a remote Uri, one
 * EdgeTaskbarItem per task. It reports the id of a clicked task to an optional TaskSelectListener.
 * It holds two task lists fetched by separate getTasks calls on that session and puts a
 * DataSetObserver on each; a change from either one triggers a full notifyDataSetChanged. The
 * owner must pair registerObservers with unregisterObservers, because nothing here registers or
 * removes them.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.ui.remote.edge.taskbar.EdgeTaskbarItem;

public class TaskbarAdapter extends RecyclerView.Adapter<TaskbarAdapter.TaskbarViewHolder> {
    public final LayoutInflater inflater;
    public final TaskList tasks;
    public final TaskList taskSource;
    public final DataChangeObserver dataObserver = new DataChangeObserver();
    public final ListUpdateListener listChangeListener = new ListUpdateListener();
    public TaskSelectListener listener;

    public TaskbarAdapter(Context context, Uri remoteUri) {
        super();
        // Both fields come from the same session. tasks backs the item count and binding, while
        // taskSource only feeds listChangeListener.
        this.tasks = SessionRegistry.getInstance().getSession(remoteUri).getTasks();
        this.taskSource = SessionRegistry.getInstance().getSession(remoteUri).getTasks();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(TaskbarViewHolder holder, int position) {
        EdgeTaskbarItem taskbarItem = holder.getTaskbarItem();
        taskbarItem.setTask(tasks.get(position));
        // A new click listener is created on every bind. It reads the task from the view at click
        // time, so a recycled view reports whichever task it currently shows.
        taskbarItem.setOnClickListener(new TaskClickListener());
    }

    @Override
    public TaskbarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The inflated root
        // must be an EdgeTaskbarItem, or the cast in the holder constructor throws
        // ClassCastException.
        View v = inflater.inflate(R.layout.view_edge_taskbar_item, parent, false);
        return new TaskbarViewHolder(v);
    }

    public void setListener(TaskSelectListener l) {
        listener = l;
    }

    public void registerObservers() {
        tasks.registerObserver(dataObserver);
        taskSource.registerObserver(listChangeListener);
    }

    public void unregisterObservers() {
        tasks.unregisterObserver(dataObserver);
        taskSource.unregisterObserver(listChangeListener);
    }

    public interface TaskSelectListener {
        void onTaskSelected(String uuid);
    }

    public class TaskbarViewHolder extends RecyclerView.ViewHolder {
        public EdgeTaskbarItem taskbarItem;

        public TaskbarViewHolder(View v) {
            super(v);
            taskbarItem = (EdgeTaskbarItem) v;
        }

        public EdgeTaskbarItem getTaskbarItem() {
            return taskbarItem;
        }
    }

    public final class DataChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Any change, even to a single task, rebinds every visible item.
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled as a change, so the list is redrawn from its current
            // contents.
            onChanged();
        }
    }

    public final class TaskClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks are ignored until setListener supplies a non-null listener.
            if (listener == null) {
                return;
            }
            EdgeTaskbarItem taskbarItem = (EdgeTaskbarItem) v;
            listener.onTaskSelected(taskbarItem.getTask().getId());
        }
    }

    public final class ListUpdateListener extends DataSetObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    }
}
