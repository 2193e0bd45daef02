package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stubs.core.CoreModel;

/** A list comes back from a get, and an empty one fails with the no-data code. */
@RunWith(RobolectricTestRunner.class)
public class ClientApiListTest extends ClientApiRequestsTestBase {

    @Test
    public void aListComesBackFromAGetAndAnEmptyOneFailsWithTheNoDataCode() throws Exception {
        List<Server> servers = Collections.singletonList(Server.newBuilder().setServerId("S1").build());
        peer.model().handlers.put("servers", request -> request.answerList(CoreModel.OK, servers));
        assertEquals(servers, api.getServers().get());

        peer.model().handlers.put("servers", request -> request.answerList(CoreModel.OK, Collections.emptyList()));
        ExecutionException empty = assertThrows(ExecutionException.class, () -> api.getServers().get());
        assertEquals(ErrorChecks.NO_DATA, ErrorCodes.getCode(empty));
    }
}
