package unnamed;

/**
 * The app's hidden strings (such as the links of the compatibility warning) come from string
 * tables that the tree does not hold; nothing is decoded here, and each one reads as empty.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(int id) {
        return "";
    }
}
