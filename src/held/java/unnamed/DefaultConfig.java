package unnamed;

public final class DefaultConfig extends DefaultConfigBase {

  public DefaultConfig() {
    // Passes null to DefaultConfigBase; whatever that null means is decided there.
    super(null);
  }
}
