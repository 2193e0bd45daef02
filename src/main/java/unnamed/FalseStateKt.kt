/*
 * Composition local whose value is false wherever no provider supplies one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val defaultFalseState: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
