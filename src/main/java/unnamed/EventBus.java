package unnamed;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.FileSystem_proto;
import com.seltevio.access.utils.protobuffers.FsEntry_proto;
import com.seltevio.access.utils.protobuffers.FsVolume_proto;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to the core's events and objects, and the one place that writes and reads their
 * URLs.
 *
 * <p>The URL grammar, shared by the app and the stand-in core:
 * <ul>
 * <li>An object URL is {@code rcc:/<collection>/<id>[/<collection>/<id>...]}. The collections are
 * the scope names of {@link Constants_proto.Constants} ("servers", "desktops", "apps",
 * "fileSystems", "remoteFs", "sessionState") and "volumes" and "entries". Each id is one path
 * segment, percent-encoded ({@link UrlUtils}), so an id may hold '/'. A URL of a collection
 * alone, such as {@code rcc:/servers}, names that collection.
 * <li>A message's URL is made from its id fields: serverId, desktopId, appId under "servers",
 * "desktops", "apps" ({@code rcc:/servers/S1/desktops/D1/apps/A1}); a message with a
 * fileSystemId is a file-system object, made from fileSystemId, fsVolumeId, fsEntryId under
 * "fileSystems", "volumes", "entries" ({@code rcc:/fileSystems/F1/volumes/V1/entries/E1}). An id
 * that the message leaves empty is left out; a message with no ids has the URL {@code rcc:}.
 * <li>The scope of a URL is the collection of its last pair ("" for {@code rcc:}).
 * <li>{@link #scopedUri} cuts a URL back to the object of the given scope that it holds:
 * the servers scope of {@code rcc:/servers/S1/desktops/D1/apps/A1} is {@code rcc:/servers/S1}.
 * A remote computer's file system ({@code rcc:/fileSystems/F1}, whose FileSystem message names
 * its server and desktop) takes the scopes it doesn't hold from its desktop's URL, or names the
 * desktop's object of that scope for it ({@code <desktop URL>/remoteFs/F1}).
 * <li>A stream of an object is {@code <object URL>/<stream name>}.
 * <li>A request is {@code <target object URL, or rcc:>/<request name>?<param>=<value>&...}.
 * </ul>
 */
public final class EventBus {
    public static final String SCHEME = "rcc";
    public static final String VOLUMES = "volumes";
    public static final String ENTRIES = "entries";

    private static final Constants_proto.Constants CONSTANTS = Constants_proto.Constants.getDefaultInstance();
    /** Id field and collection, outermost first, of the objects of a remote computer. */
    private static final String[][] SERVER_IDS = {
            {"serverId", CONSTANTS.getScopeServers()},
            {"desktopId", CONSTANTS.getScopeDesktops()},
            {"appId", CONSTANTS.getScopeApps()}};
    /** Id field and collection, outermost first, of the objects of a file system. */
    private static final String[][] FILE_SYSTEM_IDS = {
            {"fileSystemId", CONSTANTS.getScopeFileSystems()},
            {"fsVolumeId", VOLUMES},
            {"fsEntryId", ENTRIES}};

    private EventBus() {
    }

    //region Events and objects

    /** The sync session's requests go one after another, in order; the async one's side by side. */
    public static final RequestSession SYNC_SESSION = new RequestSession("sync", 1);
    public static final RequestSession ASYNC_SESSION = new RequestSession("async", 4);

    /**
     * Registers the object's event handlers, the methods that carry an event annotation (see
     * {@link HandlerFinder}), for the events of the core and those posted here.
     */
    public static void register(Object subscriber) {
        PackageDispatcher.getInstance().register(subscriber);
    }

    public static void subscribe(Object subscriber) {
        register(subscriber);
    }

    public static void unregister(Object subscriber) {
        PackageDispatcher.getInstance().unregister(subscriber);
    }

    /** Delivers an event of the app to the handlers registered for its name and class. */
    public static void post(String eventName, Object event) {
        PackageDispatcher.getInstance().publishNamedEvent(eventName, event);
    }

    /**
     * Delivers the object at the URL to the callback, on the callback executor: the last state
     * that the core's events told, or else the core's answer to a request for it.
     */
    public static <T extends AbstractMessage> void load(Uri uri, Class<T> type, ResultCallback<T> callback) {
        T known = PackageDispatcher.getInstance().getEventCache().get(uri, type);
        Future<T> future = known != null ? FutureUtils.immediate(known)
                : new PackageRequestExecutor(getAsyncSession()).request(uri, type);
        FutureUtils.addCallback(future, callback, getCallbackExecutor());
    }

    public static <T extends AbstractMessage> void fetch(Uri uri, Class<T> type, ResultCallback<T> callback) {
        load(uri, type, callback);
    }

    /** Where request callbacks run: the main thread. */
    public static java.util.concurrent.Executor getCallbackExecutor() {
        return Dispatcher.MAIN;
    }

    public static RequestSession getSyncSession() {
        return SYNC_SESSION;
    }

    public static RequestSession getAsyncSession() {
        return ASYNC_SESSION;
    }

    //endregion

    //region URLs

    /** The URL of the given path segments, each encoded. */
    public static Uri buildUri(List<String> segments) {
        return UrlUtils.fromSegments(segments).buildUpon().scheme(SCHEME).build();
    }

    /** The URL of a message, made from its id fields. */
    public static Uri toUri(AbstractMessage message) {
        String[][] ids = idOf(message, FILE_SYSTEM_IDS[0][0]).isEmpty() ? SERVER_IDS : FILE_SYSTEM_IDS;
        List<String> segments = new ArrayList<>();
        for (String[] id : ids) {
            String value = idOf(message, id[0]);
            if (!value.isEmpty()) {
                segments.add(id[1]);
                segments.add(value);
            }
        }
        return buildUri(segments);
    }

    private static String idOf(AbstractMessage message, String field) {
        Descriptors.FieldDescriptor descriptor = message.getDescriptorForType().findFieldByName(field);
        return descriptor == null ? "" : (String) message.getField(descriptor);
    }

    public static Uri uriOf(AbstractMessage message) {
        return toUri(message);
    }

    public static Uri getUri(AbstractMessage message) {
        return toUri(message);
    }

    public static Uri entryToUri(FsEntry_proto.FsEntry entry) {
        return toUri(entry);
    }

    public static Uri desktopUri(Desktop_proto.Desktop desktop) {
        return toUri(desktop);
    }

    public static Uri getDesktopUri(Desktop_proto.Desktop desktop) {
        return toUri(desktop);
    }

    public static Uri buildDesktopUri(Desktop_proto.Desktop desktop) {
        return toUri(desktop);
    }

    public static Uri streamUri(String stream, Desktop_proto.Desktop desktop) {
        return toUri(desktop).buildUpon().appendPath(stream).build();
    }

    public static Uri fileSystemUri(String fileSystemId) {
        List<String> segments = new ArrayList<>();
        segments.add(CONSTANTS.getScopeFileSystems());
        segments.add(fileSystemId);
        return buildUri(segments);
    }

    public static Uri fileSystemUri(FileSystem_proto.FileSystem fileSystem) {
        return fileSystemUri(fileSystem.getFileSystemId());
    }

    public static Uri getFileSystemUri(String fileSystemId) {
        return fileSystemUri(fileSystemId);
    }

    public static Uri parentFileSystemUri(FsVolume_proto.FsVolume volume) {
        return fileSystemUri(volume.getFileSystemId());
    }

    /** The collection of the URL's last pair, or "" when it has none. */
    public static String getScope(Uri uri) {
        List<String> segments = UrlUtils.toSegments(uri);
        return segments.isEmpty() ? "" : segments.get((segments.size() - 1) & ~1);
    }

    public static String toPath(Uri uri) {
        return getScope(uri);
    }

    /**
     * The URL cut back to the object of the given scope that it holds. A remote computer's file
     * system URL, {@code rcc:/fileSystems/F1}, takes a scope it doesn't hold from its desktop:
     * {@code rcc:/servers/S1} for "servers", and for other scopes the desktop's object of that
     * scope for the file system, {@code rcc:/servers/S1/desktops/D1/remoteFs/F1}. A desktop's
     * session state is {@code <desktop URL>/sessionState}. Otherwise {@link Uri#EMPTY}.
     */
    public static Uri scopedUri(String scope, Uri uri) {
        List<String> segments = UrlUtils.toSegments(uri);
        for (int i = (segments.size() - 1) & ~1; i >= 0; i -= 2) {
            if (segments.get(i).equals(scope)) {
                return buildUri(segments.subList(0, Math.min(i + 2, segments.size())));
            }
        }
        // A remote computer's file system stands also for its desktop.
        if (segments.size() >= 2 && segments.get(0).equals(CONSTANTS.getScopeFileSystems())) {
            Uri desktop = getDesktopUriByFileSystemId(segments.get(1));
            if (!desktop.equals(Uri.EMPTY)) {
                Uri inDesktop = scopedUri(scope, desktop);
                return !inDesktop.equals(Uri.EMPTY) ? inDesktop
                        : desktop.buildUpon().appendPath(scope).appendPath(segments.get(1)).build();
            }
        }
        // A desktop's session state, which no URL holds, is the desktop's sessionState.
        if (scope.equals(CONSTANTS.getScopeSessionState()) && getScope(uri).equals(CONSTANTS.getScopeDesktops())) {
            return uri.buildUpon().appendPath(scope).build();
        }
        return Uri.EMPTY;
    }

    /**
     * The URL of the desktop whose file system has the id, from the FileSystem that the core's
     * events told; {@link Uri#EMPTY} when none is known or it is no remote computer's.
     */
    public static Uri getDesktopUriByFileSystemId(String fileSystemId) {
        FileSystem_proto.FileSystem fileSystem = PackageDispatcher.getInstance().getEventCache()
                .get(fileSystemUri(fileSystemId), FileSystem_proto.FileSystem.class);
        if (fileSystem == null || fileSystem.getDesktopId().isEmpty()) {
            return Uri.EMPTY;
        }
        return toUri(Desktop_proto.Desktop.newBuilder().setServerId(fileSystem.getServerId())
                .setDesktopId(fileSystem.getDesktopId()).build());
    }

    /** The object URL that a URL is in: the URL cut back to its own scope. */
    public static Uri toScopedUri(Uri uri) {
        return scopedUri(getScope(uri), uri);
    }

    public static Uri buildUri(String scope, Uri uri) {
        return scopedUri(scope, uri);
    }

    public static Uri withScope(String scope, Uri uri) {
        return scopedUri(scope, uri);
    }

    public static Uri serverUri(String scope, Uri uri) {
        return scopedUri(scope, uri);
    }

    public static Uri buildServerUri(String scope, Uri uri) {
        return scopedUri(scope, uri);
    }

    public static Uri buildScopedUri(String scope, Uri uri) {
        return scopedUri(scope, uri);
    }

    public static Uri getScopedUri(String scope, Uri uri) {
        return scopedUri(scope, uri);
    }

    //endregion
}
