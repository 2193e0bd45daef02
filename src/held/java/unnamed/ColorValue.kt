/*
 * Holds a single Long value and exposes it as a ScreenStateSource.
 */
package unnamed

class ColorValue(val value: Long): ScreenStateSource
