package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.core.AccountCore;

/** An error reply reaches the caller as ErrorCodes. */
@RunWith(RobolectricTestRunner.class)
public class ClientApiErrorReplyTest extends ClientApiRequestsTestBase {

    @Test
    public void anErrorReplyReachesTheCallerAsErrorCodes() {
        Outcome outcome = new Outcome();
        api.openContext("rcc:/servers", auth("wrong"), null, null, outcome);
        waitFor(() -> outcome.done);
        assertTrue(String.valueOf(outcome.error), outcome.error instanceof ErrorCodes);
        assertEquals(AccountCore.WRONG_CREDENTIALS, ErrorCodes.getCode(outcome.error));
    }
}
