package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto;
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;

import java.io.File;

/**
 * Moves the user between the app's screens; AppNavigator2 is the app's navigator.
 */
public interface ActivityNavigator {
    void finishActivity(Activity activity);

    void openDashboard(Context context);

    void navigateToDesktop(Context context, Uri uri, String appId);

    void navigateToServers(Context context);

    void navigateToSignIn(Context context);

    void openDesktopIntent(Context context, Intent intent);

    void openRemoteDesktop(Context context, Uri uri, Uri fileUri, String appId);

    void openRemoteSession(Context context, Server_proto.Server server, Desktop_proto.Desktop desktop, RdpSessionInfo_proto.RdpSessionInfo rdpSessionInfo);

    void openSessionSettings(Context context, Uri uri);

    void openServerDetails(Context context, Server_proto.Server server);

    void openServerUri(Context context, String serverId, Uri uri, String path);

    void editServer(Context context, Server_proto.Server server);

    void openHelp(Context context);

    void sendEmail(Context context, String recipient, String subject, String body);

    void disconnectSession(Context context, DisconnectRequest_proto.DisconnectRequest disconnectRequest);

    void openUrl(Context context, String url);

    void openSettings(Context context);

    void reportProblem(Context context, String title, ProblemReportInfo_proto.ProblemReportInfo.Reason reason, File file, String description, StartPoint startPoint);

    /**
     * The one listener asked first by the navigate* methods; null removes it.
     */
    void setNavigationListener(NavigationListener navigationListener);

    void startActivityForResult(Fragment fragment, Intent intent, int requestCode);

    /**
     * A screen that may handle a navigation itself: returning true stops the default route.
     */
    interface NavigationListener {
        boolean handleNavigateToServers(Context context, String serverId);

        boolean handleNavigateToServers(Context context);

        boolean handleNavigateToDesktop(Context context, Uri uri, String appId);

        boolean handleNavigateToSignIn(Context context);
    }
}
