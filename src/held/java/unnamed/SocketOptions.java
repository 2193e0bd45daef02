/*
 * Applies socket options to NIO channels by unwrapping a ServerSocketChannel or SocketChannel to
 * its socket and passing it to a SocketOptionCallback. applyOption does the type dispatch, and
 * each setter supplies a callback that sets one option. The boolean result reports whether the
 * option was applied. Other channel types give false, as does a server socket when the callback
 * extends SocketOptionsAdapter. A SocketException from the platform is rethrown inside
 * SocketErrors.UncheckedSocketException, so callers handle no checked exception.
 */
package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.Channel;
import java.nio.channels.SelectableChannel;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public class SocketOptions {

    /**
     * Applies to a SocketChannel only; a ServerSocketChannel gets false from the adapter default.
     */
    public static boolean setTrafficClass(Channel channel, int value) {
        return applyOption(channel, new SocketOptionsAdapter() {
            public boolean onSocket(Socket socket) throws SocketException {
                socket.setTrafficClass(value);
                return true;
            }
        });
    }

    /**
     * The ServerSocketChannel test runs first; any other Channel returns false without calling the
     * callback.
     */
    public static boolean applyOption(Channel channel, SocketOptionCallback callback) {
        try {
            if (channel instanceof ServerSocketChannel) {
                ServerSocketChannel ssc = (ServerSocketChannel) channel;
                return callback.onServerSocket(ssc.socket());
            } else if (channel instanceof SocketChannel) {
                SocketChannel sc = (SocketChannel) channel;
                return callback.onSocket(sc.socket());
            } else {
                return false;
            }
        } catch (SocketException e) {
            // Wrapping lets every setter be called without declaring SocketException.
            throw new SocketErrors.UncheckedSocketException(e);
        }
    }

    public static boolean setReuseAddress(Channel channel, final boolean value) {
        return applyOption(channel, new SocketOptionCallback() {
            public boolean onSocket(Socket socket) throws SocketException {
                socket.setReuseAddress(value);
                return true;
            }

            public boolean onServerSocket(ServerSocket serverSocket) throws SocketException {
                serverSocket.setReuseAddress(value);
                return true;
            }
        });
    }

    public static boolean setReceiveBufferSize(Channel channel, final int value) {
        return applyOption(channel, new SocketOptionCallback() {
            public boolean onSocket(Socket socket) throws SocketException {
                socket.setReceiveBufferSize(value);
                return true;
            }

            public boolean onServerSocket(ServerSocket serverSocket) throws SocketException {
                serverSocket.setReceiveBufferSize(value);
                return true;
            }
        });
    }

    public static boolean setSendBufferSize(Channel channel, final int value) {
        return applyOption(channel, new SocketOptionsAdapter() {
            public boolean onSocket(Socket socket) throws SocketException {
                socket.setSendBufferSize(value);
                return true;
            }
        });
    }

    /**
     * Only value 1 enables keep-alive; any other value disables it. The applyOption result is
     * discarded, so a non-socket channel is left unchanged without any signal.
     */
    public static void setKeepAlive(SocketChannel channel, int value, int interval, int idle, int probe) {
        final boolean keepAliveEnabled = value == 1;
        applyOption(channel, new SocketOptionsAdapter() {
            public boolean onSocket(Socket socket) throws SocketException {
                socket.setKeepAlive(keepAliveEnabled);
                return true;
            }
        });
    }

    public static void setTcpNoDelay(SocketChannel channel) {
        applyOption(channel, new SocketOptionsAdapter() {
            public boolean onSocket(Socket socket) throws SocketException {
                socket.setTcpNoDelay(true);
                return true;
            }
        });
    }

    /**
     * Channels are switched in order; an IOException from one stops the loop and leaves the
     * earlier ones already non-blocking.
     */
    public static void configureNonBlocking(SelectableChannel... channels) throws IOException {
        for (SelectableChannel channel : channels) {
            channel.configureBlocking(false);
        }
    }

    public static void noOp(SelectableChannel channel) {

    }

    public interface SocketOptionCallback {
        boolean onSocket(Socket socket) throws SocketException;

        boolean onServerSocket(ServerSocket serverSocket) throws SocketException;
    }

    /**
     * Base for options that only client sockets take: a server socket reports false instead of
     * being changed.
     */
    public static abstract class SocketOptionsAdapter implements SocketOptionCallback {

        @Override
        public boolean onServerSocket(ServerSocket serverSocket) {
            return false;
        }
    }

}
