package unnamed;

import org.zeromq.SocketType;

/**
 * The kinds of port the communicator opens: DEALER for requests and replies, SUB for events.
 */
public enum MessageType {
    DEALER(SocketType.DEALER),
    SUB(SocketType.SUB);

    public final SocketType socketType;

    MessageType(SocketType socketType) {
        this.socketType = socketType;
    }
}
