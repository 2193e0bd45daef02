/*
 * Tracks a sign-in session as a state machine whose every change is published through stateFlow.
 * start fetches a backend JSON reply on a single-thread executor and takes its url field;
 * callbacks registered with Dispatcher.main then move the session to Authorising or, on error, to
 * Failed. The finish methods set the final Succeed or Failed state.
 */
package unnamed

import android.util.Log
import com.seltevio.siwa.model.SiwaSession
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

class SiwaSessionImpl(initialState: SiwaSession.State) : SiwaSession {
    private val tag = "SiwaSession"
    override var state: SiwaSession.State = initialState
        set(value) {
            field = value
            // The field is written before emitting, so the flow's getter reads the new value.
            stateFlow.emit(value)
        }
    override val stateFlow: ObservableState<SiwaSession.State> = ObservableState(true) { state }

    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun finishWithError(throwable: Throwable?) {
        log("finish: throwable = $throwable")
        state = SiwaSession.State.Failed(throwable)
    }

    override fun finishWithRedirect(redirectedUrl: String) {
        log("finish: redirectedUrl = $redirectedUrl")
        state = SiwaSession.State.Succeed(redirectedUrl)
    }

    override fun start() {
        val currentState = state
        log("start: state = $currentState")
        // Any other state is only logged, so calling start after finishing fetches nothing.
        if (currentState is SiwaSession.State.Resolving) resolve(currentState.url)
    }

    private fun fetchBackendUrl(uri: String): PendingResult<String> {
        return AuthInfoConverter.runAsync(executor) {
            val response = URL(uri).readText()
            log("appleUri: backend response = $response")
            // Throws when the reply lacks a string url field or the url does not start with http.
            JSONObject(response).getString("url").also {
                require(it.startsWith("http")) { "Expected a url" }
            }
        }
    }

    private fun resolve(uri: String) {
        log("resolve: backend uri = $uri")
        fetchBackendUrl(uri).apply {
            AuthInfoConverter.onSuccess(this, Dispatcher.main, ::authorise)
            AuthInfoConverter.onFailure(this, Dispatcher.main, ::fail)
        }
    }

    private fun authorise(uri: String) {
        log("authorise: apple uri = $uri")
        state = SiwaSession.State.Authorising(uri)
    }

    private fun fail(throwable: Throwable) = finishWithError(throwable)

    private fun log(message: String) = Log.d(tag, message)
}
