/*
 * Produces an animation spec for any vector type, given a two-way converter from T.
 */
package unnamed;

public interface Transformer3<T> {
    <V extends androidx.compose.animation.core.AnimationVector> AnimationSpec2<V> transform(androidx.compose.animation.core.TwoWayConverter<T, V> mapping);
}
