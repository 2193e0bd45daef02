package unnamed

import java.util.Date
import java.util.concurrent.Executor

/**
 * The shared link of an item. This base is an item that has none and can't be shared: it fetches
 * nothing and shares nothing. [FsEntryShareViewModel] is the shared link of a remote file.
 */
open class FsEntryShareBase {

    interface Listener {
        fun onStateChanged()

        fun onShared()

        fun onShareFailed(error: Throwable)

        fun onUnshared()

        fun onUnshareFailed(error: Throwable)
    }

    var listener: Listener = NoListener

    open var isWorking: Boolean = false
    open val accessCount: Int get() = 0
    open val downloadsCount: Int get() = 0
    open val expiryDate: Date get() = Date(0)
    open val accessUrl: String get() = ""
    open val hasAccessUrl: Boolean get() = false

    /** Fetches the link again; done at once here. */
    open fun fetchShare(): PendingResult<Unit> = Done

    open fun share() = Unit

    open fun unshare() = Unit

    open fun startPolling() = Unit

    open fun stopPolling() = Unit

    private object Done : PendingResult<Unit> {
        override fun isCompleted() = true

        override fun getValue(): OptionalValue<Unit> = SucceededValue(Unit)

        override fun observe(executor: Executor, callback: (OptionalValue<Unit>) -> Unit) =
            executor.execute { callback(value) }

        override fun cancel() = Unit
    }

    private object NoListener : Listener {
        override fun onStateChanged() = Unit
        override fun onShared() = Unit
        override fun onShareFailed(error: Throwable) = Unit
        override fun onUnshared() = Unit
        override fun onUnshareFailed(error: Throwable) = Unit
    }
}
