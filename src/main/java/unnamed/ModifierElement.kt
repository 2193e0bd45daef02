/*
 * Compose modifier element that takes a frame time from outside.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierElement : Modifier.Element {
    fun setFrameTime(frameTime: Long)
}
