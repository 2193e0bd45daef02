package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;

import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The task switcher's tasks: a desktop's windows grouped by their app, as the task list builds them
 * from the core's window and app lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class TaskListTest {
    private static final Desktop DESKTOP = Desktop.newBuilder().setServerId("S1").setDesktopId("D1").build();

    private static Window window(String desktopId, String appId, String title) {
        return Window.newBuilder().setDesktopId(desktopId).setAppId(appId).setTitle(title).build();
    }

    @Test
    public void windowsGroupByTheirAppInTheCoresOrderAndAnUnnamedAppCantBeClosed() {
        TaskList tasks = new TaskList();
        tasks.desktop = DESKTOP;
        tasks.apps.put("mail", App.newBuilder().setDesktopId("D1").setAppId("mail").setFriendlyName("Mail").build());
        tasks.windows = Arrays.asList(window("D1", "mail", "Inbox"), window("D1", "", "Untitled"),
                window("D2", "mail", "Other desktop"), window("D1", "notes", "Notes"), window("D1", "mail", "Draft"));
        tasks.rebuild();

        assertEquals(3, tasks.size());
        assertEquals("Mail", tasks.get(0).getTitle());
        assertEquals(Arrays.asList("Inbox", "Draft"), Arrays.asList(tasks.get(0).getWindows().get(0).getTitle(),
                tasks.get(0).getWindows().get(1).getTitle()));
        assertFalse(tasks.get(1).canClose());
        // An app the core has not told about still gets its id and desktop, so it can be closed.
        assertEquals("notes", tasks.get(2).getApp().getAppId());
        assertEquals("S1", tasks.get(2).getApp().getServerId());
        assertTrue(tasks.get(2).canClose());
        assertSame(tasks.get(2), tasks.getTask("notes"));
    }

    @Test
    public void aTaskIsUpdatedInPlaceAndItsObserversHear() {
        TaskList tasks = new TaskList();
        tasks.desktop = DESKTOP;
        tasks.windows = Arrays.asList(window("D1", "mail", "Inbox"));
        tasks.rebuild();
        Task mail = tasks.getTask("mail");
        final int[] changes = {0};
        mail.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        tasks.windows = Arrays.asList(window("D1", "mail", "Inbox"), window("D1", "mail", "Draft"));
        tasks.rebuild();

        assertSame(mail, tasks.getTask("mail"));
        assertEquals(2, mail.getWindows().size());
        assertEquals(1, changes[0]);
    }
}
