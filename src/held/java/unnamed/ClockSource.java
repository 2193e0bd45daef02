/*
 * Contract for an object that exposes a TimeBase, a Canvas2 position and a readable, settable long
 * timestamp.
 */
package unnamed;

public interface ClockSource {
    TimeBase getSource();

    long getTimestamp();

    Canvas2 getPosition();

    void setTimestamp(long time);
}
