/*
 * Subtype of DesktopEventListener that adds no members of its own.
 */
package unnamed;

public interface ExtendedMarker extends DesktopEventListener {
}
