package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;

import org.junit.Before;

import java.util.function.BooleanSupplier;

import stubs.core.CoreNatives;
import stubs.core.CorePeer;

/**
 * Requests of the ClientApi proxy travel through PackageRequestExecutor, PackageDispatcher and
 * ClientCommunicator to the stand-in core, and its replies come back to the caller.
 * Each test is a class of its own: the manifest's application (PaxApplication) starts for every test,
 * and its start, like the program's, runs once per process (it creates the one RemoteClientCore);
 * surefire runs each test class in its own JVM.
 */
public abstract class ClientApiRequestsTestBase {
    static final String LOGIN = "requests@example.com";
    static final String PASSWORD = "secret";

    CorePeer peer;
    ClientApi api;

    @Before
    public void addTheAccount() {
        peer = CoreNatives.peer();
        peer.model().addAccount(LOGIN, PASSWORD);
        api = ServiceRegistry.forClass(ClientApi.class);
    }

    Package received(String contextUrl) {
        for (Package pack : peer.requests()) {
            if (contextUrl.equals(Uri.parse(pack.getUrl()).getQueryParameter("contextUrl"))) {
                return pack;
            }
        }
        return null;
    }

    static PaxAuthInfo auth(String password) {
        return PaxAuthInfo.newBuilder().setLogin(LOGIN).setPasswd(password).build();
    }

    /** Runs the main looper, where callbacks are delivered, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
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

    static final class Outcome implements ResultCallback<Void> {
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
