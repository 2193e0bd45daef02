package unnamed

/**
 * Sealed, so its subtypes stay in this module and package, and each passes true to
 * BaseScreenState.
 */
sealed class DefaultConfigBase : BaseScreenState(true)
