/*
 * Holds a name string in a DefaultConfigBase subclass with no other members.
 */
package unnamed

class NamedDestination(val name: String) : DefaultConfigBase()
