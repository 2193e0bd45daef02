/*
 * Message channel that only sends subscribe or unsubscribe requests; plain sendMessage reports an
 * error and throws. The constructor sets options to mode 2 and active after the superclass has set
 * them up. sendSubscription checks the client id and option, encodes the option, prefixes a flag
 * byte and sends the result.
 */
package unnamed;

public class SubscriptionController extends MessageChannel {
    public SubscriptionController(Transport transport, int flags, int request) {
        super(transport, flags, request);
        options.mode = 2;
        options.active = true;
    }

    @Override
    public boolean sendMessage(BytesSource source) {
        ErrorLog.report(45);
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean sendSubscription(int clientId, Object option) {
        // Only ids 6 and 7 pass; any other id, or a null option, is reported with code 22 and
        // returns false without sending.
        if (clientId != 6 && clientId != 7) {
            ErrorLog.report(22);
            return false;
        }
        if (option == null) {
            ErrorLog.report(22);
            return false;
        }
        byte[] optionData = ChannelOptions.encode(clientId, option);
        // leading flag byte: 1 for clientId 6, 0 for clientId 7
        BytesSource source = new BytesSource(optionData.length + 1);
        if (clientId == 6) {
            source.putByte((byte) 1);
        } else {
            source.putByte((byte) 0);
        }
        source.putBytes(optionData);
        // Calls the parent's sendMessage directly because this class's own override always throws;
        // a failed send throws instead of returning false.
        if (!super.sendMessage(source)) {
            ErrorLog.report(22);
            throw new IllegalStateException("Failed to send subscribe/unsubscribe message");
        }
        return true;
    }

    @Override
    public boolean isAutoSend() {
        return false;
    }
}
