package unnamed

import androidx.compose.animation.core.AnimationVector

/**
 * Value, velocity and target share one type V, so velocity uses the same type as position.
 */
interface AnimationSpec2<V: AnimationVector> {
  /**
   * Calculates the value of the animation at the time specified by [playTimeNanos], given the
   * initial value, target value, and initial velocity.
   */
  fun getValueFromNanos(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V): V

  /**
   * Calculates the velocity of the animation at the time specified by [playTimeNanos], given the
   * initial value, target value, and initial velocity.
   */
  fun getVelocityFromNanos(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V): V

  /**
   * Returns the duration of the animation, given the initial values.
   */
  fun getDurationNanos(
    initialValue: V,
    targetValue: V,
    initialVelocity: V): Long

  /**
   * Whether the animation runs indefinitely.
   */
  fun isInfinite(): Boolean

  /**
   * Calculates the value of the animation at the end of the animation.
   */
  fun getTargetValue(initialValue: V, targetValue: V, initialVelocity: V): V {
    // The end value is the value sampled at the duration, e.g. a 300 ms spec is sampled at
    // 300,000,000 ns.
    return getValueFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity),
        initialValue, targetValue, initialVelocity)
  }
}
