/*
 * Validates a keyboard document tree and fills in defaults, rebuilding each page, row and content
 * block as a copy with missing optional fields replaced. normalizeDocument is the entry point:
 * pages, rows and blocks are each normalized inside runWithNode or runWithDocument, which record
 * the item being checked in the shared state so the verifier can attach a source name and line
 * number to check messages.
 */
package unnamed

/** A normalizer that cleans up the document and ensures it is valid before using it. */
class DocumentNormalizer {
  data class State(val document: NamedDocument?, val node: LayoutNode?)

  /**
   * Mutable context read by verifier; it holds whichever document and node are currently being
   * normalized.
   */
  private var state = State(null, null)

  private val verifier = object : ParserCallbacks {
    /**
     * The non-null assertion throws if called while no document is set, so checks must run inside
     * runWithDocument.
     */
    override fun sourceName(): String = state.document?.name!!
    override fun lineNumber(): Int? = state.node?.common?.lineNumber
  }

  /**
   * Sets the node, runs func with the verifier, then sets the node back to null rather than to any
   * outer node.
   */
  private fun <N : LayoutNode> runWithNode(node: N, func: (ParserCallbacks) -> N): N {
    state = state.copy(node = node)
    val r = func(verifier)
    state = state.copy(node = null)
    return r
  }
  /**
   * Replaces the whole state, so any earlier node is dropped, and clears both fields after func
   * returns.
   */
  private fun <D : NamedDocument> runWithDocument(document: D, func: (ParserCallbacks) -> D): D {
    state = State(document, null)
    val r = func(verifier)
    state = State(null, null)
    return r
  }

  /**
   * Missing paddings become 0 and are checked to be non-negative; a missing merge becomes PREPEND.
   */
  private fun normalizeStyle(style: CommonAttr) = style.run {
    copy(
      merge = merge ?: ListPosition.PREPEND,
      paddingTop = verifier.expectValue(paddingTop ?: 0, { it >= 0 }, { "Top padding better be >= 0" }),
      paddingLeft = verifier.expectValue(paddingLeft ?: 0, { it >= 0 }, { "Left padding better be >= 0" }),
      paddingRight = verifier.expectValue(paddingRight ?: 0, { it >= 0 }, { "Right padding better be >= 0" }),
      paddingBottom = verifier.expectValue(paddingBottom ?: 0, { it >= 0 }, { "Bottom padding better be >= 0" })
    )
  }

  /** Normalizes an individual content block: it may have at most one content attr and must have a code. */
  private fun normalizeBlock(block: ContentBlock) = runWithNode(block) {
    it.run {
      // Counts the content attrs that are set; for example, an icon plus a label gives 2, and
      // require then throws IllegalArgumentException.
      val types = listOf(block.icon, block.label, block.multiLabel).filter { it != null }.count()
      require(types <= 1, { "Must not have more than 1 content attr" })
      require(!(block.wrapLabel != null && block.label == null), { "Wrap-label flag requires label" })

      block.copy(
        common = normalizeStyle(block.common),
        code = valueOr(block.code, { "Must have code" }),
        navigating = block.navigating ?: false,
        flexible = block.flexible ?: false,
        scale = expectValue(block.scale ?: 1F, { it > 0 }, { "Scale better be > 0" }),
        wrapLabel = block.wrapLabel ?: false,
        gravity = block.gravity ?: Alignment.MIDDLE,
        gapBefore = expectValue(block.gapBefore ?: 0, { it >= 0 }, { "Left gap better be >= 0" }),
        gapAfter = expectValue(block.gapAfter ?: 0, { it >= 0 }, { "Right gap better be >= 0" })
      )
    }
  }

  /** Normalizes a whole keyboard document and all of its pages. */
  fun normalizeDocument(keyboard: Document) = runWithDocument(keyboard) {
    // Every page is normalized before the list is checked, so an empty page list fails only after
    // mapping.
    keyboard.copy(
      pages = it.checkValue(keyboard.pages.map(this::normalizePage), { it.isNotEmpty() }, { "Must have pages" })
    )
  }

  private fun normalizePage(page: PageNode) = runWithNode(page) {
    page.run {
      // The back code is looked up in the page's unnormalized rows; a null back code always
      // passes.
      copy(
        common = normalizeStyle(common),
        rows = it.checkValue(rows.map(this@DocumentNormalizer::normalizeKeyRow), { it.isNotEmpty() }, { "Must have rows" }),
        keyWidth = it.checkValue(keyWidth ?: 0, { it > 0 }, { "Must have key width > 0" }),
        keyHeight = it.checkValue(keyHeight ?: 0, { it > 0 }, { "Must have key height > 0" }),
        keySpacing = it.expectValue(keySpacing ?: 0, { it >= 0 }, { "Key spacing better be >= 0" }),
        rowSpacing = it.expectValue(rowSpacing ?: 0, { it >= 0 }, { "Row spacing better be >= 0" }),
        backCode = it.checkValue(backCode, { it == null || hasKeyWithCode(page, it) }, { "Page with a back code must contain a key with that code" })
      )
    }
  }

  private fun normalizeKeyRow(row: KeyRow) = runWithNode(row) {
    row.run {
      // Keys is a map of block lists; only the map must be non-empty, and a single list may be
      // empty.
      copy(
        common = normalizeStyle(common),
        keys = it.checkValue(keys.mapValues { it.value.map(this@DocumentNormalizer::normalizeBlock) }, { it.isNotEmpty() }, { "Must have keys" }),
        scale = it.expectValue(scale ?: 1F, { it > 0 }, { "Scale better be > 0" })
      )
    }
  }

  /**
   * Checks whether the [PageNode] contains any key that has the provided [code].
   */
  private fun hasKeyWithCode(page: PageNode, code: Int) = page.rows.any {
    // Scans every row and every block list in its key map until any block's code matches.
    it.keys.values.any {
      it.any { it.code == code }
    }
  }
}
