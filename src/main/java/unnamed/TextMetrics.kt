package unnamed

/** A font's extent (top, height) and ascent (ascent, its negation), in pixels. */
data class TextMetrics(val extent: ScreenSize, val ascent: ScreenSize)
