/*
 * A value source that can also report a time as a long.
 */
package unnamed;

public interface TimeSupplier extends ValueSource {
    long getTime();
}
