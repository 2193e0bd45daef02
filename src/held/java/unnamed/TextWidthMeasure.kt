/*
 * Lazily measures text width; the delegates are unsynchronized, so each instance should be used
 * from one thread.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import kotlin.LazyThreadSafetyMode

class TextWidthMeasure(charSequence: CharSequence, textPaint: TextPaint, textDir: Int) {
    val metrics: BoringLayout.Metrics? by lazy(LazyThreadSafetyMode.NONE, MetricsInitializer(textDir, charSequence, textPaint))

    val desiredWidth by lazy(LazyThreadSafetyMode.NONE, DesiredWidthInitializer(charSequence, textPaint))

    val width: Float by lazy(LazyThreadSafetyMode.NONE) {
      // Uses the boring-layout width when metrics exist, else the full desired width; e.g. width
      // 100 becomes 100.5 if padding is needed.
      val measuredWidth = metrics?.width?.toFloat() ?: Layout.getDesiredWidth(charSequence, 0, charSequence.length, textPaint)
      if (needsExtraPadding(measuredWidth, charSequence, textPaint)) measuredWidth + 0.5f else measuredWidth
    }
  }
