package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request goes out and its reply reaches the callback. */
@RunWith(RobolectricTestRunner.class)
public class ClientApiRequestsTest extends ClientApiRequestsTestBase {

    @Test
    public void aRequestGoesOutAndItsReplyReachesTheCallback() {
        Outcome outcome = new Outcome();
        api.openContext("rcc:/servers", auth(PASSWORD), null, null, outcome);
        waitFor(() -> outcome.done);
        assertNull(outcome.error);
        assertEquals(Uri.parse("rcc:/servers"), peer.model().context());
    }
}
