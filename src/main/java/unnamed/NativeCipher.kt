package unnamed

/**
 * The core's own cipher, which a [BaseCipher] is given; no caller uses a member of it.
 */
interface NativeCipher
