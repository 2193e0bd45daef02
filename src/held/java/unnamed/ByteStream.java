package unnamed;

import java.nio.ByteBuffer;

/**
 * Byte stream abstraction.
 *
 */
public interface ByteStream {

    /**
     * Starts byte stream read operations.
     */
    void start();

    /**
     * Destroys byte stream.
     */
    void destroy();

    /**
     * Sets callback that will receive bytes read from stream.
     *
     * @param callback Callback object.
     */
    void setCallback(BytesSource callback);

    /**
     * Reads bytes from the stream, limited by the given count,
     * using specified callback object to return result.
     *
     * @param callback Callback object that return requested bytes.
     * @param limit Bytes count limit.
     */
    int read(TaskCallback<ByteBuffer> callback, int limit);
}
