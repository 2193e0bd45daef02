/*
 * Animates a multi-dimensional value by giving each component its own animation spec, looked up in
 * anims by index. Each query walks the components, asks that index's spec for a scalar result and
 * writes it into a vector. Value, velocity and end velocity each go into their own cached vector,
 * which is cloned once and then reused. Every call therefore returns the same instance and
 * overwrites the previous result.
 */
package unnamed

import kotlin.math.max

class VectorAnimationState<V : Value>(
    private val anims: ItemSource2
) : VectorAnimation<V> {

    /**
     * Wraps one spec so that every component index maps to it.
     */
    constructor(anim: AnimationSpec) : this(object :
        ItemSource2 {
        override fun get(index: Int): AnimationSpec = anim
    })

    /**
     * Created on the first call and shared by all later calls, so a caller must copy a returned
     * vector before querying again.
     */
    private var valueVector: V? = null
    private var velocityVector: V? = null
    private var endVelocityVector: V? = null

    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        var durationNanos = 0L
        // The overall duration is the longest component duration: components of 300 ms and 500 ms
        // give 500 ms, and an empty vector gives 0.
        for (index in 0 until initialValue.size) {
            durationNanos = max(
                durationNanos,
                anims.get(index).getDurationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index))
            )
        }
        return durationNanos
    }

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V {
        if (endVelocityVector == null) {
            // Cloned from initialVelocity only to get a vector of matching size; every slot is
            // overwritten below.
            endVelocityVector = initialVelocity.cloneVector()
        }
        val result = endVelocityVector!!
        for (i in 0 until result.size) {
            result.set(
                i, anims.get(i).getEndVelocity(
                    initialValue.get(i),
                    targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return result
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (velocityVector == null) {
            velocityVector = initialVelocity.cloneVector()
        }
        val result = velocityVector!!
        for (i in 0 until result.size) {
            result.set(
                i, anims.get(i).getVelocityFromNanos(
                    playTimeNanos, initialValue.get(i),
                    targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return result

    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        if (valueVector == null) {
            valueVector = initialValue.cloneVector()
        }
        val result = valueVector!!
        for (i in 0 until result.size) {
            result.set(
                i, anims.get(i).getValueFromNanos(
                    playTimeNanos, initialValue.get(i),
                    targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return result
    }
}
