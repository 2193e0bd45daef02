/*
 * Exception for parse failures that passes its message, and optionally a cause, to the j$.time.a
 * base; parsedData is only turned into a string, so a null parsedData throws NullPointerException.
 */
package j$.time.format;

public class a extends j$.time.a {

    public a(String str, CharSequence parsedData, int errorIndex) {
        super(str);
        parsedData.toString();
    }

    public a(String str, CharSequence parsedData, int errorIndex, Throwable cause) {
        super(str, cause);
        parsedData.toString();
    }
}
