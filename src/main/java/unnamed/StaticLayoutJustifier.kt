/*
 * Forwards a justification mode to StaticLayout.Builder.setJustificationMode, available from API
 * 26.
 */
package unnamed

import android.text.StaticLayout

object StaticLayoutJustifier {
    fun setJustification(builder: StaticLayout.Builder, i: Int) {
        builder.setJustificationMode(i)
    }
}
