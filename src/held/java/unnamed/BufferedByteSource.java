/*
 * Hands out pending bytes from a wrapped array or a supplied ByteBuffer to a reader. A producer
 * sets buffer, remaining, onDrained and the end-of-stream flag together through setBytes or
 * setBuffer. read copies from buffer into the callback's buffer, or into directBuffer when the
 * callback has none, and runs onDrained whenever remaining reaches zero. Nothing is read before
 * setCallback supplies a consumer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BufferedByteSource implements ByteStream {
    public final int capacity;
    public final ByteBuffer directBuffer;
    public ByteBuffer buffer;
    /**
     * Count of unread bytes in buffer; read lowers it by each copied chunk, and the setters reset
     * it to their size.
     */
    public int remaining;

    public boolean endOfStream;
    public BytesSource consumer;
    public Runnable onDrained;

    public BufferedByteSource(TaskLogger log, int capacity) {
        this.capacity = capacity;
        this.directBuffer = ByteBuffer.allocateDirect(capacity);
    }

    @Override
    public final void setCallback(BytesSource consumer) {
        this.consumer = consumer;
        // Runs any drain callback that was set before a consumer existed, so the producer can fill
        // buffer before the first read.
        notifyDrained();
    }

    @Override
    public final int read(TaskCallback<ByteBuffer> callback, int size) {
        ByteBuffer to = callback.getValue();
        // Without a destination, reads go into directBuffer and the requested size grows to its
        // full capacity.
        if (to == null) {
            to = directBuffer;
            size = capacity;
            ((Buffer) to).clear();
        }

        if (consumer == null) return 0;

        ((Buffer) to).limit(to.capacity());
        int read = 0;
        while (read < size) {
            // When the pending data is used up, end of stream stops the read and detaches the
            // consumer; otherwise the producer is asked for more.
            if (remaining == 0) {
                if (endOfStream) {
                    consumer = null;
                    break;
                }
                notifyDrained();
            }

            // Hand the pending buffer over as a whole when it covers the request.
            if (read == 0 && callback.getValue() == null && remaining >= size) {
                ((Buffer) buffer).limit(buffer.capacity());
                callback.setValue(buffer);
                read += remaining;

                buffer = null;
                remaining = 0;

                return read;
            }

            // Example: with 100 requested, 30 already read and 500 remaining, the chunk is 70; the
            // limit is narrowed for the put and then restored so the rest stays readable.
            int chunkSize = Math.min(remaining, size - read);
            int prevLimit = buffer.limit();
            ((Buffer) buffer).limit(Math.min(buffer.capacity(), buffer.position() + chunkSize));
            int prevPos = to.position();
            to.put(buffer);
            int readChunk = to.position() - prevPos;
            ((Buffer) buffer).limit(prevLimit);
            read += readChunk;
            remaining -= readChunk;
        }

        callback.setValue(to);

        return read;
    }

    /**
     * Flips directBuffer so its contents become readable from position zero.
     */
    @Override
    public void start() {
        ((Buffer) directBuffer).flip();
    }

    @Override
    public void destroy() {

    }

    /**
     * Clears any pending bytes and registers only the drain callback and the end-of-stream flag,
     * just as setBytes does with no array and a size of zero.
     */
    public void setDrainCallback(Runnable onDrained, boolean endOfStream) {
        setBytes(null, 0, onDrained, endOfStream);
    }

    public void notifyDrained() {
        if (onDrained != null) onDrained.run();
    }

    /**
     * Marks the first size bytes as readable: a size of 64 leaves position 0 and limit 64. A size
     * above the buffer's capacity throws IllegalArgumentException.
     */
    public void setBuffer(ByteBuffer buffer, int size, Runnable onDrained, boolean eof) {
        ((Buffer) buffer).limit(size);
        ((Buffer) buffer).position(size);
        ((Buffer) buffer).flip();

        this.buffer = buffer;
        remaining = size;
        this.onDrained = onDrained;
        endOfStream = eof;
    }

    /**
     * The array is wrapped without copying, so the array and the buffer share their content.
     */
    public final void setBytes(byte[] bytes, int size, Runnable onDrained, boolean eof) {
        if (bytes != null) {
            buffer = ByteBuffer.wrap(bytes);
            ((Buffer) buffer).limit(size);
        } else {
            buffer = null;
        }

        remaining = size;
        this.onDrained = onDrained;
        endOfStream = eof;
    }
}
