/*
 * Hosts a TaskView that shows one task of one remote desktop, identified by a desktop Uri and a
 * task id, and relays the view's events to the hosting context. The pair comes from setTask or
 * from saved state. bindTaskView acts only once the view exists and both values are set, so
 * setTask works before or after onViewCreated. If the task can no longer be found, the host is
 * asked to close the fragment.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.LayoutRes;
import unnamed.SessionRegistry;
import unnamed.Task;
import unnamed.ViewResourceIds;

public class TaskFragment extends Fragment {

    public TaskFragmentListener listener;

    public Uri desktop;
    public String taskId;
    public TaskView taskView;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context must implement TaskFragmentListener, or this cast throws
        // ClassCastException during attach.
        listener = (TaskFragmentListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.view_task, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are stored under fixed keys and read back in onViewCreated.
        outState.putParcelable("TaskFragment.Desktop", desktop);
        outState.putString("TaskFragment.TaskId", taskId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        taskView = (TaskView) view.findViewById(ViewResourceIds.view_task);
        taskView.setListener(new TaskViewListener());

        // Restored values replace any set earlier through setTask.
        if (savedInstanceState != null) {
            desktop = savedInstanceState.getParcelable("TaskFragment.Desktop");
            taskId = savedInstanceState.getString("TaskFragment.TaskId");
        }

        bindTaskView();
    }

    public Uri getDesktop() {
        return desktop;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTask(Uri desktop, String taskId) {
        this.desktop = desktop;
        this.taskId= taskId;
        // Binds at once when the view already exists; otherwise onViewCreated does it.
        bindTaskView();
    }

    public interface TaskFragmentListener {
        void onClose(TaskFragment fragment);
        void onWindowClosed(TaskFragment fragment, Window_proto.Window window);
        void onAppClicked(TaskFragment fragment, App_proto.App app);
        void onWindowClicked(TaskFragment fragment, Window_proto.Window window);
        void onNoWindows(TaskFragment fragment);
    }

    public final void bindTaskView() {
        // Does nothing until the view is created and both desktop and taskId are known.
        if (taskView == null || desktop == null || taskId == null) {
            return;
        }

        // Looks the task up in the desktop's session on every call, so each bind uses the current
        // task list.
        Task task = SessionRegistry.getInstance().getSession(desktop).getTasks().getTask(taskId);
        if (task != null) {
            taskView.bind(desktop, taskId);
        } else if (listener != null) {
            listener.onClose(TaskFragment.this);
        }
    }

    /**
     * Forwards every TaskView event to the host listener set in onAttach, adding this fragment as
     * the first argument.
     */
    public final class TaskViewListener implements TaskView.TaskListener {
        @Override
        public void onClose() {
            listener.onClose(TaskFragment.this);
        }

        @Override
        public void onWindowClosed(Window_proto.Window window) {
            listener.onWindowClosed(TaskFragment.this, window);
        }

        @Override
        public void onAppClicked(App_proto.App app) {
            listener.onAppClicked(TaskFragment.this, app);
        }

        @Override
        public void onWindowClicked(Window_proto.Window window) {
            listener.onWindowClicked(TaskFragment.this, window);
        }

        @Override
        public void onNoWindows() {
            listener.onNoWindows(TaskFragment.this);
        }
    }
}
