/*
 * Holds a name with an optional value; equality compares both.
 */
package unnamed

data class ValueElement(val name: String, val value: Any?)
