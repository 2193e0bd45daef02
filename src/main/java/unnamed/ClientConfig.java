package unnamed;

/**
 * Where the core listens: requests and replies travel over the dealer endpoint, events come from
 * the sub endpoint (ZeroMQ endpoint strings such as tcp://127.0.0.1:port).
 */
public class ClientConfig implements Cloneable {
    private String dealerEndpoint;
    private String subEndpoint;

    public ClientConfig(String dealerEndpoint, String subEndpoint) {
        this.dealerEndpoint = dealerEndpoint;
        this.subEndpoint = subEndpoint;
    }

    public String dealerEndpoint() {
        return dealerEndpoint;
    }

    public String subEndpoint() {
        return subEndpoint;
    }

    @Override
    public ClientConfig clone() {
        try {
            return (ClientConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
