/*
 * Carries a pressed color as one source of screen state.
 */
package unnamed

class PressEvent(
    val press: ColorValue
) : ScreenStateSource
