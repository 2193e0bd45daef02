/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * the callback a sign-in flow reports to.
 */
package unnamed;

public interface AuthCallback2 extends AuthCallback<AuthResult> {
}
