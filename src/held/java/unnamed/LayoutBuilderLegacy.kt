/*
 * Builds a StaticLayout from TextLayoutParams in one of two ways. It first tries a
 * thirteen-argument public StaticLayout constructor found by reflection, which also takes the text
 * direction and max lines. If that does not work, it uses the deprecated eleven-argument
 * constructor. The companion object keeps the lookup result and a flag so the reflective lookup
 * runs once. create reads it through get, and a failed invocation clears the cached constructor so
 * later calls go straight to the fallback.
 */
package unnamed

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Implementation of [LayoutBuilderStrategy] that creates a [StaticLayout] through a constructor
 * looked up by reflection and falls back to the public constructor when that fails.
 */
internal class LayoutBuilderLegacy : LayoutBuilderStrategy {

  override fun create(params: TextLayoutParams): StaticLayout {
    // Stays null when get returns null or when newInstance throws one of the three caught
    // exceptions.
    var layout =
        get()?.let {
          try {
            it.newInstance(
                params.text,
                params.start,
                params.end,
                params.paint,
                params.width,
                params.alignment,
                params.textDirection,
                params.spacingMult,
                params.spacingAdd,
                params.includePad,
                params.ellipsize,
                params.ellipsizedWidth,
                params.maxLines,
            )
          } catch (ignored: IllegalAccessException) {
            // The constructor is cleared but reflectionAllowed stays true, so every later get
            // returns null and create always uses the public constructor.
            layoutConstructor = null
            null
          } catch (ignored: InstantiationException) {
            layoutConstructor = null
            null
          } catch (ignored: InvocationTargetException) {
            layoutConstructor = null
            null
          }
        }

    // The fallback constructor has no textDirection or maxLines arguments, so layouts built here
    // ignore those two params.
    if (layout == null) {
      @Suppress("DEPRECATION")
      layout =
          StaticLayout(
              params.text,
              params.start,
              params.end,
              params.paint,
              params.width,
              params.alignment,
              params.spacingMult,
              params.spacingAdd,
              params.includePad,
              params.ellipsize,
              params.ellipsizedWidth,
          )
    }
    return layout
  }

  private companion object {
    /** Whether or not we've used reflection yet to find the [layoutConstructor]. */
    private var reflectionAllowed = false
    /**
     * Null before the first lookup, after a failed lookup, or after an invocation failed in
     * create.
     */
    private var layoutConstructor: Constructor<StaticLayout>? = null

    /**
     * Returns a reference to the reflected constructor or null.
     *
     * The lookup runs only once; the value (or lack thereof) is cached after the initial call.
     */
    private fun get(): Constructor<StaticLayout>? {
      // Once the flag is set, the cached result is returned as it is, including null, without
      // another lookup.
      if (reflectionAllowed) {
        return layoutConstructor
      }

      // The flag is set before the lookup, so a missing constructor is remembered and not searched
      // for again.
      reflectionAllowed = true
      try {
        layoutConstructor =
            StaticLayout::class
                .java
                .getConstructor(
                    CharSequence::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    TextPaint::class.java,
                    Int::class.javaPrimitiveType,
                    Layout.Alignment::class.java,
                    TextDirectionHeuristic::class.java,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    TextUtils.TruncateAt::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
      } catch (ignored: NoSuchMethodException) {
        layoutConstructor = null
      }
      return layoutConstructor
    }
  }
}
