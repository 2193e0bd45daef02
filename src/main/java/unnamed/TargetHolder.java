/*
 * Holds a mutable Target reference; the level, visibility, width and height setters accept values
 * but ignore them.
 */
package unnamed;

public final class TargetHolder {

  public Target target;

  public Target getTarget() {
    return target;
  }

  public void setTarget(Target target) {
    this.target = target;
  }

  public void setLevel(int level) {
  }

  public void setVisible(boolean visible) {
  }

  public void setWidth(int width) {
  }

  public void setHeight(int height) {
  }
}
