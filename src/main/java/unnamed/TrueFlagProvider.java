/*
 * Reports enabled from a constant field, so isEnabled always returns true.
 */
package unnamed;

public final class TrueFlagProvider implements ReportHelper {
  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  public final boolean enabled = true;
}
