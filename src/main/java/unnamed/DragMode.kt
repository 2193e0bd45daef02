/*
 * Inline Int wrapper with three named modes, 1, 2 and 3. The private constructor limits instances
 * to these companion values, and toString names each one.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class DragMode private constructor(private val value: Int) {

    override fun toString(): String {
        return when {
            this == dragMode -> "Drag"
            this == flingMode -> "Fling"
            this == relocateMode -> "Relocate"
            else -> "Invalid"
        }
    }

    companion object {

        val dragMode = DragMode(1)

        val flingMode = DragMode(2)

        val relocateMode = DragMode(3)

    }

}
