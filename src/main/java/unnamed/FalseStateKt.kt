package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal as LocalValueProvider
import androidx.compose.runtime.staticCompositionLocalOf as localOf

/**
 * Its default factory yields false when no value is provided.
 */
val defaultFalseState: LocalValueProvider<Boolean> = localOf { false }
