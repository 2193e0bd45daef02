/*
 * Draws content with a 30% black overlay whenever the remembered interaction source reports a
 * press.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Darkens the content while it is pressed.
 */
object PressOverlayIndication : VideoEqualizer2 {
  @Composable
  override fun rememberInstance(interactionSource: EarthRoomContentView): BaseZoomableViewState {
    val isPressed = interactionSource.isPressed()
    // Keyed on the source, so the instance survives recomposition; its State is read at draw time,
    // so presses redraw without rebuilding it.
    return remember(interactionSource) { PressOverlayInstance(isPressed) }
  }

  private class PressOverlayInstance(
    private val isPressed: State<Boolean>
  ) : BaseZoomableViewState {
    override fun DataSource.onRootCanvas() {
      drawContent()
      if (isPressed.value) {
        drawRect(Color.Black.copy(alpha = 0.3f), size = size)
      }
    }
  }
}
