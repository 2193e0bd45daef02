/*
 * A final, no-argument configuration that adds nothing to DefaultConfigBase's inherited behavior.
 */
package unnamed;

public final class DefaultConfig extends DefaultConfigBase {

  public DefaultConfig() {
    super();
  }
}
