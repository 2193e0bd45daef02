package unnamed;

/**
 * Stands for the data of an event whose body holds no message; handlers of such events take a
 * BusEvent.
 */
public final class Markers {
    public static final BusEvent EMPTY = new BusEvent();

    private Markers() {
    }
}
