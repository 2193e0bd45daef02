/*
 * Answers whether a protobuf object belongs to a given desktop. Each check first requires a valid
 * desktop, meaning non-null with a non-empty server ID and a non-empty desktop ID. It then
 * compares desktop IDs with equals. Because the valid desktop's ID is never empty, an object whose
 * desktop ID is empty never matches. The object being tested is not null-checked, so passing null
 * throws NullPointerException once the desktop passes validation. A null or invalid desktop
 * short-circuits to false before the object is touched. RemoteMouseController uses isValidDesktop
 * to skip sending events.
 */
package unnamed;

import android.text.TextUtils;

import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps;
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;
import com.seltevio.access.utils.protobuffers.Image_proto.Image;
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState;
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions;
import com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode;
import com.seltevio.access.utils.protobuffers.WindowGroup_proto.WindowGroup;
import com.seltevio.access.utils.protobuffers.WindowGroupsOrder_proto.WindowGroupsOrder;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

public class DesktopChecks {
    
    public static boolean isAppOnDesktop(Desktop desktop, App app) {
        // The order of the && matters: the desktop is validated before its ID is read. For
        // example, a desktop with ID "d1" matches an app whose desktop ID is "d1". A desktop whose
        // server ID is empty never matches, even when the IDs are equal.
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(app.getDesktopId());
    }
    
    public static boolean isDashboardAppsOnDesktop(Desktop desktop, DashboardApps dashboardApps) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(dashboardApps.getDesktopId());
    }

    public static boolean isDashboardOnDesktop(Desktop desktop, Dashboard dashboard) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(dashboard.getDesktopId());
    }

    public static boolean isDesktopSettingsOnDesktop(Desktop desktop, DesktopSettings desktopSettings) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(desktopSettings.getDesktopId());
    }

    public static boolean isDisconnectRequestOnDesktop(Desktop desktop, DisconnectRequest disconnectRequest) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(disconnectRequest.getDesktopId());
    }

    public static boolean isImageOnDesktop(Desktop desktop, Image image) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(image.getDesktopId());
    }

    public static boolean isMediaStateOnDesktop(Desktop desktop, MediaState mediaState) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(mediaState.getDesktopId());
    }

    public static boolean isSessionStateOnDesktop(Desktop desktop, SessionState sessionState) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(sessionState.getDesktopId());
    }

    public static boolean isVideoModeOptionsOnDesktop(Desktop desktop, VideoModeOptions videoModeOptions) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(videoModeOptions.getDesktopId());
    }

    public static boolean isVideoModeOnDesktop(Desktop desktop, VideoMode videoMode) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(videoMode.getDesktopId());
    }
    
    public static boolean isWindowGroupOnDesktop(Desktop desktop, WindowGroup windowGroup) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(windowGroup.getDesktopId());
    }
    
    public static boolean isWindowGroupsOrderOnDesktop(Desktop desktop, WindowGroupsOrder windowGroupsOrder) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(windowGroupsOrder.getDesktopId());
    }

    public static boolean isWindowOnDesktop(Desktop desktop, Window window) {
        return isValidDesktop(desktop) && desktop.getDesktopId().equals(window.getDesktopId());
    }

    public static boolean isValidDesktop(Desktop desktop) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value makes the desktop
        // invalid.
        return desktop != null
                && !TextUtils.isEmpty(desktop.getServerId())
                && !TextUtils.isEmpty(desktop.getDesktopId());
    }
}
