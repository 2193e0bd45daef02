/*
 * A class whose no-argument constructor only builds a HashMap.
 */
package unnamed;

import java.util.HashMap;

public class MapHolder {
  public MapHolder() {
    new HashMap<>();
  }
}
