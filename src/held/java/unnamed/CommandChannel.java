/*
 * Reads and writes CommandMessage values over a pipe file descriptor, using a bounded MessageQueue
 * and a lock shared by writers and close. readMessage first drains messages left in the queue,
 * then waits on the pipe, receives, and reads from the queue again; writeMessage queues and
 * flushes under the lock.
 */
package unnamed;

import java.io.Closeable;
import java.nio.channels.SelectableChannel;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CommandChannel implements Closeable {
    public final TaskLogger status;
    public final MessageQueue<CommandMessage> messages;
    public final PipeChannel pipe;

    public final Lock lock;

    public final String name;
    /**
     * True after a successful receive; the next readMessage calls take from the queue until it
     * returns null.
     */
    public boolean hasPending;

    public CommandChannel(Transport tr, String n, int fd) {
        status = tr.getLogger();
        messages = new MessageQueue<>(Config.COMMAND_PIPE_GRANULARITY.getValue());
        lock = new ReentrantLock();
        pipe = new PipeChannel(tr, fd, status);
        CommandMessage msg = messages.read();

        hasPending = false;
        name = n;
    }

    public SelectableChannel getChannel() {
        return pipe.getChannel();
    }

    @Override
    public void close() {
        // Taking and releasing the lock waits for a writeMessage holding it to finish before the
        // pipe closes.
        lock.lock();
        lock.unlock();
        pipe.close();
    }

    public CommandMessage readMessage(long micros) {
        if (hasPending) {
            CommandMessage msg = messages.read();
            if (msg != null) {
                return msg;
            } else {
                hasPending = false;
            }
        }
        if (!pipe.awaitData(micros)) {
            return null;
        }
        pipe.receive();
        // A status code of 4 after receiving yields null without setting hasPending.
        if (status.getCode() == 4) {
            return null;
        } else {
            hasPending = true;
            return messages.read();
        }

    }

    public void writeMessage(CommandMessage msg) {
        boolean sent;
        lock.lock();
        try {
            messages.add(msg, false);
            sent = messages.flush();
        } finally {
            lock.unlock();
        }
        if (!sent) {
            pipe.flushOutput();
        }
    }

    @Override
    public String toString() {
        return super.toString() + "[" + name + "]";
    }
}
