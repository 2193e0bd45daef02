/*
 * Exposes a TaskHandle through a single getter.
 */
package unnamed;

public interface TaskSource {
    TaskHandle getTaskHandle();
}
