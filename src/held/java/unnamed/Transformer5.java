/*
 * Animation spec over T that also turns a Mapping into a Stream of values.
 */
package unnamed;

public interface Transformer5<T> extends AnimationSpec<T> {
    <V extends Value> Stream<V> transform(Mapping<T, V> mapping);
}
