package unnamed

/** The code a key sends. */
typealias KeyCode = Int
