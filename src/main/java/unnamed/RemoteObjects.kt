package unnamed

import com.google.common.util.concurrent.FutureCallback
import com.google.protobuf.AbstractMessage

/** The core's objects by URL, for Kotlin callers that take their results as a FutureCallback. */
object RemoteObjects {
    @JvmStatic
    fun <T : AbstractMessage> load(uri: android.net.Uri, type: Class<T>, callback: FutureCallback<T>) {
        EventBus.load(uri, type, resultCallback(callback))
    }

    @JvmStatic
    fun <T> resultCallback(callback: FutureCallback<T>): ResultCallback<T> = object : ResultCallback<T> {
        override fun onSuccess(value: T) = callback.onSuccess(value)

        override fun onFailure(error: Throwable) = callback.onFailure(error)
    }
}
