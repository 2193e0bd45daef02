/*
 * Serializable abstract mapping from a T to a T; identity() delegates to
 * IdentityConverter.instance().
 */
package unnamed;

import java.io.Serializable;

public abstract class Converter<T> implements Serializable {
    private static final long serialVersionUID = 0L;

    public static <T> Converter<T> identity() {
        return IdentityConverter.instance();
    }

    public abstract T convert(T value);
}
