package stubs.core;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps;
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem;
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest.DisconnectReason;
import com.seltevio.access.utils.protobuffers.Image_proto.Image;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.Thumbnail_proto.Thumbnail;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

import unnamed.EventBus;

/**
 * Stands in for the remote computers' apps and windows: the apps of a desktop (added through
 * {@link #addApp}), its launcher (the Dashboard tree of folders and the DashboardApps list) and
 * its open windows, last the active one. When a desktop connects, what the computer holds for it
 * is published; opening an app opens a window for it (or brings its window to the front),
 * activating, closing a window or an app changes the windows and publishes each change. An
 * app's icon is a picture drawn for the app: a square of a colour taken from its id; a window's
 * thumbnail is one drawn for the window, of a colour taken from its app and title.
 * A log-off closes the desktop's windows and disconnects it. The launcher's tree follows the list
 * that it is given.
 */
public final class AppsCore {
    private static final String ACTIVE_WINDOW_CHANGED = "ActiveWindowChanged";

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<CoreModel, AppsCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    private final List<Uri> apps = new ArrayList<>();
    private final Map<Uri, Dashboard> dashboards = new HashMap<>();
    private final Map<Uri, DashboardApps> dashboardApps = new HashMap<>();
    /** The open windows of every desktop, in the order they were last brought to the front. */
    private final List<Window> windows = new ArrayList<>();
    private final List<String> passwordChanges = new ArrayList<>();
    private File images;

    private AppsCore(CoreModel model) {
        this.model = model;
    }

    static void register(CoreModel model) {
        AppsCore core = new AppsCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        CoreModel.Handler open = model.handlers.get("openContext");
        CoreModel.Handler openApp = model.handlers.get("openApp");
        model.handlers.put("openContext", request -> core.openContext(request, open));
        model.handlers.put("openApp", request -> core.openApp(request, openApp));
        model.handlers.put("apps", core::apps);
        model.handlers.put("windows", core::windows);
        model.handlers.put("activateWindow", core::activateWindow);
        model.handlers.put("closeWindow", core::closeWindow);
        model.handlers.put("closeApp", core::closeApp);
        model.handlers.put("dashboardApps", core::dashboardApps);
        model.handlers.put("setDashboard", core::setDashboard);
        model.handlers.put("setDashboardApps", core::setDashboardApps);
        model.handlers.put("image", core::image);
        model.handlers.put("queryThumbnail", core::queryThumbnail);
        model.handlers.put("changeDomainPassword", core::changeDomainPassword);
        CoreModel.Handler logOff = model.handlers.get("logOff");
        model.handlers.put("logOff", request -> core.logOff(request, logOff));
    }

    public static AppsCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    //region what a test puts in

    /** Adds an app to its desktop, or changes it, and publishes it. */
    public void addApp(App app) {
        synchronized (model) {
            Uri url = EventBus.toUri(app);
            if (!apps.contains(url)) {
                apps.add(url);
            }
            model.put(app);
        }
    }

    /**
     * The desktop's launcher tree (its ids name the desktop), published as it changes; its root
     * is the desktop's hidden root folder, an app of its own.
     */
    public void setDashboard(Dashboard dashboard) {
        synchronized (model) {
            put(dashboards, dashboard.getServerId(), dashboard.getDesktopId(), dashboard);
        }
    }

    /** The apps that the desktop's launcher lists, published as they change (the tree follows them). */
    public void setDashboardApps(DashboardApps apps) {
        synchronized (model) {
            list(apps.getServerId(), apps.getDesktopId(), apps);
        }
    }

    /** Opens a window on its desktop, in front of the others. */
    public void addWindow(Window window) {
        synchronized (model) {
            windows.add(window);
            publish(CONSTANTS.getEventDataAdded(), window);
            publish(ACTIVE_WINDOW_CHANGED, window);
        }
    }

    //endregion

    //region what a test reads

    /** The desktop's open windows, the active one last. */
    public List<Window> windows(Desktop desktop) {
        synchronized (model) {
            return windowsOf(desktop.getDesktopId());
        }
    }

    public DashboardApps dashboardApps(Desktop desktop) {
        synchronized (model) {
            return dashboardApps.get(EventBus.toUri(desktop));
        }
    }

    /** The servers whose user asked to change the domain password, in order. */
    public List<String> passwordChanges() {
        synchronized (model) {
            return new ArrayList<>(passwordChanges);
        }
    }

    //endregion

    //region connecting and opening apps

    /**
     * When a desktop's context opens connected, what its computer holds for it comes: its apps,
     * launcher and windows (again for each screen that opens it).
     */
    private void openContext(CorePeer.Request request, CoreModel.Handler open) {
        String url = request.param("contextUrl");
        Desktop before = url == null ? null : desktop(Uri.parse(url));
        open.handle(request);
        Desktop after = before == null ? null : desktop(EventBus.toUri(before));
        if (after != null && isConnected(after)) {
            Uri desktopUrl = EventBus.toUri(after);
            for (Uri app : apps) {
                if (app.toString().startsWith(desktopUrl + "/")) {
                    publish(CONSTANTS.getEventDataAdded(), (Message) model.get(app));
                }
            }
            if (dashboards.containsKey(desktopUrl)) {
                publish(CONSTANTS.getEventDataAdded(), dashboards.get(desktopUrl));
            }
            if (dashboardApps.containsKey(desktopUrl)) {
                publish(CONSTANTS.getEventDataAdded(), dashboardApps.get(desktopUrl));
            }
            List<Window> shown = windowsOf(after.getDesktopId());
            for (Window window : shown) {
                publish(CONSTANTS.getEventDataAdded(), window);
            }
            if (!shown.isEmpty()) {
                publish(ACTIVE_WINDOW_CHANGED, last(shown));
            }
        }
    }

    /**
     * An app of a connected desktop opens in a window of its own, or, when it has one already,
     * its last window comes to the front; the session answers the request.
     */
    private void openApp(CorePeer.Request request, CoreModel.Handler open) {
        AbstractMessage app = model.get(request.target);
        Desktop desktop = desktop(request.target);
        if (app instanceof App && desktop != null && isConnected(desktop)) {
            Window window = null;
            for (Window each : windowsOf(desktop.getDesktopId())) {
                if (each.getAppId().equals(((App) app).getAppId())) {
                    window = each;
                }
            }
            if (window == null) {
                addWindow(Window.newBuilder().setDesktopId(desktop.getDesktopId())
                        .setAppId(((App) app).getAppId()).setTitle(((App) app).getFriendlyName()).build());
            } else {
                activate(window);
            }
        }
        open.handle(request);
    }

    //endregion

    //region windows

    private void windows(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        if (desktop == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            List<Window> open = windowsOf(desktop.getDesktopId());
            request.answerList(open.isEmpty() ? ComputersCore.NO_DATA : CoreModel.OK, open);
        }
    }

    private void activateWindow(CorePeer.Request request) {
        Window window = request.body(Window.class);
        if (window == null || !windows.contains(window)) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            activate(window);
            request.answer(CoreModel.OK);
        }
    }

    private void activate(Window window) {
        windows.remove(window);
        windows.add(window);
        publish(CONSTANTS.getEventDataChanged(), window);
        publish(ACTIVE_WINDOW_CHANGED, window);
    }

    private void closeWindow(CorePeer.Request request) {
        Window window = request.body(Window.class);
        if (window == null || !windows.contains(window)) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            close(window);
            request.answer(CoreModel.OK);
        }
    }

    /** Closes each window of the app. */
    private void closeApp(CorePeer.Request request) {
        AbstractMessage app = model.get(request.target);
        if (!(app instanceof App)) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        for (Window window : windowsOf(((App) app).getDesktopId())) {
            if (window.getAppId().equals(((App) app).getAppId())) {
                close(window);
            }
        }
        request.answer(CoreModel.OK);
    }

    /** A closed window that was in front leaves the next one of its desktop in front, or none. */
    private void close(Window window) {
        boolean active = window.equals(last(windowsOf(window.getDesktopId())));
        windows.remove(window);
        publish(CONSTANTS.getEventDataRemoved(), window);
        if (active) {
            Window next = last(windowsOf(window.getDesktopId()));
            if (next == null) {
                CoreNatives.peer().publish(ACTIVE_WINDOW_CHANGED);
            } else {
                publish(ACTIVE_WINDOW_CHANGED, next);
            }
        }
    }

    private List<Window> windowsOf(String desktopId) {
        List<Window> result = new ArrayList<>();
        for (Window window : windows) {
            if (window.getDesktopId().equals(desktopId)) {
                result.add(window);
            }
        }
        return result;
    }

    private static Window last(List<Window> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * The thumbnail of an open window, drawn into the core's image cache: the window of the URL's
     * app whose title the thumbnail id gives (the app's front one without it).
     */
    private void queryThumbnail(CorePeer.Request request) {
        String title = request.param("thumbnailId");
        Window window = null;
        for (Window each : windows) {
            if (EventBus.toUri(each).equals(request.target) && (title == null || title.equals(each.getTitle()))) {
                window = each;
            }
        }
        if (window == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        File file = new File(imagesDir(), Integer.toHexString(window.hashCode()) + "-thumbnail.png");
        draw(thumbnailColor(window), 160, 100, file);
        request.answer(CoreModel.OK, Thumbnail.newBuilder().setCacheUrl(file.getAbsolutePath()).build());
    }

    /** A colour of the window's own, taken from its app and title. */
    public static int thumbnailColor(Window window) {
        float hue = Math.floorMod((window.getAppId() + "/" + window.getTitle()).hashCode(), 360) / 360f;
        return java.awt.Color.HSBtoRGB(hue, 0.5f, 0.8f);
    }

    //endregion

    //region apps and the launcher

    private void apps(CorePeer.Request request) {
        List<AbstractMessage> list = new ArrayList<>();
        for (Uri app : apps) {
            if (app.toString().startsWith(request.target + "/")) {
                list.add(model.get(app));
            }
        }
        request.answerList(list.isEmpty() ? ComputersCore.NO_DATA : CoreModel.OK, list);
    }

    private void dashboardApps(CorePeer.Request request) {
        DashboardApps list = dashboardApps.get(request.target);
        if (list == null) {
            request.answer(ComputersCore.NO_DATA);
        } else {
            request.answer(CoreModel.OK, list);
        }
    }

    private void setDashboard(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        Dashboard dashboard = request.body(Dashboard.class);
        if (desktop == null || dashboard == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            put(dashboards, desktop.getServerId(), desktop.getDesktopId(), dashboard);
            request.answer(CoreModel.OK);
        }
    }

    private void setDashboardApps(CorePeer.Request request) {
        Desktop desktop = desktop(request.target);
        DashboardApps list = request.body(DashboardApps.class);
        if (desktop == null || list == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            list(desktop.getServerId(), desktop.getDesktopId(), list);
            request.answer(CoreModel.OK);
        }
    }

    /**
     * Keeps the launcher's list, and its tree follows it as the computer's does: a top-level item
     * that the list drops leaves the tree, a listed app that the tree doesn't hold is added at its
     * top level; a changed tree is published.
     */
    private void list(String serverId, String desktopId, DashboardApps list) {
        put(dashboardApps, serverId, desktopId, list);
        Dashboard dashboard = dashboards.get(EventBus.toUri(Desktop.newBuilder().setServerId(serverId)
                .setDesktopId(desktopId).build()));
        DashboardItem tree = dashboard == null
                ? DashboardItem.newBuilder().setAppId(CONSTANTS.getDashboardRootItemId()).build() : dashboard.getRootItem();
        DashboardItem.Builder root = tree.toBuilder();
        for (int i = root.getChildItemsCount() - 1; i >= 0; i--) {
            if (!list.getAppIdsList().contains(root.getChildItems(i).getAppId())) {
                root.removeChildItems(i);
            }
        }
        for (String appId : list.getAppIdsList()) {
            if (!holds(tree, appId)) {
                root.addChildItems(DashboardItem.newBuilder().setAppId(appId));
            }
        }
        if (dashboard == null || !tree.equals(root.build())) {
            put(dashboards, serverId, desktopId, (dashboard == null ? Dashboard.getDefaultInstance() : dashboard)
                    .toBuilder().setRootItem(root).build());
        }
    }

    private static boolean holds(DashboardItem item, String appId) {
        for (DashboardItem child : item.getChildItemsList()) {
            if (child.getAppId().equals(appId) || holds(child, appId)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the desktop's launcher part under the desktop's URL (its ids set) and publishes it. */
    @SuppressWarnings("unchecked")
    private <T extends Message> void put(Map<Uri, T> parts, String serverId, String desktopId, T part) {
        Message.Builder builder = part.toBuilder();
        builder.setField(part.getDescriptorForType().findFieldByName("serverId"), serverId);
        builder.setField(part.getDescriptorForType().findFieldByName("desktopId"), desktopId);
        T value = (T) builder.build();
        Uri url = EventBus.toUri(Desktop.newBuilder().setServerId(serverId).setDesktopId(desktopId).build());
        if (value instanceof Dashboard) {
            App root = App.newBuilder().setServerId(serverId).setDesktopId(desktopId)
                    .setAppId(CONSTANTS.getDashboardRootItemId()).setIsFolder(true).setHidden(true).build();
            if (!apps.contains(EventBus.toUri(root))) {
                addApp(root);
            }
        }
        boolean added = parts.put(url, value) == null;
        publish(added ? CONSTANTS.getEventDataAdded() : CONSTANTS.getEventDataChanged(), value);
    }

    /**
     * The app's icon at the size that the image id asks for ("iconId_size"), drawn into the core's
     * image cache.
     */
    private void image(CorePeer.Request request) {
        AbstractMessage target = model.get(request.target);
        if (!(target instanceof App)) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        App app = (App) target;
        String imageId = request.param("imageId");
        if (imageId == null) {
            imageId = app.getIconId();
        }
        String separator = CONSTANTS.getSizeSeparator();
        int cut = imageId.lastIndexOf(separator);
        int size = 96;
        if (cut >= 0) {
            try {
                size = Integer.parseInt(imageId.substring(cut + separator.length()));
            } catch (NumberFormatException e) {
                // no size given: the default one
            }
        }
        File file = new File(imagesDir(), Integer.toHexString(EventBus.toUri(app).hashCode()) + separator + size + ".png");
        draw(iconColor(app), size, size, file);
        request.answer(CoreModel.OK, Image.newBuilder().setImageId(imageId).setDesktopId(app.getDesktopId())
                .setCacheUrl(file.getAbsolutePath()).build());
    }

    private File imagesDir() {
        if (images == null) {
            try {
                images = Files.createTempDirectory("core-images").toFile();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            images.deleteOnExit();
        }
        return images;
    }

    private static void draw(int color, int width, int height, File file) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new java.awt.Color(color, true));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        file.deleteOnExit();
    }

    /** A colour of the app's own, taken from its id. */
    public static int iconColor(App app) {
        float hue = Math.floorMod(app.getAppId().hashCode(), 360) / 360f;
        return java.awt.Color.HSBtoRGB(hue, 0.8f, 0.6f);
    }

    //endregion

    //region the desktop's user

    /** The change is made on the computer's side; the core takes the request of a known server. */
    private void changeDomainPassword(CorePeer.Request request) {
        String serverId = request.param("serverId");
        AbstractMessage server = serverId == null ? null
                : model.get(EventBus.toUri(Server.newBuilder().setServerId(serverId).build()));
        if (!(server instanceof Server)) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else {
            passwordChanges.add(serverId);
            request.answer(CoreModel.OK);
        }
    }

    /** The desktop's user logs off: the windows close, and the session ends (the desktop disconnects). */
    private void logOff(CorePeer.Request request, CoreModel.Handler logOff) {
        Desktop desktop = desktop(request.target);
        if (desktop != null && isConnected(desktop)) {
            for (Window window : windowsOf(desktop.getDesktopId())) {
                close(window);
            }
        }
        logOff.handle(request);
    }

    //endregion

    private Desktop desktop(Uri url) {
        Uri desktopUrl = EventBus.withScope(CONSTANTS.getScopeDesktops(), url);
        AbstractMessage known = desktopUrl.equals(Uri.EMPTY) ? null : model.get(desktopUrl);
        return known instanceof Desktop ? (Desktop) known : null;
    }

    private static boolean isConnected(Desktop desktop) {
        return desktop.getConnectionInfo().getState() == Desktop.ConnectionInfo.State.Connected;
    }

    private static void publish(String eventType, Message message) {
        CoreNatives.peer().publish(eventType, message);
    }
}
