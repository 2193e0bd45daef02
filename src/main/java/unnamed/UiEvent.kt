package unnamed

/**
 * An input from the screen to its BaseViewModel.
 */
interface UiEvent
