package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps;
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem;
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.core.AppsCore;

/**
 * The apps test helper: puts a desktop's apps and its launcher into the stand-in core, finds an
 * app's tile on a shown launcher, and runs the main looper with its clock until a condition holds
 * (the launcher's lists refresh after a delay).
 */
public final class Apps {
    private static final Map<String, App[]> FOLDERS = new HashMap<>();

    private Apps() {
    }

    public static AppsCore core() {
        return AppsCore.of(SignIn.core());
    }

    /** Adds an app to the desktop and returns it. */
    public static App add(Desktop desktop, String appId, String name) {
        App app = App.newBuilder().setServerId(desktop.getServerId()).setDesktopId(desktop.getDesktopId())
                .setAppId(appId).setFriendlyName(name).setIconId(appId + "-icon").build();
        core().addApp(app);
        return app;
    }

    /** Adds a folder of those apps to the desktop and returns it. */
    public static App add(Desktop desktop, String appId, String name, App... apps) {
        App folder = add(desktop, appId, name).toBuilder().setIsFolder(true).build();
        core().addApp(folder);
        FOLDERS.put(appId, apps);
        return folder;
    }

    /** Opens a window of the app on the desktop and returns it. */
    public static Window window(Desktop desktop, App app, String title) {
        Window window = Window.newBuilder().setDesktopId(desktop.getDesktopId()).setAppId(app.getAppId())
                .setTitle(title).build();
        core().addWindow(window);
        return window;
    }

    /** Puts the apps (and folders) on the desktop's launcher, in that order. */
    public static void onLauncher(Desktop desktop, App... apps) {
        DashboardItem.Builder root = DashboardItem.newBuilder()
                .setAppId(Constants.getDefaultInstance().getDashboardRootItemId());
        DashboardApps.Builder listed = DashboardApps.newBuilder();
        for (App app : apps) {
            root.addChildItems(item(app));
            listed.addAppIds(app.getAppId());
        }
        core().setDashboard(Dashboard.newBuilder().setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId()).setRootItem(root).build());
        core().setDashboardApps(listed.setServerId(desktop.getServerId()).setDesktopId(desktop.getDesktopId()).build());
    }

    private static DashboardItem item(App app) {
        DashboardItem.Builder item = DashboardItem.newBuilder().setAppId(app.getAppId());
        for (App child : FOLDERS.getOrDefault(app.getAppId(), new App[0])) {
            item.addChildItems(item(child));
        }
        return item.build();
    }

    /** The shown tile under root whose label is that text, or null. */
    public static View tile(View root, String label) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        TextView text = root.findViewById(R.id.view_label);
        if (root instanceof com.seltevio.access.ui.remote.dashboard.ApplicationView && text != null
                && label.contentEquals(text.getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tile(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
