package unnamed;

/**
 * Turns a mapping into an animation spec for any value type V.
 */
public interface Transformer3<T> {
    <V extends Value> AnimationSpec2<V> transform(Mapping<T, V> mapping);
}
