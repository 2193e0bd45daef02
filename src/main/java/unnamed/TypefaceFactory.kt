/*
 * Passes a base typeface, weight and italic flag to Typeface.create.
 */
package unnamed

import android.graphics.Typeface

internal object TypefaceFactory {
    fun create(typeface: Typeface, fontWeight: Int, fontStyle: Boolean): Typeface {
        return Typeface.create(typeface, fontWeight, fontStyle)
    }
}
