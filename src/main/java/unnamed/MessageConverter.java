package unnamed;

/**
 * Turns a query parameter value into its text in the request URL: an enum by its name, anything
 * else by String.valueOf.
 */
public class MessageConverter {
    private static final MessageConverter DEFAULT = new MessageConverter();

    public static MessageConverter getDefault() {
        return DEFAULT;
    }

    public String toQueryValue(Object value) {
        if (value == null) {
            return null;
        }
        return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
    }
}
