/*
 * Implements ActivityNavigator by either starting activities itself or forwarding to an
 * AppNavigator delegate. Three navigations, to a desktop, to the servers list and to sign-in,
 * first offer the request to an optional NavigationListener. They go ahead only when there is no
 * listener or it returns false. Remote-desktop entry points choose between the Edge and the
 * regular desktop activity through isEdgeEnabled, which reads Preferences on every call. Intents
 * started through startIntent carry FLAG_ACTIVITY_CLEAR_TOP, while the rest go through
 * context.startActivity or static starters on the target activities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.seltevio.access.ui.help.HelpActivity;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.ui.remote.EdgeRemoteDesktopActivity;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;
import com.seltevio.access.ui.remote.options.SessionSettingsActivity;
import com.seltevio.access.ui.servers.ServersActivity;
import com.seltevio.access.ui.settings.SettingsActivity;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto;
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;

import java.io.File;

public class AppNavigator2 implements ActivityNavigator {
    /**
     * Receives the dashboard, sign-in, session and server navigations that this class does not
     * start itself.
     */
    public AppNavigator delegate;

    /**
     * This is null until setNavigationListener is called, and passing null clears it again; when
     * it is null, every navigation takes its default path.
     */
    public NavigationListener navigationListener;
    /**
     * Fetched from ComponentFactory's shared instance when this navigator is constructed.
     */
    public final Preferences preferences = ComponentFactory.getInstance().getPreferences();

    public AppNavigator2(AppNavigator appNavigator) {
        this.delegate = appNavigator;
    }

    @Override
    public void finishActivity(Activity activity) {
        activity.finish();
    }

    @Override
    public void openDashboard(Context context) {
        // The dashboard is opened through the delegate's openFiles.
        this.delegate.openFiles(context);
    }

    @Override
    public void navigateToDesktop(Context context, Uri uri, String str) {
        // The field is copied to a local so the null check and the call use the same reference
        // even if the listener is replaced in between.
        NavigationListener navigationListener = this.navigationListener;
        if (navigationListener == null || !navigationListener.handleNavigateToDesktop(context, uri, str)) {
            // Builds the desktop intent from the uri and string, using the Edge activity when
            // isEdgeEnabled is true and the regular one otherwise.
            startIntent(context, isEdgeEnabled() ? EdgeRemoteDesktopActivity.createAppIntent(context, uri, str) : RemoteDesktopActivity.createAppIntent(context, uri, str));
        }
    }

    @Override
    public void navigateToServers(Context context) {
        NavigationListener navigationListener = this.navigationListener;
        if (navigationListener == null || !navigationListener.handleNavigateToServers(context)) {
            startIntent(context, new Intent(context, ServersActivity.class));
        }
    }

    @Override
    public void navigateToSignIn(Context context) {
        NavigationListener navigationListener = this.navigationListener;
        // With no listener, or one that declines, sign-in falls back to the delegate's openSignIn.
        if (navigationListener == null || !navigationListener.handleNavigateToSignIn(context)) {
            this.delegate.openSignIn(context);
        }
    }

    @Override
    public void openDesktopIntent(Context context, Intent intent) {
        // Wraps the incoming intent for whichever desktop activity isEdgeEnabled selects.
        startIntent(context, isEdgeEnabled() ? EdgeRemoteDesktopActivity.createIntent(context, intent) : RemoteDesktopActivity.createIntent(context, intent));
    }

    public final void startIntent(Context context, Intent intent) {
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void openRemoteDesktop(Context context, Uri uri, Uri fileUri, String str) {
        // Same Edge or regular choice as navigateToDesktop, but the intent also carries fileUri.
        startIntent(context, isEdgeEnabled() ? EdgeRemoteDesktopActivity.createFileIntent(context, uri, fileUri, str) : RemoteDesktopActivity.createFileIntent(context, uri, fileUri, str));
    }

    @Override
    public void openRemoteSession(Context context, Server_proto.Server server, Desktop_proto.Desktop desktop, RdpSessionInfo_proto.RdpSessionInfo rdpSessionInfo) {
        this.delegate.onSessionConnected(context, server, desktop, rdpSessionInfo);
    }

    @Override
    public void openSessionSettings(Context context, Uri uri) {
        SessionSettingsActivity.start(context, uri);
    }

    @Override
    public void openServerDetails(Context context, Server_proto.Server server) {
        this.delegate.onServerConnected(context, server);
    }

    @Override
    public void openServerUri(Context context, String serverId, Uri uri, String path) {
        startIntent(context, ServersActivity.createIntentWithFs(context, serverId, uri, path));
    }

    @Override
    public void editServer(Context context, Server_proto.Server server) {
        // Editing a server is handed to delegate.onServerDisconnected with the same server.
        this.delegate.onServerDisconnected(context, server);
    }

    @Override
    public void openHelp(Context context) {
        HelpActivity.showTutorial(context);
    }

    @Override
    public void sendEmail(Context context, String recipient, String subject, String body) {
        // When UrlOpener.sendEmail reports false, the user gets a long toast with the
        // no_email_client string instead.
        if (!UrlOpener.sendEmail(context, recipient, subject, body, null)) {
            Toast.makeText(context, StringIds.no_email_client, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void disconnectSession(Context context, DisconnectRequest_proto.DisconnectRequest disconnectRequest) {
        ServersActivity.startForDisconnectRequest(context, disconnectRequest);
    }

    @Override
    public void openUrl(Context context, String str) {
        UrlOpener.openUrl(context, str);
    }

    @Override
    public void openSettings(Context context) {
        // Unlike the launches through startIntent, this one adds no CLEAR_TOP flag.
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void reportProblem(Context context, String title, ProblemReportInfo_proto.ProblemReportInfo.Reason reason, File file, String description, StartPoint startPoint) {
        HelpActivity.showReport(context, title, reason, file, description, startPoint);
    }

    public final boolean isEdgeEnabled() {
        // Both the preference and a non-null EdgeScreenUtils helper are required, and because &&
        // short-circuits, getHelper is not called while the preference is off.
        return this.preferences.isEdgeScreenEnabled() && EdgeScreenUtils.getHelper() != null;
    }

    @Override
    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void startActivityForResult(Fragment fragment, Intent intent, int i) {
        // The request code i is handed to the fragment's startActivityForResult, so the result
        // comes back to that fragment.
        fragment.startActivityForResult(intent, i);
    }
}
