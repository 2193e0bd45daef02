/*
 * Keeps one file-system entry's share state in sync with a remote service and reports changes to a
 * listener. fetchShare loads the entry's shares and keeps the first one. share and unshare send a
 * remote request tagged with a fresh UUID, then refetch so the exposed counts, expiry and URL
 * follow the server. Every assignment to isWorking or fsEntryShare calls listener.onStateChanged.
 * Between startPolling and stopPolling, fetchShare reruns on the main-thread handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.seltevio.access.utils.kotlin.subscribe
import com.seltevio.access.utils.protobuffers.FsEntryShare_proto.FsEntryShare
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry
import java.util.Date
import java.util.UUID
import kotlin.properties.Delegates

class FsEntryShareViewModel(initEntry:()->FsEntry):FsEntryShareBase() {
    /**
     * The entry is built on first access without synchronization, so it should only be read from
     * one thread.
     */
    val fsEntry:FsEntry by lazy(LazyThreadSafetyMode.NONE) { initEntry() }
    override var isWorking:Boolean by Delegates.observable(false){_,_,_ -> listener.onStateChanged()}
    /**
     * Before the first fetch this is the default instance, so counts read as zero and hasAccessUrl
     * as false.
     */
    var fsEntryShare:FsEntryShare by Delegates.observable(FsEntryShare.getDefaultInstance()){
        _,_,_ -> listener.onStateChanged()
    }
        private set

    private val shareRepository = AppComponents.getInstance().getViewManager()
    private val remoteOperations = AppComponents.getInstance().getFullscreenManager()

    private var polling = false
    private val handler = Handler(Looper.getMainLooper())
    private val refreshTask = Runnable {
        refreshAndReschedule()
    }

    override val accessCount:Int get() = fsEntryShare.accessCount
    override val downloadsCount:Int get() = fsEntryShare.downloadsCount
    /**
     * expiryDateMs is read as epoch milliseconds, so an unset value gives the epoch itself.
     */
    override val expiryDate:Date get() = Date(fsEntryShare.expiryDateMs)
    override val accessUrl:String get() = fsEntryShare.accessUrl
    override val hasAccessUrl:Boolean get() = fsEntryShare.hasAccessUrl()

    override fun fetchShare():ResultFuture<Unit> {
        val result = SettableResultFuture.create<Unit>()
        val res = shareRepository.getShares(fsEntry)

        res.subscribe {
            onSuccess {
                // Only the first share is kept, and an empty list resets to the default instance,
                // which clears any earlier share.
                fsEntryShare = it.firstOrNull() ?: FsEntryShare.getDefaultInstance()
                result.set(Unit)
            }
            onError { result.setException(it) }
        }

        return result
    }

    override fun share() {
        // A call made while a share or unshare is still running is silently ignored.
        if (isWorking) return
        isWorking = true

        val uuid = UUID.randomUUID().toString()
        val res = remoteOperations.shareFsEntry(uuid, fsEntry)

        res.subscribe {
            onSuccess {
                // isWorking stays true until this refetch finishes.
                val future = fetchShare()
                future.subscribe {
                    onSuccess { listener.onShared() }
                    // A failed refetch is reported as a share failure even though the remote share
                    // succeeded.
                    onError { listener.onShareFailed(it) }
                    onComplete { isWorking=false }
                }
            }
            onError {
                listener.onShareFailed(it)
                isWorking=false
            }
        }
    }

    override fun unshare() {
        if (isWorking) return
        isWorking = true

        val uuid = UUID.randomUUID().toString()
        val res = remoteOperations.unshareFsEntry(uuid, fsEntry)

        res.subscribe {
            onSuccess {
                val future = fetchShare()
                future.subscribe {
                    onSuccess { listener.onUnshared() }
                    onError { listener.onUnshareFailed(it) }
                    onComplete { isWorking=false }
                }
            }
            onError {
                listener.onUnshareFailed(it)
                isWorking=false
            }
        }
    }

    override fun startPolling() {
        polling = true;
        // Removing the pending task first keeps repeated startPolling calls from queuing more than
        // one refresh.
        handler.removeCallbacks(refreshTask)
        handler.postDelayed(refreshTask, refreshIntervalMs)
    }

    override fun stopPolling() {
        // Clearing the flag also stops a fetch that is already in flight from rescheduling when it
        // completes.
        polling = false;
        handler.removeCallbacks(refreshTask)
    }

    // Refreshes the share and schedules the next refresh while polling is active.
    private fun refreshAndReschedule() {
        fetchShare().subscribe {
            onComplete {
                // The next refresh is queued only after this fetch completes, so polled fetches
                // never overlap.
                if (polling) {
                    handler.postDelayed(refreshTask, refreshIntervalMs)
                }
            }
        }
    }

    companion object {
        /**
         * This is the delay between one fetch completing and the next one starting.
         */
        private val refreshIntervalMs = 5000L
    }
}
