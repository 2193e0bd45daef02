/*
 * Static helpers shared across the package: argument checks that throw IllegalArgumentException,
 * random bytes and ints from one shared SecureRandom, byte and generic array resizing, wrapping a
 * socket channel's peer address, and a base-31 character encoder. Apart from the shared random
 * generator the methods keep no state, so they can be called in any order.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.SocketAddress;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SocketChannel;
import java.security.SecureRandom;

public class CommonUtils {
    /**
     * One generator serves both randomBytes and randomInt; SecureRandom is thread-safe, so
     * concurrent callers can share it.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * The supplier runs only when the check fails, so building the message costs nothing on the
     * passing path.
     */
    public static void checkArgumentLazy(boolean argument, Supplier<String> msg) {
        if (!argument) {
            throw new IllegalArgumentException(msg.get());
        }
    }

    public static void checkArgument(boolean argument, String msg) {
        // The plain message is wrapped in a lambda and passed through formatMessage, which returns
        // it unchanged.
        checkArgumentLazy(argument, () -> formatMessage(msg));
    }

    public static ServerEndpoint wrapRemoteAddress(SocketChannel socketChannel) {
        // For a channel that is not connected the socket reports a null remote address, which is
        // passed on as is.
        SocketAddress address = socketChannel.socket().getRemoteSocketAddress();
        return new ServerEndpoint(address);
    }

    /**
     * A negative size makes the allocation throw NegativeArraySizeException; a size of zero
     * returns an empty array.
     */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }

    public static int randomInt() {
        return random.nextInt();
    }

    /**
     * Always returns a new array of newSize bytes: a longer target is zero-padded and a shorter
     * one truncated. For example, a 3-byte src with newSize 5 gives those 3 bytes followed by two
     * zeros. A null src yields all zeros.
     */
    public static byte[] copyOf(byte[] src, int newSize) {
        byte[] dst = new byte[newSize];
        if (src != null) {
            System.arraycopy(src, 0, dst, 0, Math.min(src.length, newSize));
        }

        return dst;
    }

    /**
     * Growing allocates an array of the element class. The old elements go at the start when
     * keepHead is true, or right-aligned at the end otherwise; for example, 2 elements grown to
     * size 4 without keepHead land at indexes 2 and 3, with nulls before them. An equal size
     * returns the same array instance.
     */
    public static <T> T[] resizeArray(Class<T> clazz, T[] sourceArray, int newSize, boolean keepHead) {
        Object[] newArray;
        if (newSize > sourceArray.length) {
            newArray = (Object[]) Array.newInstance(clazz, newSize);
            if (keepHead) {
                System.arraycopy(sourceArray, 0, newArray, 0, sourceArray.length);
            } else {
                System.arraycopy(sourceArray, 0, newArray, newSize - sourceArray.length, sourceArray.length);
            }
        } else {
            if (newSize >= sourceArray.length) {
                return sourceArray;
            }

            newArray = (Object[]) Array.newInstance(clazz, newSize);
            if (keepHead) {
                System.arraycopy(sourceArray, sourceArray.length - newSize, newArray, 0, newSize);
            } else {
                System.arraycopy(sourceArray, 0, newArray, 0, newSize);
            }
        }

        return (T[]) newArray;
    }

    public static void closeAll(SelectableChannel... channels) throws IOException {
        SocketOptions.configureNonBlocking(channels);
    }

    public static String encodeBase31(int number) {
        return appendBase31(new StringBuilder(), number, 'z').toString();
    }

    /**
     * Splits number into a quotient and a remainder by 31. The quotient is written as one char
     * when it does not exceed maxDigit, and omitted when zero; otherwise it is expanded
     * recursively. The remainder always follows as a char with code 0 to 30. Example: 100 gives
     * quotient 3 and remainder 7, so chars with codes 3 and 7 are appended.
     */
    public static StringBuilder appendBase31(StringBuilder builder, int number, char maxDigit) {
        int firstDigit = number / 31;
        int lastDigit = number % 31;
        if (firstDigit <= maxDigit) {
            if (firstDigit != 0) {
                builder.append((char)firstDigit);
            }
        } else {
            appendBase31(builder, firstDigit, maxDigit);
        }

        builder.append((char)lastDigit);
        return builder;
    }

    public static String formatMessage(String msg) {
        return msg;
    }
}
