package unnamed

/** The code of the key that opens a page. */
typealias PageCode = Int
