/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * a token a sign-in gave.
 */
package unnamed;

public interface Request {
    String getAccessToken();
}
