package unnamed

/** A parsed layout file, named after its resource. */
interface NamedDocument {
    val name: String
}
