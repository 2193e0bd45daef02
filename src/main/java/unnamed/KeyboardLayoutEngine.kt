/*
 * Turns a parsed keyboard document into positioned key descriptions. renderDocument applies the
 * lazily parsed style preset, normalizes the document, optionally filters it by flags and lays out
 * each page. layoutLine stacks a page's rows, and layoutSection packs each row's start, middle and
 * end groups, then stretches or spreads them. Each box's Transform chains to its parent's, so a
 * section or page that grows re-attaches its children to the grown Transform. Each !! throws when
 * its field is still null.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils

class KeyboardLayoutEngine(val context: Context, val lineSpacing: Int?, val viewportSize: ScreenSize) {

  val documentTransformer = DocumentTransformer()
  val documentNormalizer = DocumentNormalizer()

  val textPaint = TextPaint()
    .apply {
      textSize = context.resources.getDimension(R.dimen.kb_key_text_size_single)
      isAntiAlias = true
      alpha = 255
      typeface = Typeface.DEFAULT
    }

  /**
   * Parsed on first access and then cached; it stays null when lineSpacing is null, and the
   * transformer then receives a null style.
   */
  val style: PresetDocument? by lazy {
    lineSpacing?.let {
      PcKeyboardLayoutParser(context, lineSpacing, viewportSize).parsePreset()
    }
  }

  // nodes without flags are always kept
  fun <N : LayoutNode> List<N>.filterNodes(predicate: (AttrFlags) -> Boolean) = filter { (it.common.flags ?: return@filter true).let(predicate) }

  /**
   * Applies the predicate at three levels: pages, the rows of each kept page, and every alignment
   * group's key list; a group emptied by filtering stays in the map as an empty list.
   */
  fun Document.filterDocument(predicate: (AttrFlags) -> Boolean): Document {
    return copy(pages = pages.filterNodes(predicate)
    .map { line ->
      line.copy(
        rows = line.rows.filterNodes(predicate).map { row ->
          row.copy(
            keys = row.keys.mapValues { (_, v) ->
              v.filterNodes(predicate)
            }
          )
        })
    })
  }

  fun getMargins(block: ContentBlock): Size {
    return Size(block.gapBefore!!, block.gapAfter!!)
  }

  fun getPadding(node: LayoutNode): Padding {
    val top = node.common.paddingTop!!
    val left = node.common.paddingLeft!!
    val right = node.common.paddingRight!!
    val bottom = node.common.paddingBottom!!
    return Padding(left, top, right, bottom)
  }

  /**
   * A precomputed glyph, such as an ellipsized label, takes precedence over glyphs built from the
   * block's own icon and label fields.
   */
  fun forBlock(block: ContentBlock, bounds: Bounds, padding: Padding, parent: Transform, glyphs: PcKeyboardDesc.Glyphs?): PcKeyboardDesc.KeyDesc {
    val transform = Transform(parent, bounds)
    return PcKeyboardDesc.KeyDesc(block.code!!, glyphs ?: PcKeyboardDesc.Glyphs.create(block.icon, block.label, block.multiLabel, block.navigating), padding, transform)
  }

  fun renderPage(layoutId: Int, flags: ((AttrFlags) -> Boolean)?): PcKeyboardDesc {
    return renderDocument(PcKeyboardLayoutParser(context, layoutId, viewportSize).parseKeyboard(), flags)
  }

  /**
   * Filtering runs on the normalized tree, after the style transform; a null predicate skips
   * filtering.
   */
  fun renderDocument(document: Document, flags: ((AttrFlags) -> Boolean)?): PcKeyboardDesc {
    return document
      .let { documentTransformer.transform(it, style) }
      .let(documentNormalizer::normalizeDocument)
      .let { normalized ->
        flags?.let { predicate ->
          normalized.filterDocument(predicate)
        } ?: normalized
      }
      .let {
        PcKeyboardDesc(it.pages.map(this::layoutLine))
      }
  }

  fun layoutLine(line: PageNode): PcKeyboardDesc.PageDesc {
    // Key height scaled by the row's factor plus the row's vertical padding: keyHeight 40 and
    // scale 1.5 give 60 before padding.
    val rowHeights = line.rows.map {
      Math.round(line.keyHeight!! * it.scale!!) + getPadding(it).vertical.width
    }

    // Heights [50, 60] with spacing 4 give [0, 54, 118]; each row starts at its entry, and the
    // last entry minus one spacing (114) is the stacked height used below.
    val rowOffsets = rowHeights.scan(0) { acc, h ->
      acc + h + line.rowSpacing!!
    }

    val verticalPadding = getPadding(line).vertical
    val verticalBox = Rect(Point(0, rowOffsets.last() - line.rowSpacing!! + verticalPadding.width), verticalPadding)
    val horizontalBox = Rect(Point(0, viewportSize.x), getPadding(line).horizontal)
    val contentBox = Bounds(horizontalBox, verticalBox)

    val offset = Transform(null, contentBox)

    val rowBounds = line.rows.zip(rowOffsets.zip(rowHeights)) { row, (y, height) ->
      Bounds(
        Rect(Point(0, horizontalBox.inner.size), getPadding(row).horizontal),
        Rect(Point(y, height), getPadding(row).vertical)
      )
    }

    val sections = line.rows.zip(rowBounds) { row, bounds ->
      layoutSection(row, bounds, line, offset)
    }

    // grow the line to the widest section
    val totalWidth = sections.map { it.layout.bounds.width }.maxOrNull()!!
    // Sections are re-parented onto this widened transform because their own transforms still
    // point at the original offset.
    val withOffset = offset.copy(bounds = contentBox.elongate(totalWidth - contentBox.horizontal.innerSize))

    return PcKeyboardDesc.PageDesc(
      sections.map { reparentSection(it, withOffset) },
      line.code,
      line.backCode,
      withOffset
    )
  }

  fun layoutSection(row: KeyRow, bounds: Bounds, line: PageNode, parent: Transform): PcKeyboardDesc.RowDesc {
    // A missing alignment group counts as empty; a row with no keys at all throws at first().
    val start = row.keys[Alignment.START] ?: listOf()
    val middle = row.keys[Alignment.MIDDLE] ?: listOf()
    val end = row.keys[Alignment.END] ?: listOf()
    val all = start + middle + end
    val first = all.first()
    val last = all.last()

    // get display text for each block
    val glyphMap = all
      .filter { it.wrapLabel == true }
      .associate {
        // The label is cut in the middle with an ellipsis to fit the scaled key width minus
        // horizontal padding; a repeated code keeps the last entry.
        it.code!! to PcKeyboardDesc.Glyphs.SingleLabel(
          TextUtils.ellipsize(it.label!!, textPaint,
            (line.keyWidth!! * it.scale!!) - getPadding(it).horizontal.width,
            TextUtils.TruncateAt.MIDDLE).toString())
      }

    // Sizes 60 and 40 with spacing 5 give 105; an empty list gives 0.
    fun measureRowWidth(boxes: List<Rect>) =
      boxes.sumBy { it.position.size } +
        (line.keySpacing!! * Math.max(0, boxes.size - 1))

    // A wrapped block is as wide as its ellipsized text plus padding, otherwise keyWidth times
    // scale, rounded.
    fun measureItemWidth(block: ContentBlock): Int {
      val width = glyphMap[block.code!!]?.run {
        textPaint.measureText(label, 0, label.length) + getPadding(block).horizontal.width
      } ?: (line.keyWidth!! * block.scale!!)
      return Math.round(width)
    }

    // the outermost blocks get no margin on their outer side
    fun computeOffset(block: ContentBlock) =
      Size(
        if (block == first) 0
        else getMargins(block).start,
        if (block == last) 0
        else getMargins(block).end
      )

    // Widths include the outer margins; scan yields one more start than there are widths and zip
    // drops it, so startX 0, widths 60 and 40, spacing 5 give starts 0 and 65.
    fun layoutRow(blocks: List<ContentBlock>, startX: Int): List<Rect> {
      val paddings = blocks.map { getPadding(it).horizontal + computeOffset(it) }
      val widths = blocks.map { measureItemWidth(it) + computeOffset(it).width }
      return widths
        .scan(startX) { x, width -> x + width + line.keySpacing!! }
        .zip(widths)
        .zip(paddings) { (x, width), padding ->
          Rect(Point(x, width), padding)
        }
    }

    val blocks0 = layoutRow(start, 0)
    val startWidth = measureRowWidth(blocks0)
    val x1 = startWidth.let { x ->
      // total size of row
      x +
        // gap size
        (if (x > 0) line.keySpacing!! else 0)
    }

    val blocks1 = layoutRow(middle, x1)
    val middleEnd = measureRowWidth(blocks1) + x1
    val x2 = middleEnd.let { x ->
      x +
        // gap size
        (if (x > 0) line.keySpacing!! else 0)
    }
    val blocks2 = layoutRow(end, x2)
    // Right edge of the last group with any width; with only a 60-wide start group this is 60, not
    // x2.
    val totalWidth = (x2 + measureRowWidth(blocks2)).let {
      if (it - x2 > 0) it
      else if (middleEnd - x1 > 0) middleEnd
      else startWidth
    }
    val boxes = blocks0 + blocks1 + blocks2

    val totalSectionWidth = bounds.horizontal.innerSize

    // force alignment (instead of wrap)
    val alignedBoxes =
      if (totalWidth >= totalSectionWidth) {
        boxes
      } else {
        if (all.any { it.flexible!! }) {
          // share the free space among flexible blocks by weight
          val totalWeight = all.fold(0f) { acc, block ->
            acc + if (block.flexible!!) block.scale!! else 0f
          }
          // 30 free pixels with flexible scales 1 and 2 give delta 10, growing those boxes by 10
          // and 20.
          val delta = (totalSectionWidth - totalWidth) / totalWeight

          val grown = all.zip(boxes) { block, box ->
            if (block.flexible!!) {
              Rect(box.position.copy(size = Math.round(box.position.size + block.scale!! * delta)), box.margins)
            } else {
              box
            }
          }
          // The grown boxes are repacked from 0 with one spacing between neighbours, group
          // boundaries included.
          grown.zip(grown.scan(0) { x, (position) ->
            x + position.size + line.keySpacing!!
          }) { box, x ->
            box.withPosition(box.position.atZero()).offsetBy(x)
          }
        } else {
          // center the middle group and move the end group to the far edge
          val startMargins = measureRowWidth(blocks0)
          val endMargins = measureRowWidth(blocks2)
          // Width 300, groups 60, 40 and 50, spacing 5 give x1 65 and x2 110, so dX1 is 70 (middle
          // at 135 to 175, centered on 155 between the groups) and dX2 is 140 (end at 250 to 300);
          // integer division rounds down.
          val dX1 =  ((totalSectionWidth - endMargins + startMargins) / 2) - measureRowWidth(blocks1) / 2 - x1
          val dX2 = totalSectionWidth - endMargins - x2
          blocks0 + blocks1.map { box ->
            box.offsetBy(dX1)
          } + blocks2.map { box ->
            box.offsetBy(dX2)
          }
        }
      }

    val transform = Transform(parent, bounds)

    val glyphBoxes = all.zip(alignedBoxes) { block, box ->
      val vertical = Rect(Point(0, line.keyHeight!!), getPadding(block).vertical)
      forBlock(block, Bounds(box, vertical), Padding(computeOffset(block), Size.zero), transform, glyphMap[block.code!!])
    }

    // grow the section when its blocks overflow the available width
    val sectionTransform = transform.copy(bounds = bounds.elongate(Math.max(totalSectionWidth, alignedBoxes.last().position.end) - bounds.horizontal.innerSize))
    return PcKeyboardDesc.RowDesc(glyphBoxes.map { reparentBox(it, sectionTransform) }, sectionTransform)
  }

  fun reparentBox(box: PcKeyboardDesc.KeyDesc, parent: Transform): PcKeyboardDesc.KeyDesc {
    return box.copy(layout = box.layout.copy(parent = parent))
  }

  /**
   * Copies the section's transform under the new parent, then re-points each key at that copy,
   * since the keys still reference the previous one.
   */
  fun reparentSection(section: PcKeyboardDesc.RowDesc, parent: Transform): PcKeyboardDesc.RowDesc {
    val transform = section.layout.copy(parent = parent)
    return section.copy(section.keys.map { reparentBox(it, transform) }, transform)
  }

}
