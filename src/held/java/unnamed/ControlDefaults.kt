/*
 * Holds shared control defaults: a scoped default theme value created on demand, and three preset
 * padding quads.
 */
package unnamed

object ControlDefaults {

  val lazyDefault = ScopedValues.create { ThemeValues.DefaultTheme }

  val largePadding = FloatQuad(0.16f, 0.24f, 0.08f, 0.24f)
  val mediumPadding = FloatQuad(0.08f, 0.12f, 0.04f, 0.12f)
  val smallPadding = FloatQuad(0.08f, 0.12f, 0.04f, 0.1f)
}
