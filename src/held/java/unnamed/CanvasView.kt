package unnamed

import android.content.Context
import android.graphics.Canvas

/**
 * Children are not drawn, since dispatchDraw does nothing.
 */
internal class CanvasView(context: Context) : DrawingContainer(context) {

  // Intentionally empty: this view draws nothing itself.
  override fun dispatchDraw(canvas: Canvas) { }

  // Intentionally empty.
  fun dispatchGetDisplayList() { }
}
