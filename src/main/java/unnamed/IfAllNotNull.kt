package unnamed

/** The block's result when no value is null, otherwise null. */
inline fun <R> ifAllNotNull(vararg values: Any?, block: () -> R?): R? =
    if (values.all { it != null }) block() else null
