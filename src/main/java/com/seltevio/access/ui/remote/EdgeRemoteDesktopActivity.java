package com.seltevio.access.ui.remote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow;
import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import com.seltevio.access.ui.remote.edge.EdgeTaskbar;
import com.seltevio.access.ui.remote.edge.EdgeToolbar;
import com.seltevio.access.ui.remote.edge.EdgeView;
import com.seltevio.access.ui.remote.edge.taskbar.TaskFragment;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import unnamed.ClientApi;
import unnamed.ComponentFactory;
import unnamed.EdgeDashboardFragment;
import unnamed.LayoutRes;
import unnamed.ViewResourceIds;

/**
 * The remote desktop screen used while the Edge panel is on (AppNavigator2 starts it then): the
 * same screen, with the Edge screen's toolbar or taskbar beside it, as the Edge setting says. The
 * toolbar holds the launcher's buttons while the launcher shows, and the remote screen's while that
 * shows; a task tapped on the taskbar shows its windows in a toolbar of this screen. When the Edge
 * panel setting changes, onRestart relaunches the desktop in the other screen.
 */
public class EdgeRemoteDesktopActivity extends RemoteDesktopActivity implements EdgeTaskbar.ItemSelectionListener, TaskFragment.TaskFragmentListener {
    private static final String TAG_TASK = "Task";

    public final ClientApi clientApi = ComponentFactory.getInstance().getClientApi();

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Intent sourceIntent) {
        return new Intent(sourceIntent).setClass(context, EdgeRemoteDesktopActivity.class);
    }

    @NonNull
    public static Intent createFileIntent(@NonNull Context context, @NonNull Uri entryUri, @NonNull Uri fileUri,
                                          @NonNull String appId) {
        return buildFileIntent(EdgeRemoteDesktopActivity.class, context, entryUri, fileUri, appId);
    }

    @NonNull
    public static Intent createAppIntent(@NonNull Context context, @NonNull Uri entryUri, @Nullable String args) {
        return buildAppIntent(EdgeRemoteDesktopActivity.class, context, entryUri, args);
    }

    @Override
    public boolean isRelaunchRequired() {
        return true;
    }

    @Override
    public DashboardFragment createDashboardFragment() {
        return new EdgeDashboardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        SlookCocktailSubWindow.setSubContentView(this, LayoutRes.view_edge);
        getEdgeView().getToolbar().getDesktopLayout().setListener(remoteFragment.getToolbarActions());
        getEdgeView().getToolbar().getDesktopLayout().setDataSource(remoteFragment.getToolbarActions());
        getEdgeView().getTaskbar().setListener(this);
        getEdgeView().getTaskbar().setDesktopUri(desktopUri);
    }

    @Override
    public void onStart() {
        super.onStart();
        // the setting may have changed while another screen showed
        boolean taskbar = getAppPreferences().getToolbarMode() == Preferences.ToolbarMode.TASKBAR;
        getEdgeView().setMode(taskbar ? EdgeView.Mode.TASKBAR : EdgeView.Mode.TOOLBAR);
    }

    @Override
    public void onDestroy() {
        getEdgeView().getTaskbar().stopAdapter();
        super.onDestroy();
    }

    @Override
    public void onFragmentResumed(RemoteDesktopFragment remoteDesktopFragment) {
        super.onFragmentResumed(remoteDesktopFragment);
        getEdgeView().getToolbar().setMode(EdgeToolbar.ToolbarMode.DESKTOP);
    }

    public final EdgeView getEdgeView() {
        return (EdgeView) SlookCocktailSubWindow.getSubWindow(this).getDecorView().findViewById(ViewResourceIds.view_edge);
    }

    // ------------------------- Impl the taskbar's listeners ----------------------------

    @Override
    public void onItemSelected(String taskId) {
        TaskFragment task = (TaskFragment) getSupportFragmentManager().findFragmentByTag(TAG_TASK);
        if (task == null || !task.isVisible()) {
            task = TaskFragment.newInstance();
            showToolbarFragment(task, TAG_TASK);
        }
        task.setTask(desktopUri, taskId);
    }

    @Override
    public void onClose(TaskFragment fragment) {
        popToolbars();
    }

    @Override
    public void onNoWindows(TaskFragment fragment) {
        popToolbars();
    }

    @Override
    public void onWindowClosed(TaskFragment fragment, Window window) {
        clientApi.closeWindow(window);
    }

    @Override
    public void onAppClicked(TaskFragment fragment, App app) {
        clientApi.closeApplication(app);
        popToolbars();
    }

    @Override
    public void onWindowClicked(TaskFragment fragment, Window window) {
        clientApi.activateWindow(window);
        popToolbars();
    }
}
