/*
 * Creates a recomposer for a root view, hands it to the view, and ties a cleanup coroutine to the
 * view's lifetime. The coroutine runs on the view handler's immediate dispatcher and waits on the
 * recomposer. When it finishes it calls g(null) only if the view still returns this same instance.
 * Detaching the view cancels that coroutine.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.WindowRecomposer_androidKt
import androidx.compose.ui.platform.d
import androidx.compose.ui.platform.g
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal object WindowRecomposerFactory : RecomposerProvider {

  override fun createRecomposer(rootView: View): androidx.compose.runtime.b {
    return WindowRecomposer_androidKt.a(rootView)
  }

    /**
     * The provider consulted by createRecomposerFor, held in an atomic reference. It starts as
     * RecomposerProvider.defaultProvider(), not this object.
     */
    private val factory = AtomicReference(RecomposerProvider.defaultProvider())

    fun createRecomposerFor(rootView: View): androidx.compose.runtime.b {
        return factory.get().createRecomposer(rootView).also { recomposer ->
            rootView.g(recomposer)

            // Once the recomposer has finished, clear it from the root view unless another one
            // has been set there in the meantime.
            val job = GlobalScope.launch(
                rootView.handler.asCoroutineDispatcher("windowRecomposer cleanup").immediate
            ) {
                // The finally block runs whether the wait returns or the job is cancelled. The ===
                // identity check leaves untouched a recomposer that a later call has installed.
                try {
                    recomposer.W()
                } finally {
                    if (rootView.d() === recomposer) {
                        rootView.g(null)
                    }
                }
            }
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself before cancelling, so a second detach does
                    // nothing more.
                    v.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }
            })
        }
    }
}
