/*
 * Sidebar item for a remote computer's file system that must open a remote connection context
 * before its contents can be listed. listSubItems lists at once unless the desktop is
 * disconnected; in that case it opens a shared, non-P2P context through the navigation engine,
 * waits for the matching success or failure callback, queries the session state, and lists only if
 * a user is logged in. A status string resource follows the desktop connection state, the opening
 * flag and the server's online flag, driven by listeners registered in open2 and removed in close.
 * Observers get onItemChanged only when that resource changes.
 */
package com.seltevio.files.ui.filesmodel;

import android.net.Uri;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.FileSystem_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.SessionState_proto;

import java.util.List;

import unnamed.AppComponent;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsParam;
import unnamed.DashboardDeps;
import unnamed.DesktopListenerAdapter;
import unnamed.DrawableIds2;
import unnamed.EventBus;
import unnamed.NavigationEngineContract;
import unnamed.ResultCallback;
import unnamed.ServerModel;
import unnamed.StringResources;
import unnamed.UriUtils;

public class RemoteSystemFileItem extends FileSystemModel {
    /**
     * True from openContext until the context open fails or the session-state query completes; it
     * shows the status as connecting and lets cancelAll cancel navigation.
     */
    public boolean opening;
    public final ConnectionStateListener serverListener = new ConnectionStateListener();
    public final DesktopListener desktopListener = new DesktopListener();
    /**
     * Starts as offline until the first updateStatus, which open2 calls.
     */
    public int statusResId = StringResources.files_host_offline;

    public final Uri fileSystemUri;
    public final Uri remoteFsUri;
    public final NavigationEngineContract engine;
    public final ServerModel server;
    public final DashboardDeps desktop;

    public RemoteSystemFileItem(
            FsItem parent,
            FileSystem_proto.FileSystem fileSystemProto) {
        super(parent, fileSystemProto, ItemType.FILESYSTEM_REMOTE);
        fileSystemUri = EventBus.getDesktopUriByFileSystemId(fileSystemProto.getFileSystemId());
        // remoteFsUri identifies this file system in the engine's context callbacks;
        // OpenContextListener ignores results for any other URI.
        remoteFsUri = EventBus.buildScopedUri(
                Constants_proto.Constants.getDefaultInstance().getScopeRemoteFs(),
                EventBus.fileSystemUri(fileSystemProto));
        final Uri serversUri = EventBus.buildScopedUri(
                Constants_proto.Constants.getDefaultInstance().getScopeServers(),
                fileSystemUri);
        engine = getHost().getNavigator();
        server = AppComponent.getInstance().getServerModel(serversUri);
        desktop = AppComponent.getInstance().getDesktopModel(fileSystemUri);
    }

    @Override
    public void cancelAll() {
        PLog.i("RemoteSystemFileItem", "cancelBrowse: " + opening);
        // Cancels only while a context open is in flight; otherwise the call just logs.
        if (opening) {
            engine.cancelNavigation();
        }
    }

    @Override
    public Uri getIconUri() {
        final Server_proto.Server proto = server.getServer();
        int iconId;
        // The OS name is checked first, then model id prefixes; the longer model prefix is tested
        // before the shorter prefix it begins with, because the shorter test would also match it.
        // Anything unmatched falls back to the last drawable.
        if (proto.getOsName().startsWith("Windows")) {
            iconId = DrawableIds2.files_pc;
        } else if (proto.getModelId().startsWith("iMac")) {
            iconId = DrawableIds2.files_imac;
        } else if (proto.getModelId().startsWith("MacMini")) {
            iconId = DrawableIds2.files_mac_mini;
        } else if (proto.getModelId().startsWith("MacPro6")) {
            iconId = DrawableIds2.files_macpro_cylinder;
        } else if (proto.getModelId().startsWith("MacPro")) {
            iconId = DrawableIds2.files_macpro;
        } else {
            iconId = DrawableIds2.files_macbook;
        }
        return UriUtils.fromResource(getHost().getContext(), iconId);
    }

    @Override
    public void onConnected() {
        super.onConnected();
        // Logs one analytics event per child name, then one carrying the child count.
        for (FileItem node : getChildItems()) {
            Analytics.getInstance().logEventWithParam(
                    AnalyticsEvent.FILES_SCREEN_SIDEBAR_ITEMS,
                    AnalyticsParam.NAME, node.getName());
        }
        Analytics.getInstance().logEventWithParam(
                AnalyticsEvent.FILES_SCREEN_SIDEBAR_ITEMS,
                AnalyticsParam.COUNT, String.valueOf(getChildItems().size()));
    }

    @Override
    public void open2() {
        super.open2();
        // Listeners are added before updateStatus, so the status is current when opened and then
        // follows later changes; close detaches them.
        desktop.addListener(desktopListener);
        server.addListener(serverListener);
        updateStatus();
    }

    @Override
    public void close() {
        super.close();
        desktop.removeListener(desktopListener);
        server.removeListener(serverListener);
    }

    @Override
    public void listSubItems(final ResultCallback<List<FsItem>> callback) {
        // Any state other than Disconnected, including Connecting and Reconnecting, lists straight
        // away through the superclass.
        if (!desktop.getDesktop().getConnectionInfo().getState().equals(
                Desktop_proto.Desktop.ConnectionInfo.State.Disconnected)) {
            super.listSubItems(callback);
        } else {
            final DesktopConnectionSettings_proto.DesktopConnectionSettings settings =
                    DesktopConnectionSettings_proto.DesktopConnectionSettings.newBuilder()
                            .setConnectionMode(
                                    DesktopConnectionSettings_proto.DesktopConnectionSettings.ConnectionMode.Shared)
                            .setUseP2P(false)
                            .build();
            PLog.i("RemoteSystemFileItem", "openContext");
            // Set before the listener is added and openContext is called, so the status shows
            // connecting and cancelAll can act while the open is in flight.
            setOpening(true);
            // A new listener for each call; it removes itself once a result for remoteFsUri
            // arrives.
            engine.addListener(new OpenContextListener(callback));
            engine.openContext(remoteFsUri, settings);
        }
    }

    public final void querySessionState(final ResultCallback<List<FsItem>> callback) {
        // opening is cleared on both outcomes; when no user is logged in or the query fails, the
        // desktop is disconnected before the callback gets the failure, so the next listSubItems
        // opens a context again.
        final Uri sessionStateUri = EventBus.buildScopedUri(
                Constants_proto.Constants.getDefaultInstance().getScopeSessionState(),
                fileSystemUri);
        EventBus.load(sessionStateUri,
                SessionState_proto.SessionState.class, new ResultCallback<SessionState_proto.SessionState>() {
                    @Override
                    public void onSuccess(SessionState_proto.SessionState result) {
                        PLog.i("RemoteSystemFileItem", "querySessionState: onSuccess: " + result.getUserLoggedIn());
                        setOpening(false);
                        if (result.getUserLoggedIn()) {
                            // The qualified super call bypasses this class's override and its
                            // connection check, going straight to the inherited listing.
                            RemoteSystemFileItem.super.listSubItems(callback);
                        } else {
                            desktop.disconnect();
                            final FilesModelException e = new FilesModelException(FilesModelException.ErrorType.HOST_NOT_LOGGED_IN);
                            callback.onFailure(e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        PLog.e("RemoteSystemFileItem", "querySessionState: onFailure", e);
                        setOpening(false);
                        desktop.disconnect();
                        callback.onFailure(e);
                    }
                });
    }

    @Override
    public String getStatus() {
        return getHost().getContext().getString(statusResId);
    }

    public final void setOpening(boolean value) {
        // Only a change triggers updateStatus.
        if (value != opening) {
            opening = value;
            updateStatus();
        }
    }

    public final void updateStatus() {
        final Desktop_proto.Desktop proto = desktop.getDesktop();
        int statusResId;
        // Live connection states decide first; only for any other state, such as Disconnected, do
        // opening and then the server's online flag decide. Example: Disconnected with opening
        // true gives connecting; with opening false and the server offline it gives offline.
        switch (proto.getConnectionInfo().getState()) {
            case Connected:
                statusResId = StringResources.files_host_connected;
                break;
            case Reconnecting:
                statusResId = StringResources.files_host_reconnecting;
                break;
            case Connecting:
                statusResId = StringResources.files_host_connecting;
                break;
            default:
                if (opening) {
                    statusResId = StringResources.files_host_connecting;
                } else {
                    statusResId = server.isOnline() ?
                            StringResources.files_host_online :
                            StringResources.files_host_offline;
                }
        }
        // Notifies through the inherited listener set only when the resource id changes.
        if (this.statusResId != statusResId) {
            this.statusResId = statusResId;
            getListeners().notifyItemChanged();
        }
    }

    public class OpenContextListener implements NavigationEngineContract.Listener {
        public final ResultCallback<List<FsItem>> callback;

        public OpenContextListener(ResultCallback<List<FsItem>> callback) {
            this.callback = callback;
        }

        @Override
        public void onOpenContextSucceeded(Uri uri) {
            // The engine may report on other contexts; results for other URIs are ignored and this
            // listener stays registered.
            if (!remoteFsUri.equals(uri)) {
                return;
            }
            PLog.i("RemoteSystemFileItem", "openContext: onSuccess");
            Analytics.getInstance().logEventWithParam(
                    AnalyticsEvent.FILES_CONNECT_TO_REMOTE,
                    AnalyticsParam.SUCCESS, "YES");
            // Removed before querySessionState, so a later context event for this URI cannot start
            // a second query; opening stays true until the query finishes.
            engine.removeListener(this);
            querySessionState(callback);
        }

        @Override
        public void onOpenContextFailed(Uri uri, Throwable e) {
            if (!remoteFsUri.equals(uri)) {
                return;
            }
            PLog.e("RemoteSystemFileItem", "openContext: onFailure");
            Analytics.getInstance().logEventWithParam(
                    AnalyticsEvent.FILES_CONNECT_TO_REMOTE,
                    AnalyticsParam.SUCCESS, "NO");
            engine.removeListener(this);
            // Cleared here because querySessionState, which normally clears it, is never reached
            // on failure.
            setOpening(false);
            callback.onFailure(e);
        }

        @Override
        public void onRestoreContextSucceeded() {

        }

        @Override
        public void onRestoreContextFailed(Throwable e) {

        }

        @Override
        public void onShowServerLogin() {

        }
    }

    public class ConnectionStateListener implements ServerModel.ServerListener {
        @Override
        public void onServerChanged(ServerModel server) {
            updateStatus();
        }
    }

    public class DesktopListener extends DesktopListenerAdapter {
        @Override
        public void onDesktopChanged(Desktop_proto.Desktop desktop) {
            updateStatus();
        }
    }
}
