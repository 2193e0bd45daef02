package unnamed;

import java.nio.ByteBuffer;

/**
 * Implementation of {@link ByteSourceFactory} with direct allocation of buffers.
 */
public class DirectByteBufferFactory implements ByteSourceFactory {

    @Override
    public BytesSource allocate(int capacity) {
        // The buffer lives outside the Java heap, and a negative capacity throws
        // IllegalArgumentException.
        return new BytesSource(ByteBuffer.allocateDirect(capacity));
    }
}
