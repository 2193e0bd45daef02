/*
 * Named document with string-keyed maps of content blocks, rows and pages, empty by default.
 */
package unnamed

import kotlin.collections.emptyMap

data class PresetDocument(
        override val name: String,
        val keys: Map<String, ContentBlock> = emptyMap(),
        val rows: Map<String, KeyRow> = emptyMap(),
        val pages: Map<String, PageNode> = emptyMap()
) : NamedDocument
