/*
 * Deprecated lifecycle contract made up of paired start and stop calls.
 */
package unnamed;

@Deprecated
public interface Startable {

    void start();

    void stop();
}
