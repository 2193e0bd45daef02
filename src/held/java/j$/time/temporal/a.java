/*
 * Exception that passes its message unchanged to the j$.time.a base.
 */
package j$.time.temporal;

public class a extends j$.time.a {
    public a(String message) {
        super(message);
    }
}
