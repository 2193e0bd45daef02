package com.seltevio.access.ui.remote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltevio.access.ui.remote.dashboard.DashboardFragment;

import unnamed.EdgeDashboardFragment;

/**
 * The remote desktop screen used while the Edge panel is on (AppNavigator2 starts it then): the
 * same screen, with the dashboard that the Edge panel shows. When the Edge panel setting changes,
 * onRestart relaunches the desktop in the other screen.
 */
public class EdgeRemoteDesktopActivity extends RemoteDesktopActivity {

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
}
