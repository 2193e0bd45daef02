/*
 * A stroke drawing style holding width, miter limit, cap, join and an optional path effect. equals
 * and hashCode compare all five fields, so two strokes built with the same settings are equal and
 * hash alike, and either can stand in for the other as a map key.
 */
package unnamed

class Stroke(
    val width: Float = 0.0f,
    val miter: Float = 4.0f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
    val pathEffect: PathEffect? = null
) : DrawStyle() {

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // A null path effect contributes 0, so two strokes without effects still hash the same.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    companion object {
        /**
         * Same value as the cap constructor parameter's default, Butt.
         */
        val DefaultCap: StrokeCap = StrokeCap.Butt
    }
}
