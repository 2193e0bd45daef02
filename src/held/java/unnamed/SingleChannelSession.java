/*
 * Routes reads and writes through one active ChannelEndpoint. The first endpoint attached becomes
 * active, and later ones are only unpaused. acquirePacket polls the active endpoint and remembers
 * it as pending. Detaching the active endpoint clears it and, when it is also pending, closes and
 * clears that reference too.
 */
package unnamed;

public class SingleChannelSession extends ChannelBase {

    public ChannelEndpoint activeChannel;
    public ChannelEndpoint pendingChannel;

    public SingleChannelSession(Transport transport, int id, int hash) {
        super(transport, id, hash);
        // Set after the base constructor, which must already have built config.
        this.config.queueSize = 0;
    }

    @Override
    public void attach(final ChannelEndpoint endpoint, boolean binary, boolean ordered) {
        if (activeChannel == null) {
            activeChannel = endpoint;
        } else {
            endpoint.setPaused(false);
        }
    }

    @Override
    public boolean isOpenForRead() {
        return activeChannel != null && activeChannel.isReadable();
    }

    @Override
    public boolean isOpenForWrite() {
        return activeChannel != null && activeChannel.isWritable();
    }

    @Override
    public void onChannelReady(ChannelEndpoint endpoint) {
    }

    @Override
    public void onChannelClosed(ChannelEndpoint endpoint) {
    }

    @Override
    public void detach(final ChannelEndpoint endpoint) {
        // Detaching any endpoint other than the active one changes nothing.
        if (activeChannel == endpoint) {
            if (pendingChannel == endpoint) {
                pendingChannel.close();
                pendingChannel = null;
            }
            activeChannel = null;
        }
    }

    @Override
    public BytesSource acquirePacket() {
        // Both a missing active endpoint and an empty poll log code 35 and return null.
        if (activeChannel == null) {
            ErrorLog.log(35);
            return null;
        }
        BytesSource pkt = activeChannel.pollPacket();
        if (pkt == null) {
            ErrorLog.log(35);
            return null;
        }
        // pendingChannel is set only when a packet was actually obtained.
        pendingChannel = activeChannel;
        return pkt;
    }

    @Override
    public boolean sendPacket(BytesSource source) {
        if(activeChannel != null && activeChannel.write(source)) {
            // flush is called only after a successful write of a source that reports itself
            // incomplete. A failed write, or no active endpoint, logs code 35 and returns false.
            if(!source.isComplete()) {
                activeChannel.flush();
            }
            return true;
        } else {
            ErrorLog.log(35);
            return false;
        }
    }

    @Override
    public void release() {
        super.release();
    }

}
