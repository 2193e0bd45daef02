/*
 * Returned by AndroidView's state-saving effect; disposing it unregisters the registry entry, so
 * the view's state stops being saved.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry

class ViewDisposableEffect(
    private val registration: SaveableStateRegistry.Entry
) : DisposableEffectResult {
    override fun dispose() {
        registration.unregister()
    }
}
