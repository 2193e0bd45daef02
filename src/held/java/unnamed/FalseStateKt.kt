package unnamed

/**
 * Its default factory yields false when no value is provided.
 */
val defaultFalseState: LocalValueProvider<Boolean> = localOf { false }
