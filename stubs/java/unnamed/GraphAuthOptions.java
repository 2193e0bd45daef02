/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * the base of an app's sign-in options.
 */
package unnamed;

public abstract class GraphAuthOptions implements AuthParams {
}
