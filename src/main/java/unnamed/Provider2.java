package unnamed;

/**
 * Provider provides instances of type {@code T}.
 *
 * @param <T> The type of instances this provider provides.
 */
public interface Provider2<T> {
    /**
     * Return an instance of type {@code T}
     *
     * @return An instance of type {@code T}
     */
    T get();
}
