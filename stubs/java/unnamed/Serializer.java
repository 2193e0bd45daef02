/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * the serializer a client configuration holds (nothing here reads it).
 */
package unnamed;

public interface Serializer {
}
