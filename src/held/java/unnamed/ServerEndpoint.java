/*
 * Describes a server by a transport protocol and a host string, and can open a TCP or IPC
 * connection to it. An endpoint is built from a protocol name and address, or from a socket
 * address, which is always TCP. After connect has run, toString and isConnected reflect the stored
 * connection.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class ServerEndpoint {
    /**
     * Holds the transport protocol despite its name; it is compared against TransportProtocol.tcp
     * and TransportProtocol.ipc.
     */
    public final TransportProtocol address;
    /**
     * Null until connect succeeds; a later connect call replaces it.
     */
    public ServerConnection connection;
    public final String host;

    public interface ServerConnection {
        SocketAddress getLocalAddress();

        Session getConfig();

        SocketAddress getRemoteAddress();

        String nameOf(int i);
    }

    public ServerEndpoint(String proto, String address) {
        this.address = TransportProtocol.parse(proto);
        this.host = address;
        this.connection = null;
    }

    public ServerEndpoint(SocketAddress socketAddress) {
        InetSocketAddress inetAddress = (InetSocketAddress) socketAddress;
        this.host = inetAddress.getAddress().getHostAddress() + ":" + inetAddress.getPort();
        this.address = TransportProtocol.tcp;
        this.connection = null;
    }

    public String getAddress() {
        return host;
    }

    public String getHost() {
        int index = this.host.lastIndexOf(58);
        return index > 0 ? this.host.substring(0, index) : this.host;
    }

    public boolean isConnected() {
        return this.connection != null;
    }

    public TransportProtocol getProtocol() {
        return this.address;
    }

    /**
     * Creates a new connection on every call, and only TCP uses the insecure flag. Any other
     * protocol returns null and leaves the previous connection as it was.
     */
    public ServerConnection connect(boolean insecure) {
        if (TransportProtocol.tcp.equals(address)) {
            this.connection = new TcpConnection(this.host, insecure);
        } else if (TransportProtocol.ipc.equals(address)) {
            this.connection = new IpcConnection(this.host);
        } else {
            return null;
        }
        return this.connection;
    }

    public ServerConnection getConnection() {
        return this.connection;
    }

    @Override
    public String toString() {
        if (TransportProtocol.tcp == this.address && isConnected()) {
            return this.connection.toString();
        }
        if (TransportProtocol.ipc == this.address && isConnected()) {
            return this.connection.toString();
        }
        if (this.address == null || this.host.isEmpty()) {
            return "";
        }
        return this.address.name() + "://" + this.host;
    }
}
