package unnamed

/**
 * A one-shot effect that a BaseViewModel sends to its screen (navigation, a message).
 */
interface UiEffect
