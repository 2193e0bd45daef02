/*
 * Keeps the given AuthFlow as its delegate and exposes it through AuthFlowHolder.
 */
package unnamed;

public class GestureHolder implements AuthFlowHolder {

    public final AuthFlow delegate;

    public GestureHolder(AuthFlow delegate, AuthHandler resource) {
        this.delegate = delegate;
    }

}
