package unnamed;

import static org.junit.Assert.assertTrue;

import com.seltevio.access.utils.protobuffers.Package_proto.Package;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CancellationException;

/** A cancelled request sends RequestCancel. */
@RunWith(RobolectricTestRunner.class)
public class ClientApiCancelTest extends ClientApiRequestsTestBase {

    @Test
    public void aCancelledRequestSendsRequestCancel() {
        Outcome outcome = new Outcome();
        String contextUrl = "rcc:/servers/notThereYet";
        Cancelable request = api.openContext(contextUrl, auth(PASSWORD), null, null, outcome);
        waitFor(() -> received(contextUrl) != null);
        request.cancel();
        waitFor(() -> outcome.done);
        assertTrue(String.valueOf(outcome.error), outcome.error instanceof CancellationException);
        Package sent = received(contextUrl);
        waitFor(() -> {
            for (Package cancel : peer.cancels()) {
                if (cancel.getInReplyTo().equals(sent.getUuid())) {
                    return true;
                }
            }
            return false;
        });
    }
}
