package unnamed;

/**
 * transform maps this state through a Mapping into a MappedState.
 */
public interface FloatState<T> {
    <V extends Value> MappedState<V> transform(Mapping<T, V> mapping);
}
