package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.seltevio.access.client.RemoteClientCore;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubs.core.CoreModel;
import stubs.core.CoreNatives;

/**
 * Events that the stand-in core publishes reach the handlers registered through EventBus, and the
 * URL rules that the app and the core share hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class EventBusTest {
    private CoreModel model;

    @Before
    public void startCore() {
        if (RemoteClientCore.instance == null) {
            System.loadLibrary("AndroidRemoteClientCore");
            RemoteClientCore.createInstance(RuntimeEnvironment.getApplication());
        }
        model = CoreNatives.peer().model();
    }

    /** A handler class as the app writes them; the superclass's handler is found too. */
    public static class ServerWatcher extends BaseWatcher {
        final List<Server> changed = new CopyOnWriteArrayList<>();

        @BusHandler("DataChanged")
        public void onServerChanged(Server server) {
            changed.add(server);
        }
    }

    public static class BaseWatcher {
        final List<Server> removed = new CopyOnWriteArrayList<>();

        @Subscribe("DataRemoved")
        public void onServerRemoved(Server server) {
            removed.add(server);
        }
    }

    @Test
    public void aServerChangeThatTheCorePublishesReachesTheRegisteredHandler() {
        ServerWatcher watcher = new ServerWatcher();
        EventBus.register(watcher);
        Server server = Server.newBuilder().setServerId("S1").setName("Office").build();
        // The first changes may come before the app's subscription is live, so they repeat
        int[] round = {0};
        publishUntil(() -> model.put(server.toBuilder().setName("Office " + ++round[0]).build()),
                () -> !watcher.changed.isEmpty());
        assertEquals("S1", watcher.changed.get(0).getServerId());
        assertTrue(watcher.changed.get(0).getName().startsWith("Office "));

        model.remove(server);
        waitFor(() -> !watcher.removed.isEmpty());
        assertEquals("S1", watcher.removed.get(0).getServerId());

        EventBus.unregister(watcher);
        int seen = watcher.changed.size();
        model.put(server.toBuilder().setName("Home").build());
        model.put(server.toBuilder().setName("Home 2").build());
        Server marker = Server.newBuilder().setServerId("S2").setName("Marker").build();
        ServerWatcher later = new ServerWatcher();
        EventBus.register(later);
        publishUntil(() -> model.put(marker.toBuilder().setName("Marker " + ++round[0]).build()),
                () -> !later.changed.isEmpty());
        assertEquals(seen, watcher.changed.size());
    }

    @Test
    public void urlRules() {
        Uri app = Uri.parse("rcc:/servers/S1/desktops/D1/apps/A1");
        assertEquals("apps", EventBus.getScope(app));
        assertEquals("servers", EventBus.getScope(Uri.parse("rcc:/servers")));
        assertEquals("", EventBus.getScope(Uri.parse("rcc:")));
        assertEquals(Uri.parse("rcc:/servers/S1/desktops/D1"), EventBus.scopedUri("desktops", app));
        assertEquals(Uri.parse("rcc:/servers"), EventBus.scopedUri("servers", Uri.parse("rcc:/servers")));
        assertEquals(Uri.EMPTY, EventBus.scopedUri("fileSystems", app));

        // An id holding '/' stays one segment, and one equal to a collection's name is no scope
        Desktop desktop = Desktop.newBuilder().setServerId("a/desktops").setDesktopId("servers").build();
        Uri desktopUri = EventBus.toUri(desktop);
        assertEquals("desktops", EventBus.getScope(desktopUri));
        assertEquals("a/desktops", EventBus.scopedUri("servers", desktopUri).getLastPathSegment());
        assertEquals(desktopUri, EventBus.scopedUri("desktops", EventBus.streamUri("desktopVideostream", desktop)));

        // A message with a file system id is a file-system object, whatever else it names
        FsEntry entry = FsEntry.newBuilder().setServerId("S1").setDesktopId("D1").setFileSystemId("F1")
                .setFsVolumeId("V1").setFsEntryId("E1").build();
        assertEquals(Uri.parse("rcc:/fileSystems/F1/volumes/V1/entries/E1"), EventBus.entryToUri(entry));

        // A remote computer's file system stands for its desktop, once the core has told of it
        Uri fileSystemUri = EventBus.fileSystemUri("F1");
        assertEquals(Uri.EMPTY, EventBus.getDesktopUriByFileSystemId("F1"));
        FileSystem fileSystem = FileSystem.newBuilder().setFileSystemId("F1").setServerId("S1").setDesktopId("D1").build();
        publishUntil(() -> model.put(fileSystem),
                () -> !EventBus.getDesktopUriByFileSystemId("F1").equals(Uri.EMPTY));
        assertEquals(Uri.parse("rcc:/servers/S1/desktops/D1"), EventBus.getDesktopUriByFileSystemId("F1"));
        assertEquals(Uri.parse("rcc:/servers/S1"), EventBus.scopedUri("servers", fileSystemUri));
        assertEquals(Uri.parse("rcc:/servers/S1/desktops/D1/remoteFs/F1"), EventBus.scopedUri("remoteFs", fileSystemUri));
        assertEquals(fileSystemUri, EventBus.scopedUri("fileSystems", EventBus.toUri(fileSystem)));
    }

    private static void publishUntil(Runnable publish, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            publish.run();
            waitFor(condition, 200);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper, where handlers are called, until the condition holds or time is up. */
    private static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
