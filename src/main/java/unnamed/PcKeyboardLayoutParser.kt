/*
 * Parses a compiled XML layout resource into layout node trees, either a full keyboard document of
 * pages or a preset of top-level keys, rows and pages stored by id. One pull parser is shared and
 * advanced strictly forward, so each parse method begins on its element's start tag and must leave
 * the parser on that element's end tag. Attributes are read through an AttributeReader before the
 * parser moves on. Dimensions are scaled against screenSize: widths against x and heights against
 * y. Errors go through pe, which adds the resource name and current line.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Xml
import org.xmlpull.v1.XmlPullParser.END_DOCUMENT
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_DOCUMENT
import org.xmlpull.v1.XmlPullParser.START_TAG
import unnamed.R.string.tag_key
import unnamed.R.string.tag_keyboard
import unnamed.R.string.tag_page
import unnamed.R.string.tag_preset
import unnamed.R.string.tag_row
import unnamed.R.styleable.*

class PcKeyboardLayoutParser(
    val context: Context,
    resId: Int,
    val screenSize: ScreenSize
) {
    // Its members read xml and xmlName only when called, so they work even though those properties
    // are declared below.
    private val pe = object : ParserCallbacks {
        override fun sourceName() = xmlName
        override fun lineNumber(): Int? = xml.lineNumber
    }
    private val xml: XmlResourceParser = context.resources.getXml(resId)
    private val xmlName: String = context.resources.getResourceEntryName(resId)

    private val presetTag = getString(tag_preset)
    private val keyboardTag = getString(tag_keyboard)
    private val pageTag = getString(tag_page)
    private val rowTag = getString(tag_row)
    private val keyTag = getString(tag_key)

    // Expects the keyboard root with only page children, each parsed as a non-top-level,
    // non-preset node, and then the document end.
    fun parseKeyboard(): Document {
        expectTag(START_DOCUMENT)
        expectTag(START_TAG, keyboardTag)
        val pages = parseItems(pageTag) {
            parsePage(false, false)
        }
        val fd = Document(pages = pages, name = xmlName)
        expectTag(END_DOCUMENT)
        return fd
    }

    // Each direct child of the preset root is parsed as a top-level preset node and added under
    // its id. The loop ends on the root's end tag. Any other tag or event aborts through pe.fail.
    fun parsePreset(initial: PresetDocument = PresetDocument(xmlName)): PresetDocument {
        expectTag(START_DOCUMENT)
        expectTag(START_TAG, presetTag)
        var preset = initial
        while (true) when (xml.next()) {
            START_TAG -> {
                when (xml.name) {
                    keyTag -> parseKey(true, true)
                    .let { preset = preset.copy(keys = preset.keys + it.toIdPair()) }
                    rowTag -> parseRow(true, true)
                    .let { preset = preset.copy(rows = preset.rows + it.toIdPair()) }
                    pageTag -> parsePage(true, true)
                    .let { preset = preset.copy(pages = preset.pages + it.toIdPair()) }

                    else -> pe.fail("Unexpected tag: ${xml.name} instead of $keyTag/$rowTag/$pageTag")
                }
            }

            END_TAG -> break

            else -> pe.fail("Unexpected event: ${xml.eventType} instead of tag start/end")
        }
        expectTag(END_DOCUMENT)
        return preset
    }

    // The id is dereferenced without a check because validateNode has already required an id for
    // top-level preset nodes, the only nodes paired here.
    private fun <N:LayoutNode> N.toIdPair(): Pair<String, N> {
        val id = common.id!!
        return id to this
    }

    // Top-level preset nodes must carry an id; elsewhere an id is only warned about
    private fun LayoutNode.validateNode(topLevel: Boolean, isPresetNode: Boolean) {
        val id = common.id
        if (topLevel && isPresetNode)
            pe.require(id != null) { "Top-level preset node requires id" }
        else if (!topLevel)
            pe.warn(id == null) { "Non-preset node id has no effect" }
    }

    // The page's attributes are read while the parser still sits on its start tag. After that the
    // rows are parsed as children and passed on with the same topLevel flag but never as preset
    // nodes.
    private fun parsePage(topLevel: Boolean, isPresetNode: Boolean) = with(
        parseAttr(PcKeyboardLayout_Page) {
        PageNode(
            createNode(NodeType.PAGE, xml.lineNumber), listOf(),
            getDimension(PcKeyboardLayout_Page_keyWidth, screenSize.x),
            getDimension(PcKeyboardLayout_Page_keyHeight, screenSize.y),
            getDimension(PcKeyboardLayout_Page_keySpacing, screenSize.x),
            getDimension(PcKeyboardLayout_Page_rowSpacing, screenSize.y),
            getInt(PcKeyboardLayout_Page_code),
            getInt(PcKeyboardLayout_Page_backCode),
        )
    }) {
        validateNode(topLevel, isPresetNode)
        copy(rows = parseItems(rowTag) { parseRow(topLevel, false) })
    }

    // Works like parsePage one level down: it reads the row's attributes, validates them, then
    // collects its key children.
    private fun parseRow(topLevel: Boolean, isPresetNode: Boolean) = with(
        parseAttr(PcKeyboardLayout_Row) {
        KeyRow(createNode(NodeType.ROW, xml.lineNumber), mapOf(),
            getFloat(PcKeyboardLayout_Row_scale)
        )
    }) {
        validateNode(topLevel, isPresetNode)
        val keys = parseItems(keyTag) {
            // Keys are grouped by gravity, and keys with no gravity fall into MIDDLE. groupBy
            // keeps document order, so keys k1 (no gravity), k2 and k3 (no gravity) give MIDDLE =
            // [k1, k3].
            parseKey(topLevel, false)
        }.groupBy({ it.gravity ?: Alignment.MIDDLE }, { it })
        copy(keys = keys)
    }

    // A key may have no children. Its attributes are read first, then expectTag consumes its end
    // tag, so any nested element makes parsing fail.
    private fun parseKey(topLevel: Boolean, isPresetNode: Boolean) = parseAttr(PcKeyboardLayout_Key) {
        ContentBlock(
            createNode(NodeType.KEY, xml.lineNumber),
            getInt(PcKeyboardLayout_Key_code),
            getDrawable(PcKeyboardLayout_Key_icon),
            getString(PcKeyboardLayout_Key_label),
            getString(PcKeyboardLayout_Key_multiLabel),
            getBoolean(PcKeyboardLayout_Key_navigating),
            getBoolean(PcKeyboardLayout_Key_flexible),
            getFloat(PcKeyboardLayout_Key_scale),
            getBoolean(PcKeyboardLayout_Key_wrapLabel),
            getInt(PcKeyboardLayout_Key_gravity)?.parseGravity(),
            getDimension(PcKeyboardLayout_Key_gapBefore, screenSize.x),
            getDimension(PcKeyboardLayout_Key_gapAfter, screenSize.x)
        )
    }.also {
        expectTag(END_TAG)
        it.validateNode(topLevel, isPresetNode)
    }

    // Wraps the parser's current element attributes. Any TypedArrayReader error is passed to
    // pe.fail, so it reports the file and line.
    private inner class AttributeReader(styleable: IntArray)
        : TypedArrayReader(context, Xml.asAttributeSet(xml), styleable) {

        override fun reportError(e: TypedArrayReader.Error): Nothing {
            pe.fail(e.message ?: "")
        }

        /**
         * Reads the attributes that all node kinds share, using the NodeType's styleable indices.
         * Top and bottom padding scale against y, and left and right padding against x.
         */
        fun createNode(attr: NodeType, lineNumber: Int) = CommonAttr(
            getString(attr.idAttr), getString(attr.baseAttr),
            getInt(attr.mergeAttr)?.parseMergeRule(),
            getInt(attr.flagsAttr)?.let(Units::toFlags),
            getDimension(attr.paddingTopAttr, screenSize.y),
            getDimension(attr.paddingLeftAttr, screenSize.x),
            getDimension(attr.paddingRightAttr, screenSize.x),
            getDimension(attr.paddingBottomAttr, screenSize.y),
            lineNumber,
        )
    }

    // Maps each node kind to its own styleable indices for the shared attributes, so one
    // createNode can serve keys, rows and pages.
    private enum class NodeType(
        val idAttr: Int, val baseAttr: Int, val mergeAttr: Int, val flagsAttr: Int,
        val paddingTopAttr: Int, val paddingLeftAttr: Int,
        val paddingRightAttr: Int, val paddingBottomAttr: Int
    ) {
        KEY(PcKeyboardLayout_Key_id, PcKeyboardLayout_Key_base, PcKeyboardLayout_Key_merge, PcKeyboardLayout_Key_flags,
            PcKeyboardLayout_Key_paddingTop, PcKeyboardLayout_Key_paddingLeft,
            PcKeyboardLayout_Key_paddingRight, PcKeyboardLayout_Key_paddingBottom
        ),
        ROW(PcKeyboardLayout_Row_id, PcKeyboardLayout_Row_base, PcKeyboardLayout_Row_merge, PcKeyboardLayout_Row_flags,
            PcKeyboardLayout_Row_paddingTop, PcKeyboardLayout_Row_paddingLeft,
            PcKeyboardLayout_Row_paddingRight, PcKeyboardLayout_Row_paddingBottom
        ),
        PAGE(PcKeyboardLayout_Page_id, PcKeyboardLayout_Page_base, PcKeyboardLayout_Page_merge, PcKeyboardLayout_Page_flags,
            PcKeyboardLayout_Page_paddingTop, PcKeyboardLayout_Page_paddingLeft,
            PcKeyboardLayout_Page_paddingRight, PcKeyboardLayout_Page_paddingBottom
        );
    }

    // Creates a fresh reader for each element, so attributes always come from the tag the parser
    // is on now.
    private fun <R> parseAttr(
        attrs: IntArray,
        reader: AttributeReader.() -> R
    ) = AttributeReader(attrs).read(reader)

    // Advances exactly one event and then checks it. A null tagName skips the name check.
    private fun expectTag(tag: Int, tagName: String? = null) {
        pe.require(xml.next() == tag) { "Invalid event. Expected: $tag, received: ${xml.eventType}" }
        pe.require(tagName == null || xml.name == tagName)
        { "Invalid tag. Expected: $tagName, received: ${xml.name}" }
    }

    // Collects the current element's children until its end tag, so an empty element gives an
    // empty list. parseItem must consume its child through that child's own end tag, or the
    // child's END_TAG would end this loop too early.
    fun <N> parseItems(itemTag: String, parseItem: () -> N): List<N> {
        var items: List<N> = listOf()
        while (true) when (xml.next()) {
            START_TAG -> {
                if (xml.name != itemTag)
                    pe.fail("Unexpected tag: ${xml.name} instead of $itemTag")
                items += parseItem()
            }

            END_TAG -> break

            else -> pe.fail("Unexpected event: ${xml.eventType} instead of tag start/end")
        }

        return items
    }

    private fun getString(resId: Int) = context.getString(resId)

    // The attribute's integer is used as an index into ListPosition.all(), and the result is
    // checked by pe.valueOr together with the invalid-rule message.
    private fun Int.parseMergeRule() = pe.valueOr(ListPosition.all()[this])
    { "Invalid merge rule: $this" }

    // Gravity uses the same lookup on Alignment.all().
    private fun Int.parseGravity() = pe.valueOr(Alignment.all()[this])
    { "Invalid gravity: $this" }
}
