package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubs.core.CoreModel;
import stubs.core.CoreNatives;

/**
 * The files screens follow the core through the file engine's caches: a file system that the core
 * reports reaches the listeners of all file systems and of that one, and an entry the listeners of
 * its folder, each under the key the caches build from the object.
 */
@RunWith(RobolectricTestRunner.class)
public class FileEngineTest {

    @Test
    public void fileSystemsAndEntriesThatTheCoreReportsReachTheirListeners() {
        CoreModel model = CoreNatives.peer().model();
        RemoteFileSystems fileSystems = new RemoteFileSystems();
        RemoteEntryCache entries = new RemoteEntryCache();
        fileSystems.register();
        entries.register();

        FileSystem desktop = FileSystem.newBuilder().setFileSystemId("desktop-7").setName("Office").build();
        List<String> all = new CopyOnWriteArrayList<>();
        List<String> office = new CopyOnWriteArrayList<>();
        fileSystems.addListener(listener(all));
        fileSystems.addObserver(desktop, listener(office));
        FileSystem other = FileSystem.newBuilder().setFileSystemId("local").setName("Phone").build();
        FsEntry folder = FsEntry.newBuilder().setFileSystemId("desktop-7").setFsVolumeId("C")
                .setParentIds("a").setFsEntryId("b").setName("Docs").build();
        FsEntry file = folder.toBuilder().setParentIds("a/b").setFsEntryId("c").setName("x.txt").build();
        List<String> inFolder = new CopyOnWriteArrayList<>();
        entries.addEntryChildListener(folder, new RemoteEntryCache.EntryListener() {
            @Override
            public void onEntryAdded(RemoteEntryCache cache, FsEntry entry) {
                inFolder.add("added " + entry.getName());
            }

            @Override
            public void onEntryChanged(RemoteEntryCache cache, FsEntry entry) {
            }

            @Override
            public void onEntryRemoved(RemoteEntryCache cache, FsEntry entry) {
                inFolder.add("removed " + entry.getName());
            }
        });

        // the first objects may come before the app's subscription is live, so they repeat (a
        // repeat is a change of what the core already holds)
        long end = System.currentTimeMillis() + 10_000;
        while (all.isEmpty() && System.currentTimeMillis() < end) {
            model.put(other);
            waitFor(() -> !all.isEmpty(), 200);
        }
        model.put(desktop);
        model.put(file);
        waitFor(() -> all.size() >= 2 && !inFolder.isEmpty(), 10_000);
        assertTrue(all.get(0).endsWith(" Phone"));
        assertEquals("checked Office", all.get(all.size() - 1));
        assertEquals(List.of("checked Office"), office);
        assertEquals(List.of("added x.txt"), inFolder);
        assertEquals(2, fileSystems.getFileSystems().size());

        model.remove(desktop);
        model.remove(file);
        waitFor(() -> office.size() == 2 && inFolder.size() == 2, 10_000);
        assertEquals("removed Office", office.get(1));
        assertEquals("removed x.txt", inFolder.get(1));
        assertEquals(1, fileSystems.getFileSystems().size());
    }

    private static RemoteFileSystems.Listener listener(List<String> events) {
        return new RemoteFileSystems.Listener() {
            @Override
            public void onFileSystemChecked(RemoteFileSystems fileSystems, FileSystem fileSystem) {
                events.add("checked " + fileSystem.getName());
            }

            @Override
            public void onFileSystemUpdated(RemoteFileSystems fileSystems, FileSystem fileSystem) {
                events.add("updated " + fileSystem.getName());
            }

            @Override
            public void onFileSystemRemoved(RemoteFileSystems fileSystems, FileSystem fileSystem) {
                events.add("removed " + fileSystem.getName());
            }
        };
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
        assertTrue("timed out", millis < 1000 || condition.getAsBoolean());
    }
}
