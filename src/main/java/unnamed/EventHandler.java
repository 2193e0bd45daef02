/*
 * EventSource listener that takes events through a single handleEvent method.
 */
package unnamed;

public interface EventHandler extends EventSource.Listener {
  void handleEvent(Event event);
}
