package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The URL rules that the app and the core share hold. */
@RunWith(RobolectricTestRunner.class)
public class EventBusUrlRulesTest extends EventBusTestBase {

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
}
