/*
 * Client side of a message exchange that uses two ports: a dealer port for requests and replies,
 * and a subscriber port for published events. The config must be set before setup, because setup
 * connects both ports to its endpoints. registerHandlers then binds one handler per port on the
 * dispatcher. Outgoing messages passed to filterIncoming go out on the dealer port. Each handler
 * receives one message and passes it to the incoming listener, or destroys it when there is none.
 */
package unnamed;

import com.seltevio.access.utils.PLog;

public class ClientCommunicator extends BaseCommunicator {
    public ClientConfig config;
    public MessageRouter.MessagePort subPort;
    public MessageRouter.MessagePort dealerPort;

    public final RequestsHandler requestsHandler = new RequestsHandler();
    public final EventsHandler eventsHandler = new EventsHandler();

    public ClientCommunicator() {
    }

    @Override
    public void setup(Connector c) {
        // Ports must be fetched and stored before the getters below are used to subscribe and
        // connect.
        setDealerPort(c.getPort(MessageType.DEALER));
        setSubPort(c.getPort(MessageType.SUB));

        getSubPort().subscribe(new byte[0]);  // subscribe to all messages (no filter)

        // A null config throws here, so setConfig must have run first.
        getDealerPort().connect(getConfig().dealerEndpoint());
        getSubPort().connect(getConfig().subEndpoint());
    }

    @Override
    public void registerHandlers(Dispatcher2 d) {
        MessageRouter.MessageRoute dealerRoute = new MessageRouter.MessageRoute(getDealerPort(), 1);
        MessageRouter.MessageRoute subRoute = new MessageRouter.MessageRoute(getSubPort(), 1);

        // This communicator is passed as the service id, and neither handler reads it.
        d.register(dealerRoute, requestsHandler, this);
        d.register(subRoute, eventsHandler, this);
    }

    @Override
    public boolean filterIncoming(Message2 message) {
        // Messages are sent out through the dealer port
        message.send(getDealerPort());
        return true;
    }

    public class RequestsHandler implements Dispatcher2.DispatchHandler {
        @Override
        public int handle(Dispatcher2 d, MessageRouter.MessageRoute data, Object svcId) {
            // A null receive is logged and skipped, and the handler still returns 0, the same as
            // on success.
            Message2 message = Message2.receive(getDealerPort());
            if (message == null) {
                PLog.e("ClientCommunicator", "RequestsHandler: Skip NULL incoming message from server.");
                return 0;
            }
            // Only dealer messages are unwrapped; subscriber events reach the listener as
            // received.
            message.unwrap();
            if (getIncomingListener() != null) {
                getIncomingListener().onUpdate(message);
            } else {
                // With no listener, nothing else takes the message, so it is destroyed here.
                message.destroy();
            }
            return 0;
        }
    }

    public class EventsHandler implements Dispatcher2.DispatchHandler {
        @Override
        public int handle(Dispatcher2 d, MessageRouter.MessageRoute data, Object svcId) {
            Message2 message = Message2.receive(getSubPort());
            if (message == null) {
                PLog.e("ClientCommunicator", "EventsHandler: Skip NULL incoming message from server.");
                return 0;
            }
            if (getIncomingListener() != null) {
                getIncomingListener().onUpdate(message);
            } else {
                message.destroy();
            }
            return 0;
        }
    }

    public ClientConfig getConfig() {
        return config;
    }

    public StateCallback getIncomingListener() {
        // incomingListener is inherited from BaseCommunicator.
        return incomingListener;
    }

    public MessageRouter.MessagePort getSubPort() {
        return subPort;
    }

    public MessageRouter.MessagePort getDealerPort() {
        return dealerPort;
    }

    public void setConfig(ClientConfig config) {
        // A null config throws a NullPointerException here.
        this.config = config.clone();
    }

    public void setSubPort(MessageRouter.MessagePort port) {
        this.subPort = port;
    }

    public void setDealerPort(MessageRouter.MessagePort port) {
        this.dealerPort = port;
    }
}
