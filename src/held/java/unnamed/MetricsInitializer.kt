/*
 * Supplies boring-layout metrics on demand for a lazy delegate, converting the integer text
 * direction to a heuristic before measuring; the result may be null.
 */
package unnamed

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

/**
 * Создание вспомогательного класса для получения метрик с отложенной инициализацией.
 */
internal class MetricsInitializer(private val direction: Int, private val text: CharSequence, private val paint: TextPaint) : () -> BoringLayout.Metrics? {
  override fun invoke(): BoringLayout.Metrics? {
    val heuristic = direction.toDirectionHeuristic()
    return MetricsFactory.measure(text, paint, heuristic)
  }
}
