package unnamed

/**
 * What a BaseViewModel's screen shows; replaced whole on each change.
 */
interface UiState
