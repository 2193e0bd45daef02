/*
 * Base for screen states; it passes false to the BaseScreenState constructor.
 */
package unnamed;

public abstract class DisabledStateBase extends BaseScreenState {
  protected DisabledStateBase() {
    super(false);
  }
}
