/*
 * Moves one value from a LongSource to a LongSink, returning false instead when the source yields
 * -1.
 */
package unnamed;

public final class ChannelPump {
    public static boolean transferOne(LongSink longSink, LongSource longSource) throws InterruptedException {
        long value = longSource.next();
        if (value == -1) {
            return false;
        }
        longSink.write(value);
        return true;
    }
}
