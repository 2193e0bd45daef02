/*
 * Plays the wrapped duration-based animation forever by folding any play time into one repetition
 * and passing value and velocity requests to it. Later repetitions start from the velocity at
 * which the first one ends.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

/**
 * Repeats the given animation without end, either restarting it or playing it
 * back and forth depending on [repeatMode].
 */
class VectorizedInfiniteRepeatableSpec<V : AnimationVector>(
    private val animation: VectorizedDurationBasedAnimationSpec<V>,
    private val repeatMode: RepeatMode
) : VectorizedAnimationSpec<V> {
    // Length of one repetition in nanoseconds
    private val durationNanos: Long = (animation.durationMillis + animation.delayMillis) * 1_000_000L

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = animation.getVelocityFromNanos(
        repetitionPlayTimeNanos(playTimeNanos),
        initialValue,
        targetValue,
        repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)
    )

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = animation.getValueFromNanos(
        repetitionPlayTimeNanos(playTimeNanos),
        initialValue,
        targetValue,
        repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)
    )

    private fun repetitionPlayTimeNanos(playTimeNanos: Long): Long {
        // durationNanos must not be zero, because the division would throw. With a 1000 ns
        // repetition, 2500 ns gives count 2 and a time of 500 ns. 1300 ns gives 300 ns in Restart
        // mode but 2000 - 1300 = 700 ns otherwise, so the odd repetition runs backward.
        val repeatsCount = playTimeNanos / durationNanos
        if (repeatMode != RepeatMode.Restart && repeatsCount % 2 != 0L) {
            return (repeatsCount + 1L) * durationNanos - playTimeNanos
        }
        return playTimeNanos - repeatsCount * durationNanos
    }

    private fun repetitionStartVelocity(playTimeNanos: Long, start: V, startVelocity: V, end: V): V =
        if (playTimeNanos > durationNanos) {
            getVelocityFromNanos(durationNanos, start, end, startVelocity)
        } else {
            startVelocity
        }

    override val isInfinite: Boolean
        get() = true

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long = Long.MAX_VALUE
}
