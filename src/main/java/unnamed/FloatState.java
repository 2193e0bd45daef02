/*
 * Turns a converter from T to vectors V into a vectorized decay animation spec.
 */
package unnamed;

public interface FloatState<T> {
    <V extends androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.VectorizedDecayAnimationSpec<V> transform(androidx.compose.animation.core.TwoWayConverter<T, V> mapping);
}
