package unnamed

import com.seltevio.access.utils.protobuffers.Task_proto.TaskResult
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.UndeclaredThrowableException
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * The failure of a request whose reply carries a TaskResult with a non-zero res. The static
 * helpers read the code of any failure; the code names them in several ways.
 */
class ErrorCodes(@JvmField val result: TaskResult) :
    Exception(String.format(Locale.US, "Request failed with code 0x%08X", result.res)) {

    object ErrorCodeResolver {
        /**
         * The res of the ErrorCodes behind the failure, looking through the wrappers that futures
         * and proxies put around it; GENERAL_FAILURE for a failure without one.
         */
        @JvmStatic
        fun resolve(error: Throwable?): Int {
            var cause = error
            while (cause is ExecutionException || cause is UndeclaredThrowableException ||
                cause is InvocationTargetException) {
                cause = cause.cause ?: break
            }
            return if (cause is ErrorCodes) cause.result.res else GENERAL_FAILURE
        }
    }

    companion object {
        /**
         * The code of a failure that carries none (E_FAIL).
         */
        const val GENERAL_FAILURE = 0x80004005.toInt()

        @JvmField
        val resolver = ErrorCodeResolver

        @JvmStatic
        fun getErrorCode(error: Throwable?): Int = ErrorCodeResolver.resolve(error)

        @JvmStatic
        fun getCode(error: Throwable?): Int = ErrorCodeResolver.resolve(error)

        @JvmStatic
        fun codeOf(error: Throwable?): Int = ErrorCodeResolver.resolve(error)

        @JvmStatic
        fun fromError(error: Throwable?): Int = ErrorCodeResolver.resolve(error)

        @JvmStatic
        fun fromThrowable(error: Throwable?): Int = ErrorCodeResolver.resolve(error)

        @JvmStatic
        fun fromException(error: Throwable?): Int = ErrorCodeResolver.resolve(error)

        /**
         * The message of the failure itself, or of its cause when it has none of its own.
         */
        @JvmStatic
        fun getMessage(error: Throwable?): String? = error?.message ?: error?.cause?.message
    }
}
