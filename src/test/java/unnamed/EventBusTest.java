package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A server change that the core publishes reaches the handler registered through EventBus. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest extends EventBusTestBase {

    /** A handler class as the app writes them; the superclass's handler is found too. */
    public static class ServerWatcher extends BaseWatcher {
        final List<Server> changed = new CopyOnWriteArrayList<>();

        @BusHandler("DataChanged")
        public void onServerChanged(Server server) {
            changed.add(server);
        }
    }

    public static class BaseWatcher {
        final List<Server> removed = new CopyOnWriteArrayList<>();

        @Subscribe("DataRemoved")
        public void onServerRemoved(Server server) {
            removed.add(server);
        }
    }

    @Test
    public void aServerChangeThatTheCorePublishesReachesTheRegisteredHandler() {
        ServerWatcher watcher = new ServerWatcher();
        EventBus.register(watcher);
        Server server = Server.newBuilder().setServerId("S1").setName("Office").build();
        // The first changes may come before the app's subscription is live, so they repeat
        int[] round = {0};
        publishUntil(() -> model.put(server.toBuilder().setName("Office " + ++round[0]).build()),
                () -> !watcher.changed.isEmpty());
        assertEquals("S1", watcher.changed.get(0).getServerId());
        assertTrue(watcher.changed.get(0).getName().startsWith("Office "));

        model.remove(server);
        waitFor(() -> !watcher.removed.isEmpty());
        assertEquals("S1", watcher.removed.get(0).getServerId());

        EventBus.unregister(watcher);
        int seen = watcher.changed.size();
        model.put(server.toBuilder().setName("Home").build());
        model.put(server.toBuilder().setName("Home 2").build());
        Server marker = Server.newBuilder().setServerId("S2").setName("Marker").build();
        ServerWatcher later = new ServerWatcher();
        EventBus.register(later);
        publishUntil(() -> model.put(marker.toBuilder().setName("Marker " + ++round[0]).build()),
                () -> !later.changed.isEmpty());
        assertEquals(seen, watcher.changed.size());
    }
}
