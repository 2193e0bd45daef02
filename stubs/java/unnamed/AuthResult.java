/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * a finished sign-in and the flow that holds its tokens.
 */
package unnamed;

public interface AuthResult {
    AuthFlow flow();
}
