/*
 * ParseException subtype whose constructor passes both strings straight to the superclass.
 */
package unnamed;

public class StringPairException extends ParseException {
    private static final long serialVersionUID = 0L;

    public StringPairException(String s, String errorOffset) {
        super(s, errorOffset);
    }
}
