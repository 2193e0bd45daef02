/*
 * Supplies the windows of a single task to a RecyclerView, one TaskWindowView per window. The task
 * object is fetched once in the constructor, and the item count and binding read its window list
 * directly. After register, any change to the task list or to the remote session state rebinds
 * every row. A task-list change after which the task id no longer resolves is also reported
 * through TaskMissingListener. unregister detaches both observers and pairs with register.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutRes;
import unnamed.RemoteSessionState;
import unnamed.SessionRegistry;
import unnamed.Task;
import unnamed.TaskList;

public class TaskWindowsAdapter extends RecyclerView.Adapter<TaskWindowsAdapter.TaskWindowHolder> {

    public final TaskList taskSource;
    public final RemoteSessionState sessionState;
    public final LayoutInflater inflater;
    /**
     * Fetched once at construction and never fetched again; taskId is kept separately so
     * DataObserver can check whether the task still exists.
     */
    public final Task task;
    public final String taskId;

    public final DataObserver dataObserver = new DataObserver();
    public final SessionListener sessionListener = new SessionListener();

    public final TaskMissingListener listener;

    public TaskWindowsAdapter(Context context, Uri desktop, String taskId, TaskMissingListener listener) {
        taskSource = SessionRegistry.getInstance().getSession(desktop).getTasks();
        sessionState = SessionRegistry.getInstance().getSession(desktop).getSessionState();
        inflater = LayoutInflater.from(context);
        task = taskSource.getTask(taskId);
        this.taskId = taskId;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null task, so taskId must resolve when the adapter is constructed.
        return task.getWindows().size();
    }

    @Override
    public void onBindViewHolder(TaskWindowHolder viewHolder, int position) {
        viewHolder.getView().setWindow(task.getWindows().get(position));
    }

    @Override
    public TaskWindowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskWindowHolder(
                inflater.inflate(LayoutRes.view_task_window, parent, false)
        );
    }

    /**
     * Must be balanced by a later unregister, which removes the same two observers.
     */
    public void register() {
        taskSource.registerObserver(dataObserver);
        sessionState.addListener(sessionListener);
    }

    public void unregister() {
        taskSource.unregisterObserver(dataObserver);
        sessionState.removeListener(sessionListener);
    }

    public class TaskWindowHolder extends RecyclerView.ViewHolder {
        public TaskWindowView view;

        public TaskWindowHolder(View itemView) {
            super(itemView);
            // The root of the view_task_window layout must be a TaskWindowView, or this cast
            // fails.
            view = (TaskWindowView) itemView;
        }

        public TaskWindowView getView() {
            return view;
        }
    }

    public final class SessionListener implements RemoteSessionState.SessionStateListener {
        @Override
        public void onRemoteSessionStateChanged(RemoteSessionState state) {
            // Rebinds every row on any session state change.
            notifyDataSetChanged();
        }
    }

    public final class DataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();

            // Runs after the refresh and fires on every change while the id stays missing, so the
            // listener can be called more than once.
            if (taskSource.getTask(taskId) == null && listener != null) {
                listener.onTaskMissing();
            }
        }

        @Override
        public void onInvalidated() {
            // Handled exactly like a change.
            onChanged();
        }
    }

    public interface TaskMissingListener {
        void onTaskMissing();
    }
}
