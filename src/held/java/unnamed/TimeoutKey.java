/*
 * A TimedKey subclass that adds nothing: it passes kind, id, timeout and unit straight to the
 * superclass constructor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class TimeoutKey extends TimedKey {

    private static final long serialVersionUID = 0L;

    public TimeoutKey(String kind, String id, long timeout, TimeUnit unit) {
        super(kind, id, timeout, unit);
    }
}
