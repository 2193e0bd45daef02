package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seltevio.access.utils.protobuffers.App_proto.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A desktop's windows group by their app, in the core's order. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest extends TaskListTestBase {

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
}
