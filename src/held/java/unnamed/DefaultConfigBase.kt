package unnamed

/**
 * Abstract, not sealed, so the Java DefaultConfig can extend it; each subtype passes true to
 * BaseScreenState.
 */
abstract class DefaultConfigBase : BaseScreenState(true)
