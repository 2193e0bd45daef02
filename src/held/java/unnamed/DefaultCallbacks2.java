/*
 * Final class that implements ScreenStateSource without adding any members.
 */
package unnamed;

public final class DefaultCallbacks2 implements ScreenStateSource {
}
