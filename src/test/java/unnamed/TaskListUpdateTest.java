package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.DataSetObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A task that the core's lists change again is updated in place. */
@RunWith(RobolectricTestRunner.class)
public class TaskListUpdateTest extends TaskListTestBase {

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
