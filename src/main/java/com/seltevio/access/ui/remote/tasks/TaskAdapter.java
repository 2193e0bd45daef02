/*
 * Feeds a RecyclerView with the tasks of one remote desktop session, optionally headed by a
 * dashboard row that appears only when the dashboard flag is on and the session is logged on. The
 * task list and session state both come from the session registry for the desktop URI. register()
 * hooks the adapter to both: a task change logs taskbar analytics and reloads the list, and a
 * session state change reloads it too. Each task row is a TaskView whose actions are relayed by
 * its view holder to listeners set on the adapter. The adapter remembers the expanded task by id
 * so a rebound row can show it again, and unregister() undoes register().
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.DesktopChecks;
import unnamed.LayoutRes;
import unnamed.RemoteSessionState;
import unnamed.SessionRegistry;
import unnamed.Task;
import unnamed.TaskList;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM_SESSION_CONTROL = 0;
    private static final int ITEM_TASK = 1;

    public final TaskList tasks;
    public final LayoutInflater inflater;

    /**
     * Asks for a dashboard row, but the row only appears while shouldShowDashboard also finds the
     * session logged on.
     */
    public final boolean showDashboard;
    public final boolean showExpandedTitle;

    public TaskActivateListener activateListener;
    public TaskCloseListener closeListener;
    public TaskView.OnExpandWindowsListener expandListener;
    public TaskView.OnCollapseWindowsListener collapseListener;
    public DashboardListener dashboardListener;

    /**
     * The expanded row's state: the id of the expanded task and the view last seen showing it.
     * onBindViewHolder re-applies expansion to any row that binds that id, and onTaskChanged
     * collapses that view.
     */
    public TaskView expandedTaskView;
    public String expandedTaskName;

    public final RemoteSessionState session;

    public TaskAdapter(Context context, Uri desktopUri, boolean showDashboard, boolean showExpandedTitle) {
        // Both values come from the same registry session for desktopUri and are kept for the
        // adapter's lifetime; their changes only reach the adapter after register().
        tasks = SessionRegistry.getInstance().getSession(desktopUri).getTasks();
        session = SessionRegistry.getInstance().getSession(desktopUri).getSessionState();

        this.showDashboard = showDashboard;
        this.showExpandedTitle = showExpandedTitle;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the dashboard row at position 0, so 3 tasks with the dashboard
        // shown give a count of 4.
        return shouldShowDashboard() ? tasks.size() + 1 : tasks.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a task that moves in the list gets a different id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The check reads the live logon status, so a logon change shifts every task row by one.
        // That is why statusListener reloads the whole list.
        if (shouldShowDashboard() && position == 0) {
            return ITEM_SESSION_CONTROL;
        }
        return ITEM_TASK;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // The dashboard row has no per-position data; its click handling is set up once in
        // DashboardViewHolder.
        if (type == ITEM_SESSION_CONTROL) {
            return;
        }

        TaskView taskView = (TaskView) holder.itemView;
        Task task = getTaskAt(position);
        // Expansion is matched by task id rather than by view, because recycled views move between
        // positions. Recording the bound view lets onTaskChanged collapse whichever row now shows
        // that task.
        boolean expanded = TextUtils.equals(expandedTaskName, task.getId());
        if (expanded) {
            expandedTaskView = taskView;
            expandedTaskName = task.getId();
        }

        // setTask first resets the view to collapsed, so the setExpanded call below restores
        // expansion without animation.
        taskView.setTask(task);
        taskView.setBadgeLabel(task.getApp().getBadgeLabel());
        taskView.setExpanded(expanded);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_SESSION_CONTROL) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches them itself;
            // the task layout's root must be a TaskView for the cast.
            return new DashboardViewHolder(inflater.inflate(LayoutRes.view_dashboard_task, parent, false));
        }
        return new TaskViewHolder((TaskView) inflater.inflate(LayoutRes.list_item_task, parent, false));
    }

    /**
     * Collapses the expanded row when the changed task is the one it shows. It does nothing if no
     * row has been expanded yet or if another task changed. collapseTask then fires the view's
     * collapse listener, which clears expandedTaskName.
     */
    public void onTaskChanged(Task task) {
        if (expandedTaskView == null) {
            return;
        }

        if (TextUtils.equals(task.getId(), expandedTaskName)) {
            expandedTaskView.collapseTask();
        }
    }

    /**
     * Maps an adapter position to a task, skipping the dashboard slot. With the dashboard shown,
     * position 3 reads tasks[2] and position 0 gives null; without it, positions map directly.
     */
    public final Task getTaskAt(int position) {
        if (shouldShowDashboard()) {
            if (position < 1) {
                return null;
            }
            return tasks.get(position - 1);
        }
        return tasks.get(position);
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        /**
         * Wires the row's callbacks once per holder. Each callback reads the adapter's listener
         * fields when the event happens, so listeners set later still take effect.
         */
        public TaskViewHolder(TaskView taskView) {
            super(taskView);
            taskView.setShowExpandedTaskTitle(showExpandedTitle);
            taskView.setOnExpandWindowsListener(new TaskView.OnExpandWindowsListener() {
                @Override
                public void onExpandWindows(TaskView view) {
                    // The row is recorded as expanded before the listener is told, so a later
                    // rebind or onTaskChanged can find it.
                    expandedTaskView = view;
                    expandedTaskName = view.getTask().getId();
                    if (expandListener != null) {
                        expandListener.onExpandWindows(view);
                    }
                }
            });
            taskView.setOnCollapseWindowsListener(new TaskView.OnCollapseWindowsListener() {
                @Override
                public void onCollapseWindows(TaskView view) {
                    // The expanded id is cleared only when this row holds it, so a collapse on a
                    // row bound to another task leaves the record alone.
                    if (TextUtils.equals(expandedTaskName, view.getTask().getId())) {
                        expandedTaskView = view;
                        expandedTaskName = null;
                    }
                    if (collapseListener != null) {
                        collapseListener.onCollapseWindows(view);
                    }
                }
            });
            taskView.setOnActivateTaskListener(new TaskView.OnActivateTaskListener() {
                @Override
                public void onActivateTask(TaskView v) {
                    if (activateListener != null) {
                        // The task is looked up from the holder's adapter position at click time
                        // rather than captured at bind, because the holder is rebound to other
                        // tasks.
                        int position = getAdapterPosition();
                        Task task = getTaskAt(position);

                        activateListener.onTaskActivate(TaskAdapter.this, task);
                    }
                }
            });
            taskView.setOnCloseTaskListener(new TaskView.OnCloseTaskListener() {
                @Override
                public void onCloseTask(TaskView v) {
                    if (closeListener != null) {
                        int position = getAdapterPosition();
                        Task task = getTaskAt(position);

                        closeListener.onTaskClose(TaskAdapter.this, task);
                    }
                }
            });
            // A tap anywhere on the row activates the task, just like the row's activate callback.
            taskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activateListener != null) {
                        int position = getAdapterPosition();
                        Task task = getTaskAt(position);
                        activateListener.onTaskActivate(TaskAdapter.this, task);
                    }
                }
            });

        }
    }

    public class DashboardViewHolder extends RecyclerView.ViewHolder {

        public DashboardViewHolder(View v) {
            super(v);
            // The whole dashboard row is clickable and reports the adapter to dashboardListener,
            // if one is set.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dashboardListener != null) {
                        dashboardListener.onDashboardClick(TaskAdapter.this);
                    }
                }
            });
        }
    }

    public interface DashboardListener {
        void onDashboardClick(TaskAdapter taskAdapter);
    }

    public interface TaskActivateListener {
        void onTaskActivate(TaskAdapter taskAdapter, Task task);
    }

    public interface TaskCloseListener {
        void onTaskClose(TaskAdapter taskAdapter, Task task);
    }

    /**
     * Logs taskbar analytics only for a valid desktop: first the task count, then one event per
     * task with its window count, then the total. For tasks with 2 and 3 windows, that logs 2
     * apps, then 2 and 3 windows per app, then 5 windows.
     */
    public final void reportStatistics() {
        if (!DesktopChecks.isValidDesktop(tasks.getDesktop())) {
            return;
        }

        Analytics.getInstance().logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.APPS_NUMBER, String.valueOf(tasks.size()));
        int totalWindows = 0;
        for (Task task : tasks) {
            totalWindows += task.getWindows().size();
            Analytics.getInstance().logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.WINDOWS_PER_APPS_NUMBER, String.valueOf(task.getWindows().size()));
        }

        Analytics.getInstance().logEventWithParam(AnalyticsEvent.TASKBAR, AnalyticsParam.WINDOWS_NUMBER, String.valueOf(totalWindows));
    }

    /**
     * Registered on the task list by register(). Any change or invalidation logs the statistics
     * and reloads every row.
     */
    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reportStatistics();
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    /**
     * A session state change can add or remove the dashboard row, so the whole list is reloaded.
     */
    public final RemoteSessionState.SessionStateListener statusListener = new RemoteSessionState.SessionStateListener() {
        @Override
        public void onRemoteSessionStateChanged(RemoteSessionState newStatus) {
            notifyDataSetChanged();
        }
    };

    public void setActivateListener(TaskActivateListener handler) {
        activateListener = handler;
    }

    public void setCloseListener(TaskCloseListener handler) {
        closeListener = handler;
    }

    public void setCollapseListener(TaskView.OnCollapseWindowsListener listener) {
        collapseListener = listener;
    }

    public void setExpandListener(TaskView.OnExpandWindowsListener listener) {
        expandListener = listener;
    }

    public void setDashboardListener(DashboardListener handler) {
        dashboardListener = handler;
    }

    /**
     * Called for every count, type and lookup, so the dashboard row follows the live logon status.
     */
    public final boolean shouldShowDashboard() {
        return showDashboard && session.getLogonStatus() == RemoteSessionState.LogonStatus.LoggedOn;
    }

    /**
     * Pair with unregister(), because both observers stay registered on the task list and session
     * until it is called.
     */
    public void register() {
        tasks.registerObserver(dataObserver);
        session.addListener(statusListener);
    }

    public void unregister() {
        tasks.unregisterObserver(dataObserver);
        session.removeListener(statusListener);
    }
}
