/*
 * Empty final class that only declares it implements ScreenStateSource.
 */
package unnamed;

public final class ScreenModule implements ScreenStateSource {
}
