package unnamed;

import org.zeromq.ZMsg;

/**
 * A multi-frame message of the transport: a JeroMQ ZMsg with the names the communicator uses.
 */
public class Message2 extends ZMsg {

    public void addFrame(byte[] data) {
        add(data);
    }

    /**
     * Reads one whole message from the port; null when nothing could be read.
     */
    public static Message2 receive(MessageRouter.MessagePort port) {
        ZMsg received = ZMsg.recvMsg(port);
        if (received == null) {
            return null;
        }
        Message2 message = new Message2();
        message.addAll(received);
        return message;
    }
}
