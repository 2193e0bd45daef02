package unnamed

/**
 * Abstract, so the Java DefaultConfig can extend it; each subtype passes true to
 * BaseScreenState.
 */
abstract class DefaultConfigBase : BaseScreenState(true)
