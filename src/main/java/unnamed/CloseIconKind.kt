package unnamed

/** The navigation icon of a title bar: back a step, or close the screen. */
enum class CloseIconKind {
    Back,
    Cross
}
