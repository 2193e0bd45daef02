package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Reads the attributes of one XML element for a styleable; each getter takes the attribute's
 * index in the styleable and gives null when the element does not set it.
 */
open class TypedArrayReader(val context: Context, val attrs: AttributeSet, val styleable: IntArray) {

    class Error(message: String) : Exception(message)

    private var array: TypedArray? = null

    open fun reportError(e: Error): Nothing = throw e

    fun begin() {
        array = context.obtainStyledAttributes(attrs, styleable)
    }

    fun end() {
        array?.recycle()
        array = null
    }

    private fun <T> value(index: Int, get: TypedArray.() -> T): T? {
        val a = checkNotNull(array) { "Attributes are read only inside read { }" }
        if (!a.hasValue(index)) return null
        return try {
            a.get()
        } catch (e: RuntimeException) {
            reportError(Error("Invalid value of ${context.resources.getResourceEntryName(styleable[index])}: ${e.message}"))
        }
    }

    fun getString(index: Int): String? = value(index) { getString(index) }

    fun getInt(index: Int): Int? = value(index) { getInt(index, 0) }

    fun getFloat(index: Int): Float? = value(index) { getFloat(index, 0f) }

    fun getBoolean(index: Int): Boolean? = value(index) { getBoolean(index, false) }

    fun getDrawable(index: Int): Drawable? = value(index) { getDrawable(index) }

    /** A dimension in pixels, or a fraction of the given base size. */
    fun getDimension(index: Int, base: Int): Int? = when (value(index) { peekValue(index).type }) {
        null -> null
        TypedValue.TYPE_FRACTION -> value(index) { getFraction(index, base, base, 0f).roundToInt() }
        TypedValue.TYPE_DIMENSION -> value(index) { getDimensionPixelSize(index, 0) }
        else -> reportError(Error("Not a dimension or fraction: ${getString(index)}"))
    }
}

/** Runs the block over the element's attributes, then releases them. */
fun <T : TypedArrayReader, R> T.read(block: T.() -> R): R {
    begin()
    try {
        return block()
    } finally {
        end()
    }
}
