package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.seltevio.access.client.RemoteClientCore;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import stubs.core.CoreModel;
import stubs.core.CoreNatives;
import stubs.core.CorePeer;

/**
 * Requests of the ClientApi proxy travel through PackageRequestExecutor, PackageDispatcher and
 * ClientCommunicator to the stand-in core, and its replies come back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class ClientApiRequestsTest {
    private static final String LOGIN = "requests@example.com";
    private static final String PASSWORD = "secret";

    private CorePeer peer;
    private ClientApi api;

    @Before
    public void startCore() {
        if (RemoteClientCore.instance == null) {
            System.loadLibrary("AndroidRemoteClientCore");
            RemoteClientCore.createInstance(RuntimeEnvironment.getApplication());
        }
        peer = CoreNatives.peer();
        peer.model().addAccount(LOGIN, PASSWORD);
        api = ServiceRegistry.forClass(ClientApi.class);
    }

    @Test
    public void aRequestGoesOutAndItsReplyReachesTheCallback() {
        Outcome outcome = new Outcome();
        api.openContext("rcc:/servers", auth(PASSWORD), null, null, outcome);
        waitFor(() -> outcome.done);
        assertNull(outcome.error);
        assertEquals(Uri.parse("rcc:/servers"), peer.model().context());
    }

    @Test
    public void anErrorReplyReachesTheCallerAsErrorCodes() {
        Outcome outcome = new Outcome();
        api.openContext("rcc:/servers", auth("wrong"), null, null, outcome);
        waitFor(() -> outcome.done);
        assertTrue(String.valueOf(outcome.error), outcome.error instanceof ErrorCodes);
        assertEquals(CoreModel.SIGN_IN_REQUIRED, ErrorCodes.getCode(outcome.error));
    }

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

    @Test
    public void aVoidRequestReachesTheCoreWithoutWaitingForIt() {
        DeviceInfo info = DeviceInfo.newBuilder().setName("Test device").setModel("Robolectric").build();
        api.updateDeviceInfo(info);
        waitFor(() -> peer.model().deviceInfo() != null && "Test device".equals(peer.model().deviceInfo().getName()));
    }

    @Test
    public void aListComesBackFromAGetAndAnEmptyOneFailsWithTheNoDataCode() throws Exception {
        List<Server> servers = Collections.singletonList(Server.newBuilder().setServerId("S1").build());
        peer.model().handlers.put("servers", request -> request.answerList(CoreModel.OK, servers));
        assertEquals(servers, api.getServers().get());

        peer.model().handlers.put("servers", request -> request.answerList(CoreModel.OK, Collections.emptyList()));
        ExecutionException empty = assertThrows(ExecutionException.class, () -> api.getServers().get());
        assertEquals(ErrorChecks.NO_DATA, ErrorCodes.getCode(empty));
    }

    private Package received(String contextUrl) {
        for (Package pack : peer.requests()) {
            if (contextUrl.equals(Uri.parse(pack.getUrl()).getQueryParameter("contextUrl"))) {
                return pack;
            }
        }
        return null;
    }

    private static PaxAuthInfo auth(String password) {
        return PaxAuthInfo.newBuilder().setLogin(LOGIN).setPasswd(password).build();
    }

    /** Runs the main looper, where callbacks are delivered, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final class Outcome implements ResultCallback<Void> {
        volatile boolean done;
        volatile Throwable error;

        @Override
        public void onSuccess(Void value) {
            done = true;
        }

        @Override
        public void onFailure(Throwable t) {
            error = t;
            done = true;
        }
    }
}
