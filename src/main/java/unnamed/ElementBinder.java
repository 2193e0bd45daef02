/*
 * Binds an element to the sign-in fragment and view model; BinderFactory builds binders from a
 * ParentBinder.
 */
package unnamed;

public interface ElementBinder {
    void bindHandler(SignInFragment handler);

    void bindState(SignInViewModel state);

    interface BinderFactory {
        ElementBinder create(ParentBinder parent);
    }
}
