package unnamed

/** A keyboard: its pages, as a layout file gives them. */
data class Document(
    val pages: List<PageNode>,
    override val name: String
) : NamedDocument
