/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * what a sign-in asks for (the app's client id and the scopes).
 */
package unnamed;

public interface AuthParams {
    String[] getScopes();

    String getClientId();
}
