package unnamed

/**
 * Defines two way conversions between custom data type [T] and vector type [V]
 *
 * @param convertToVector Function to be called when converting from type [T] to [V]
 * @param convertFromVector Function to be called when converting from [V] to type [T]
 */
class TwoWayConverterImpl<T, V : Value>(
    private val convertToVector: (T) -> V,
    private val convertFromVector: (V) -> T
) : Mapping<T, V> {
    /**
     * Both getters return the functions given to the constructor as they are.
     */
    override fun getConvertToVector(): (T) -> V = convertToVector
    override fun getConvertFromVector(): (V) -> T = convertFromVector
}
