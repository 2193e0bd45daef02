package unnamed

/**
 * A view's helper that follows its host's lifecycle (HelperAdapter hands it on as a HelperBase).
 */
interface ViewHelper : HelperBase
