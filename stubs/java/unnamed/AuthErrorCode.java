/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * why a sign-in failed.
 */
package unnamed;

public enum AuthErrorCode {
    AuthenticationCancelled,
    AuthenticationFailure
}
