package unnamed;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;

/**
 * The ports of the transport and the routes that a Dispatcher2 polls them by.
 */
public final class MessageRouter {

    private MessageRouter() {
    }

    /**
     * A JeroMQ socket; like any ZeroMQ socket it is used only on the thread of its loop.
     */
    public static class MessagePort extends ZMQ.Socket {
        public MessagePort(ZContext context, SocketType type) {
            super(context, type);
        }
    }

    /**
     * A port and the events to poll it for (1 = readable).
     */
    public static class MessageRoute extends ZMQ.PollItem {
        public MessageRoute(MessagePort port, int events) {
            super(port, events);
        }
    }
}
