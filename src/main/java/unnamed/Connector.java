package unnamed;

import org.zeromq.ZContext;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the JeroMQ context and the ports opened on it; closing it closes them all.
 */
public class Connector implements Closeable {
    private final ZContext context = new ZContext();
    private final List<MessageRouter.MessagePort> ports = new ArrayList<>();

    public MessageRouter.MessagePort getPort(MessageType type) {
        MessageRouter.MessagePort port = new MessageRouter.MessagePort(context, type.socketType);
        // Pending messages are dropped at close instead of holding the context open.
        port.setLinger(0);
        ports.add(port);
        return port;
    }

    @Override
    public void close() {
        for (MessageRouter.MessagePort port : ports) {
            port.close();
        }
        ports.clear();
        context.close();
    }
}
