/*
 * Provides guard helpers that either stop with fail or record through report and continue.
 */
package unnamed

abstract class ErrorSink {

    /**
     * Because the helpers are inline, the message lambda runs only when the condition fails.
     */
    inline fun require(value: Boolean, msg: () -> String) {
        if (!value) fail(msg())
    }

    /**
     * Returns the value as non-null; fail returns Nothing, so no null can escape.
     */
    inline fun <T : Any> requireNotNull(value: T?, msg: () -> String): T = if (value != null) value else fail(msg())

    inline fun <T> requireThat(value: T, cond: (T) -> Boolean, msg: () -> String): T = if (cond(value)) value else fail(msg())

    /**
     * Unlike require, a failed check only reports, and execution continues past the call.
     */
    inline fun check(value: Boolean, msg: () -> String) {
        if (!value) report(msg())
    }

    /**
     * Returns the value whether or not the condition held, so the call can be chained.
     */
    inline fun <T> checkThat(value: T, cond: (T) -> Boolean, msg: () -> String): T {
        if (!cond(value)) report(msg())
        return value
    }

    /**
     * Reports an unrecoverable error; never returns
     */
    abstract fun fail(msg: String): Nothing

    /**
     * Reports a recoverable error
     */
    abstract fun report(msg: String);

}
