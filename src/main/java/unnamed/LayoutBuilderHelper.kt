/*
 * Passes a flag to a StaticLayout builder choosing whether fallback-font line spacing counts.
 */
package unnamed

import android.text.StaticLayout

object LayoutBuilderHelper {
    fun applyLineSpacingFallbacks(builder: StaticLayout.Builder, includeLineSpacingFallbacks: Boolean) {
        builder.setUseLineSpacingFromFallbacks(includeLineSpacingFallbacks)
    }
}
