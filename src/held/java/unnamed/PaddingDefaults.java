/*
 * Returns a padding spec for a vertical and a horizontal value inside a composition. The spec is
 * remembered, so the same object comes back until either value changes.
 */
package unnamed;

public final class PaddingDefaults {
  public static final PaddingDefaults INSTANCE = new PaddingDefaults();

  public final PaddingSpec getPaddingValues(float tr, float horizontal, Composer $composer, int changed, int $changed) {
    $composer.startReplaceableGroup(795786825);
    // Bit 1 of $changed replaces tr with 6 dp and bit 2 replaces horizontal with 12 dp; with
    // $changed 3 both defaults are used.
    if ((($changed & 1) != 0)) {
      tr = Units2.dp(6);
    }
    if ((($changed & 2) != 0)) {
      horizontal = Units2.dp(12);
    }
    Units2 trKey = Units2.box(tr);
    Units2 horizontalKey = Units2.box(horizontal);
    // remembered per pair of values
    $composer.startReplaceableGroup(-3686552);
    boolean invalid = $composer.changed(trKey) | $composer.changed(horizontalKey);
    Object value = $composer.rememberedValue();
    // A new spec is built only when a key changed or nothing was remembered yet. Each start group
    // is closed by an end group before returning.
    if (invalid || value == Composer.Companion.getEmpty()) {
      value = new DefaultPaddingSpec(tr, horizontal, null);
      $composer.updateRememberedValue(value);
    }
    $composer.endReplaceableGroup();
    DefaultPaddingSpec spec = (DefaultPaddingSpec) value;
    $composer.endReplaceableGroup();
    return spec;
  }
}
