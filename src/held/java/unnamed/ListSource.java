/*
 * Declares a read-only view of a list of items together with its visibility, size and frame.
 */
package unnamed;

import java.util.List;

public interface ListSource {
    List<Item> getItems();
    boolean isVisible();
    int getHeight();
    int getWidth();
    Rect4 getFrame();
}
