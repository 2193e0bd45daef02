/*
 * Wakes a waiting thread through a pipe. signal writes one byte to the sink and counts it in
 * pendingSignals, and drain reads one byte from the source and counts it in signalCount. await
 * returns at once when more bytes were written than drained; otherwise it blocks on a selector
 * that watches the source for readability. When await returns false, the code set on the failure
 * handler says why. close shuts both pipe ends and returns the selector to the manager.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.Pipe;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.concurrent.atomic.AtomicLong;

public final class PipeSignaler implements Closeable {
    public final Pipe.SourceChannel source;
    public final Pipe.SinkChannel sink;

    public final Selector selector;

    /**
     * Each signal or drain moves exactly one byte, and the buffer is cleared before every use.
     */
    public final ByteBuffer writeBuffer = ByteBuffer.allocate(1);
    public final ByteBuffer readBuffer = ByteBuffer.allocate(1);

    public final Transport selectorManager;
    public final TaskLogger failureHandler;
    /**
     * Counts bytes written. await compares it with signalCount, and the difference is the number
     * of signals not yet drained.
     */
    public final AtomicLong pendingSignals = new AtomicLong(0);
    public final int id;

    public long signalCount = 0;

    public PipeSignaler(Transport selectorManager, int id, TaskLogger failureHandler) {
        this.selectorManager = selectorManager;
        this.id = id;
        this.failureHandler = failureHandler;

        try {
            Pipe pipe = Pipe.open();
            source = pipe.source();
            sink = pipe.sink();

            CommonUtils.configureChannels(sink, source);

            this.selector = selectorManager.openSelector();
            // The source becomes readable once signal has written a byte, which is what await's
            // select waits for.
            source.register(selector, SelectionKey.OP_READ);
        } catch (IOException exception) {
            throw new ErrnoUtils.IOFailure(exception);
        }
    }

    public SelectableChannel getSelectableChannel() {
        return this.source;
    }

    /**
     * Each close step runs even if an earlier one fails, and the selector goes back to the manager
     * before any stored error is rethrown.
     */
    @Override
    public void close() {

        IOException sourceEx = null;
        IOException sinkEx = null;

        try {
            source.close();
        } catch (IOException ex) {
            sourceEx = ex;
            sourceEx.printStackTrace();
        }
        try {
            sink.close();
        } catch (IOException ex) {
            sinkEx = ex;
            sinkEx.printStackTrace();
        }

        this.selectorManager.closeSelector(selector);

        // A sink failure takes precedence over a source failure.
        if (sinkEx != null) {
            throw sneakyThrow(sinkEx);
        }
        if (sourceEx != null) {
            throw sneakyThrow(sourceEx);
        }
    }

    public void drain() {
        int size = 0;
        // A read of zero bytes means nothing has arrived yet. The source is registered with a
        // selector and so is non-blocking, which means this loop spins until a byte is written.
        while (size == 0) {
            try {
                readBuffer.clear();
                size = source.read(readBuffer);
            } catch (ClosedChannelException ex) {
                failureHandler.setErrno(4); /* EINTR */
                return;
            } catch (IOException ex) {
                throw new ErrnoUtils.IOFailure(ex);
            }
        }

        ++signalCount;
    }

    public void signal() {
        int size = 0;
        // Loops until the byte is accepted, because a non-blocking sink can take zero bytes when
        // the pipe is full.
        while (size == 0) {
            try {
                writeBuffer.clear();
                size = sink.write(writeBuffer);
            } catch (IOException ex) {
                throw new ErrnoUtils.IOFailure(ex);
            }
        }

        // Add one signal pending.
        pendingSignals.incrementAndGet();
    }

    public boolean await(long timeoutMs) {

        // Are there any pending signals? If yes, return immediately.
        if (signalCount < pendingSignals.get()) {
            return true;
        }

        int channels = 0;

        try {
            // A zero timeout is a pure poll. With nothing pending it fails at once instead of
            // selecting.
            if (timeoutMs == 0) {
                failureHandler.setErrno(35); /* EAGAIN */
                return false; /* signal is not ready */
            }
            // A negative timeout waits without limit, because select(0) means no timeout.
            if (timeoutMs < 0) {
                channels = selector.select(/* blocking: */ 0);
            } else {
                channels = selector.select(timeoutMs);
            }
        } catch (ClosedSelectorException ex) {
            failureHandler.setErrno(4); /* EINTR */
            return false; /* signal is not ready */
        } catch (IOException ex) {
            failureHandler.setErrno(ErrnoUtils.toErrno(ex));
            return false; /* signal is not ready */
        }

        // An unbounded wait that ends with nothing selected while the source is still registered
        // was woken early. It is therefore reported as an interruption rather than as not ready.
        if (channels == 0 && timeoutMs < 0 && !selector.keys().isEmpty()) {
            failureHandler.setErrno(4); /* EINTR */
            return false; /* signal is not ready */
        }

        if (channels == 0) {
            failureHandler.setErrno(35); /* EAGAIN */
            return false; /* signal is not ready */
        }

        // Clears the selected set so the next select can report the source again. The byte itself
        // stays in the pipe until drain reads it.
        selector.selectedKeys().clear();
        return true; /* signal is ready */
    }

    @Override
    public String toString() {
        return "Signaler[" + id + ']';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
