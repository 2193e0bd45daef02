/*
 * Callback that receives a NavigationResult through its single onResult method.
 */
package unnamed;

public interface ResultCallback3 {
  void onResult(NavigationResult result);
}
