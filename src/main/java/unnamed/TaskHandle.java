package unnamed;

/**
 * A started task that can be called off.
 */
public interface TaskHandle {
    void cancel();
}
