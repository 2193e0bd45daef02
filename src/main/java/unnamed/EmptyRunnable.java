/*
 * A Runnable whose run method does nothing when invoked.
 */
package unnamed;

public class EmptyRunnable implements Runnable{
  @Override public void run() {

  }
}
