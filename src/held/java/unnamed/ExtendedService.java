/*
 * Adds no members, so any implementation is usable wherever a ServiceContract is expected.
 */
package unnamed;

public interface ExtendedService extends ServiceContract {
}
