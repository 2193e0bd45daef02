/*
 * Supplies an AuthFlow on demand through its single get method.
 */
package unnamed;

public interface AuthClient {

    AuthFlow get();

}
