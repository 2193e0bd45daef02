/*
 * Base for objects that talk to each other through a shared Session by passing Command messages.
 * Each send method wraps a destination object, a command type and an optional argument, and the
 * session queues the command under the destination's tid. On the receiving side, processCommand
 * dispatches by type to a handler method. Every handler here throws UnsupportedOperationException,
 * so a subclass must override each command it can receive. The receiver of PLUG, OWN, ATTACH or
 * BIND also gets inprocConnected right after, so it must override that as well.
 */
package unnamed;

public abstract class ObjectBase {
    /**
     * Slot the session routes this object's commands to. sendStop uses it directly, while the
     * other senders read the destination's getTid.
     */
    public int tid;
    public final Session session;

    public final Endpoint lookupEndpoint(long id) {
        return this.session.lookupEndpoint(id);
    }

    public final void registerEndpoint(String name, Socket socket) {
        this.session.registerEndpoint(name, socket);
    }

    public final void unregisterEndpoint(Socket socket) {
        this.session.unregisterEndpoint(socket);
    }

    public final Session.SocketOption lookupOption(String name) {
        return this.session.lookupOption(name);
    }

    public final int getTid() {
        return this.tid;
    }

    public final void publishOptions(String name, Session.SocketOption socketOption, CollectContext[] contexts) {
        this.session.publishOptions(name, socketOption, contexts);
    }

    public void activateRead() {
        throw new UnsupportedOperationException();
    }

    public void activateWrite(long value) {
        throw new UnsupportedOperationException();
    }

    public void attachIoObject(IoObject ioObject) {
        throw new UnsupportedOperationException();
    }

    public void bindPipe(CollectContext collectContext) {
        throw new UnsupportedOperationException();
    }

    /**
     * Arguments are cast by type: ACTIVATE_WRITE expects a Long, TERM an Integer, and OWN and
     * TERM_REQ an Owner, so a mismatched argument fails with ClassCastException. Any type not
     * listed, such as DONE, throws IllegalArgumentException.
     */
    public final void processCommand(Command command) {
        switch (command.type) {
            case ACTIVATE_READ:
                activateRead();
                return;
            case ACTIVATE_WRITE:
                activateWrite(((Long) command.arg).longValue());
                return;
            case STOP:
                stop();
                return;
            case PLUG:
                // For these four types the type handler runs first and inprocConnected second.
                plug();
                inprocConnected();
                return;
            case OWN:
                own((Owner) command.arg);
                inprocConnected();
                return;
            case ATTACH:
                attachIoObject((IoObject) command.arg);
                inprocConnected();
                return;
            case BIND:
                bindPipe((CollectContext) command.arg);
                inprocConnected();
                return;
            case HICCUP:
                hiccup((Mailbox) command.arg);
                return;
            case PIPE_TERM:
                pipeTerminated();
                return;
            case PIPE_TERM_ACK:
                pipeTerminatedAck();
                return;
            case TERM_REQ:
                termRequest((Owner) command.arg);
                return;
            case TERM:
                term(((Integer) command.arg).intValue());
                return;
            case TERM_ACK:
                termAck();
                return;
            case REAP:
                reap((Socket) command.arg);
                return;
            case REAPED:
                reaped();
                return;
            case INPROC_CONNECTED:
                inprocConnected();
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void hiccup(Mailbox<Message> mailbox) {
        throw new UnsupportedOperationException();
    }

    public void own(Owner owner) {
        throw new UnsupportedOperationException();
    }

    public void pipeTerminated() {
        throw new UnsupportedOperationException();
    }

    public void pipeTerminatedAck() {
        throw new UnsupportedOperationException();
    }

    public void plug() {
        throw new UnsupportedOperationException();
    }

    public void reap(Socket socket) {
        throw new UnsupportedOperationException();
    }

    public void reaped() {
        throw new UnsupportedOperationException();
    }

    public void inprocConnected() {
        throw new UnsupportedOperationException();
    }

    public void stop() {
        throw new UnsupportedOperationException();
    }

    public void term(int value) {
        throw new UnsupportedOperationException();
    }

    public void termAck() {
        throw new UnsupportedOperationException();
    }

    public void termRequest(Owner owner) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasOption(String name, Session.SocketOption socketOption) {
        return this.session.hasOption(name, socketOption);
    }

    public final void sendActivateRead(CollectContext collectContext) {
        sendCommand(new Command(collectContext, Command.CommandType.ACTIVATE_READ));
    }

    public final void sendActivateWrite(CollectContext collectContext, long value) {
        sendCommand(new Command(collectContext, Command.CommandType.ACTIVATE_WRITE, Long.valueOf(value)));
    }

    public final void sendAttach(Peer peer, IoObject ioObject) {
        sendAttachWithFlag(peer, ioObject, true);
    }

    /**
     * When expect is true, the destination's expectCommand is called before the command is queued.
     * sendAttach always passes true, and sendBindWithFlag and sendPlugWithFlag follow the same
     * pattern.
     */
    public final void sendAttachWithFlag(Peer peer, IoObject ioObject, boolean expect) {
        if (expect) {
            peer.expectCommand();
        }
        sendCommand(new Command(peer, Command.CommandType.ATTACH, ioObject));
    }

    public final void sendBind(Owner owner, CollectContext collectContext) {
        sendBindWithFlag(owner, collectContext, true);
    }

    public final void sendBindWithFlag(Owner owner, CollectContext collectContext, boolean expect) {
        if (expect) {
            owner.expectCommand();
        }
        sendCommand(new Command(owner, Command.CommandType.BIND, collectContext));
    }

    /**
     * Routes by the destination's own tid, so command.object must not be null.
     */
    public final void sendCommand(Command command) {
        this.session.sendCommand(command.object.getTid(), command);
    }

    /**
     * Has no destination object, so it cannot go through sendCommand, which reads command.object;
     * it is sent straight to tid 0.
     */
    public final void sendDone() {
        Command command = new Command(null, Command.CommandType.DONE);
        this.session.sendCommand(0, command);
    }

    public final void sendHiccup(CollectContext collectContext, Mailbox<Message> mailbox) {
        sendCommand(new Command(collectContext, Command.CommandType.HICCUP, mailbox));
    }

    public final void sendInprocConnected(Socket socket) {
        sendCommand(new Command(socket, Command.CommandType.INPROC_CONNECTED));
    }

    /**
     * Unlike attach, bind and plug, there is no flag here: expectCommand is always called on the
     * owner.
     */
    public final void sendOwn(Owner owner, Owner owned) {
        owner.expectCommand();
        sendCommand(new Command(owner, Command.CommandType.OWN, owned));
    }

    public final void sendPipeTerm(CollectContext collectContext) {
        sendCommand(new Command(collectContext, Command.CommandType.PIPE_TERM));
    }

    public final void sendPipeTermAck(CollectContext collectContext) {
        sendCommand(new Command(collectContext, Command.CommandType.PIPE_TERM_ACK));
    }

    public final void sendPlug(Owner owner) {
        sendPlugWithFlag(owner, true);
    }

    public final void sendPlugWithFlag(Owner owner, boolean expect) {
        if (expect) {
            owner.expectCommand();
        }
        sendCommand(new Command(owner, Command.CommandType.PLUG));
    }

    /**
     * REAP and REAPED always go to the session's reaper object, and REAP carries the socket as its
     * argument.
     */
    public final void sendReap(Socket socket) {
        sendCommand(new Command(this.session.getReaper(), Command.CommandType.REAP, socket));
    }

    public final void sendReaped() {
        sendCommand(new Command(this.session.getReaper(), Command.CommandType.REAPED));
    }

    public final void sendStop() {
        // Addressed to this object itself, under its own tid.
        Command command = new Command(this, Command.CommandType.STOP);
        this.session.sendCommand(this.tid, command);
    }

    public final void sendTerm(Owner owner, int value) {
        sendCommand(new Command(owner, Command.CommandType.TERM, Integer.valueOf(value)));
    }

    public final void sendTermAck(Owner owner) {
        sendCommand(new Command(owner, Command.CommandType.TERM_ACK));
    }

    public final void sendTermRequest(Owner owner, Owner requester) {
        sendCommand(new Command(owner, Command.CommandType.TERM_REQ, requester));
    }

    public final void setTid(int tid) {
        this.tid = tid;
    }

    public final void closeEndpoint(Socket socket) {
        this.session.closeEndpoint(socket);
    }

    /**
     * Shares the other object's session and takes its current tid. A later setTid on either object
     * does not change the other.
     */
    public ObjectBase(ObjectBase objectBase) {
        this(objectBase.session, objectBase.tid);
    }

    public ObjectBase(Session session, int tid) {
        this.session = session;
        this.tid = tid;
    }
}
