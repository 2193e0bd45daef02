/*
 * Tracks the video mode options of one desktop and pushes mode changes to it. forceUpdate fetches
 * the options on the main dispatcher, and data events for the matching desktop replace or reset
 * them. applyVideoModeOptions sends new options through the client API, while a started flag
 * blocks overlapping requests. Observers hear onStarted, then either onFinished or onError.
 * onStart fetches and registers for events; onStop only unregisters.
 */
package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope means launch runs on the main thread unless told
 * otherwise.
 */
class VideoModeOptionsModel : CoroutineScope by MainScope() {

    private val rcc: ClientApi = ComponentFactory.getInstance().getClientApi()
    private val observers: ObserverList = ObserverList()
    var desktop: Desktop = Desktop.getDefaultInstance()
    /**
     * True from the moment a request is sent until its callback reports success or failure.
     */
    private var started = false
    var videoModeOptions: VideoModeOptions = VideoModeOptions.getDefaultInstance()
        private set

    fun forceUpdate() {
        val task = AsyncTask2()
        // Failures go to the task's error handler; its finally handler always runs.
        task.setJob(launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            try {
                // A null result from await is replaced with the default instance, so
                // videoModeOptions never becomes null here.
                videoModeOptions = rcc.getVideoModeOptions(desktop).await(VideoModeOptions.getDefaultInstance()) ?: VideoModeOptions.getDefaultInstance()
            } catch (e: Exception) {
                task.getOnError().invoke(e)
            } finally {
                task.getOnFinally().invoke()
            }
        })
        task.setOnError { t: Exception ->
            PLog.e(TAG, "forceUpdate onFailure: ", t)
        }
    }

    fun setVideoMode(type: VideoModeOptions.VideoModeType, highQuality: Boolean) {
        // Builds options for the current desktop's server and desktop ids, with
        // waitForResolutionSet and saveAsDefault both true. It then sends them through the same
        // guarded path as any other options.
        val options = VideoModeOptions.newBuilder()
            .setServerId(desktop.serverId)
            .setDesktopId(desktop.desktopId)
            .setWaitForResolutionSet(true)
            .setSaveAsDefault(true)
            .setType(type)
            .setHighQuality(highQuality)
            .build()
        applyVideoModeOptions(options)
    }

    fun applyVideoModeOptions(options: VideoModeOptions) {
        // A call made while a request is in flight is dropped with a warning, not queued, and
        // observers get no callbacks for it.
        if (started) {
            PLog.w(TAG, "setting VideoModeOptions already started")
            return
        }
        // Set before notifying and before sending, so observers and re-entrant calls already see
        // the in-flight state.
        started = true
        observers.notifyStarted()
        rcc.setDesktopVideoMode(desktop, options, object : ResultCallback<Void> {
            override fun onSuccess(ignored: Void?) {
                PLog.i(TAG, "setDesktopVideoMode onSuccess")
                // Cleared before notifying, so an observer can start a new request from within
                // onFinished or onError.
                started = false
                observers.notifyFinished()
            }

            override fun onFailure(t: Throwable) {
                PLog.e(TAG, "setDesktopVideoMode onFailure", t)
                started = false
                observers.notifyError(t)
            }
        })
    }

    fun onStart() {
        forceUpdate()
        EventBus.register(this)
    }

    fun addObserver(observer: VideoModeOptionsListener) {
        observers.addObserver(observer)
        // An observer added mid-request gets onStarted at once, so it still sees a matching
        // onFinished or onError later.
        if (started) {
            observer.onStarted(this)
        }
    }

    fun removeObserver(observer: VideoModeOptionsListener) {
        observers.removeObserver(observer)
    }

    fun onStop() {
        EventBus.unregister(this)
    }

    @DataEvent("DataAdded")
    fun onVideoModeOptionsAdded(options: VideoModeOptions) {
        // Events for other desktops are ignored. Removal resets the options to the default
        // instance rather than leaving them stale.
        if (DesktopChecks.isVideoModeOptionsOnDesktop(desktop, options)) {
            PLog.i(TAG, "onVideoModeOptionsAdded")
            videoModeOptions = options
        }
    }

    @DataEvent("DataChanged")
    fun onVideoModeOptionsChanged(options: VideoModeOptions) {
        if (DesktopChecks.isVideoModeOptionsOnDesktop(desktop, options)) {
            PLog.i(TAG, "onVideoModeOptionsChanged")
            videoModeOptions = options
        }
    }

    @DataEvent("DataRemoved")
    fun onVideoModeOptionsRemoved(options: VideoModeOptions) {
        if (DesktopChecks.isVideoModeOptionsOnDesktop(desktop, options)) {
            PLog.i(TAG, "onVideoModeOptionsRemoved")
            videoModeOptions = VideoModeOptions.getDefaultInstance()
        }
    }


    interface VideoModeOptionsListener {
        fun onStarted(sender: VideoModeOptionsModel)
        fun onError(sender: VideoModeOptionsModel, t: Throwable)
        fun onFinished(sender: VideoModeOptionsModel)
    }

    /**
     * Being an inner class lets each notification pass the owning model as sender.
     */
    private inner class ObserverList : ListenerList<VideoModeOptionsListener?>() {

        fun notifyStarted() {
            for (observer in getObservers()) {
                observer!!.onStarted(this@VideoModeOptionsModel)
            }
        }

        fun notifyError(t: Throwable) {
            for (observer in getObservers()) {
                observer!!.onError(this@VideoModeOptionsModel, t)
            }
        }

        fun notifyFinished() {
            for (observer in getObservers()) {
                observer!!.onFinished(this@VideoModeOptionsModel)
            }
        }
    }

    companion object {
        private const val TAG = "VideoModeOptionsModel"
    }

}
