package unnamed

import android.text.TextPaint

/**
 * Создание вспомогательного класса для получения желаемой ширины с отложенной инициализацией.
 */
internal class DesiredWidthInitializer(private val text: CharSequence, private val paint: TextPaint) : () -> Float {
  /**
   * Runs as desiredWidth's initializer on first access.
   */
  override fun invoke(): Float {
    return measureDesiredWidth(text, paint)
  }
}
