package unnamed

import com.seltevio.access.utils.PLog

/**
 * Checks made while a keyboard layout is read or normalized. Failures throw an
 * IllegalStateException and warnings are logged, both naming the layout file and line.
 */
interface ParserCallbacks {

    fun sourceName(): String

    fun lineNumber(): Int?

    fun fail(message: String): Nothing = throw IllegalStateException("${sourceName()}:${lineNumber()}: $message")

    fun require(condition: Boolean, message: () -> String) {
        if (!condition) fail(message())
    }

    /** Logs a warning unless the condition holds. */
    fun warn(condition: Boolean, message: () -> String) {
        if (!condition) PLog.w("KeyboardLayout", "${sourceName()}:${lineNumber()}: ${message()}")
    }

    fun <T> valueOr(value: T?, message: () -> String): T = value ?: fail(message())

    /** The value, with a warning when it fails the predicate. */
    fun <T> expectValue(value: T, predicate: (T) -> Boolean, message: () -> String): T {
        warn(predicate(value), message)
        return value
    }

    /** The value, or a failure when it fails the predicate. */
    fun <T> checkValue(value: T, predicate: (T) -> Boolean, message: () -> String): T {
        require(predicate(value), message)
        return value
    }
}
