/*
 * Alternates between sending one message and reading one reply on a frame-based layer. tryAcquire
 * sends a message, first emitting an optional 4-byte seed frame and an empty header frame. Once
 * the last frame has gone, inBodyPhase turns on and acquireDefaultSurface reads the reply: it
 * skips frames until a header appears (and, with requireHeaderMatch, a matching seed), then
 * returns body frames until the last one, which turns the phase off. readNextUnit keeps only
 * frames from the pipe recorded in pendingRequest. ScanStateReader checks incoming frames for the
 * same header-then-body shape.
 */
package unnamed;

public class MessageFrameReader extends DrawableLayer {
    /**
     * Passed to tryAcquireWith when the seed and header go out; readNextUnit compares each frame's
     * pipe with it, and a null value lets frames from any pipe through.
     */
    public final TaskCallback<Pipe> pendingRequest = new TaskCallback<>();
    /**
     * True from the moment the last frame of a message is sent until the last frame of its reply
     * is read; it decides whether sending or reading is allowed.
     */
    public boolean inBodyPhase = false;
    /**
     * True until the header has been sent on the sending side, or found on the reading side.
     */
    public boolean expectingHeader = true;
    public boolean requireHeaderMatch;
    /**
     * Starts at a random value and is incremented before each seeded send, so a reply carrying an
     * older seed is skipped.
     */
    public int headerSeed;
    /**
     * While true, sending before the reply is fully read fails; command 53 can turn it off, and
     * then the unread reply is abandoned.
     */
    public boolean shouldRetry;

    public MessageFrameReader(Session session, int headerLength, int payloadLength) {
        super(session, headerLength, payloadLength);
        descriptor.mode = 3;
        requireHeaderMatch = false;
        headerSeed = CommonUtils.randomInt();
        shouldRetry = true;
    }

    @Override
    public BytesSource acquireDefaultSurface() {
        // Reading is only allowed after a full message has been sent; otherwise an error code is
        // logged and null returned.
        if (!inBodyPhase) {
            ErrorLog.report(156384763);
            return null;
        }
        while (expectingHeader) {
            if (requireHeaderMatch) {
                BytesSource frame = readNextUnit();
                if (frame == null) {
                    return null;
                }
                // Skip everything until a seed frame carrying the current seed arrives.
                if (!frame.isIntermediate() || (frame.getType() != 4)
                        || (frame.getIntAt(0) != headerSeed)) {
                    // The rest of a non-matching message is read and dropped frame by frame, so
                    // the next pass of the loop starts at a message boundary.
                    while (frame.isIntermediate()) {
                        frame = readNextUnit();
                    }
                    continue;
                }
            }
            BytesSource frame = readNextUnit();
            if (frame == null) {
                return null;
            }
            // An intermediate frame of type 0 counts as the header; anything else is discarded
            // together with the rest of its message.
            if (frame.isIntermediate() && (frame.getType() == 0)) {
                expectingHeader = false;
            } else {
                while (frame.isIntermediate()) {
                    frame = readNextUnit();
                }
            }
        }
        BytesSource frame = readNextUnit();
        if (frame == null) {
            return null;
        }
        // The last frame of the reply resets both flags, so the next tryAcquire starts a new
        // message with a fresh header.
        if (!frame.isIntermediate()) {
            inBodyPhase = false;
            expectingHeader = true;
        }
        return frame;
    }

    @Override
    public boolean tryAcquire(BytesSource frame) {
        if (inBodyPhase) {
            if (shouldRetry) {
                ErrorLog.report(156384763);
                return false;
            }
            inBodyPhase = false;
            expectingHeader = true;
        }
        if (expectingHeader) {
            // Forgets the previous target pipe; tryAcquireWith below records the new one.
            pendingRequest.setValue(null);
            if (requireHeaderMatch) {
                // Example: a seed of 41 becomes 42 and is written as the frame's first int, which
                // acquireDefaultSurface later compares with getIntAt(0).
                headerSeed++;
                BytesSource headerSeedFrame = new BytesSource(4);
                ByteUtils2.writeInt(headerSeedFrame.getBuffer(), headerSeed);
                headerSeedFrame.setFlags(1);
                if (!super.tryAcquireWith(headerSeedFrame, pendingRequest)) {
                    return false;
                }
            }
            BytesSource headerFrame = new BytesSource();
            headerFrame.setFlags(1);
            if (!super.tryAcquireWith(headerFrame, pendingRequest)) {
                return false;
            }
            expectingHeader = false;
            while (super.acquireDefaultSurface() != null) {
                // Discard frames the base reader still holds.
            }
        }
        // Read before the frame is handed to the base; only the last frame of a message switches
        // over to reading the reply.
        boolean shouldEndPhase = !frame.isIntermediate();
        if (!super.tryAcquire(frame)) {
            return false;
        }
        if (shouldEndPhase) {
            inBodyPhase = true;
            expectingHeader = true;
        }
        return true;
    }

    public final BytesSource readNextUnit() {
        while (true) {
            // Each attempt gets its own callback, and its value after acquireSurface is compared
            // with pendingRequest; frames from another pipe are dropped and the loop tries again.
            TaskCallback<Pipe> callback = new TaskCallback<>();
            BytesSource result = super.acquireSurface(callback);
            if (result == null) {
                return null;
            }
            if ((pendingRequest.getValue() == null) || (pendingRequest.getValue() == callback
                    .getValue())) {
                return result;
            }
        }
    }

    @Override
    public boolean hasPendingWork() {
        // Reports work only while a reply is awaited, while hasPendingLayers reports only outside
        // that phase, so the two never both return true.
        return (inBodyPhase) && (super.hasPendingWork());
    }

    @Override
    public boolean hasPendingLayers() {
        return (!inBodyPhase) && (super.hasPendingLayers());
    }

    @Override
    public void releaseResources(Pipe context) {
        // Forgets a released pipe so that readNextUnit stops filtering on it.
        if (pendingRequest.getValue() == context) {
            pendingRequest.setValue(null);
        }
        super.releaseResources(context);
    }

    @Override
    public boolean handleCommand(int command, Object arg) {
        // Command 52 sets requireHeaderMatch from the checked value, command 53 sets shouldRetry
        // to its opposite, and any other command goes to the base.
        switch (command){
            case 52:{
                requireHeaderMatch = Control.check(command, arg);
                return true;
            }
            case 53:{
                shouldRetry = !Control.check(command, arg);
                return true;
            }
            default:{
                return super.handleCommand(command, arg);
            }
        }
    }

    /**
     * Checks the shape of incoming messages. In BOTTOM only an intermediate type-0 header is
     * accepted, which moves to BODY. In BODY intermediate frames pass, and a final frame must have
     * length 0, which returns to BOTTOM. Any other frame logs code 14 and is rejected, and empty
     * frames are accepted without being forwarded.
     */
    public static class ScanStateReader extends BaseReader {
        public enum State {
            BOTTOM,
            BODY,
        }

        public State state = State.BOTTOM;

        public ScanStateReader(
                Parent poller,
                boolean enableAutoDrainPending,
                ChannelBase channel,
                Control callback,
                ServerEndpoint flow) {
            super(poller, enableAutoDrainPending, channel, callback, flow);
        }

        @Override
        public boolean readFrame(BytesSource frame) {
            if (frame.isEmpty()) {
                return true;
            }
            switch (state) {
                case BOTTOM:
                    // The header itself is forwarded, through the break, to the final
                    // super.readFrame.
                    if (frame.isIntermediate() && (frame.getType() == 0)) {
                        state = State.BODY;
                        break;
                    }
                    ErrorLog.report(14);
                    return false;
                case BODY:
                    if (frame.isIntermediate()) {
                        return super.readFrame(frame);
                    } else if (frame.getLength() == 0) {
                        state = State.BOTTOM;
                        return super.readFrame(frame);
                    } else {
                        ErrorLog.report(14);
                        return false;
                    }
            }
            return super.readFrame(frame);
        }

        @Override
        public void resetState() {
            // Returning to BOTTOM means the next frame must again be a header.
            super.resetState();
            state = State.BOTTOM;
        }
    }
}
