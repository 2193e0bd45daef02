/*
 * Builds the styled display text once, at construction, and measures it with a TextWidthMeasure
 * that the size properties then read.
 */
package unnamed

class TextParagraph(
    private val text: String,
    val style: TextStyle,
    private val spanStyles: List<AnnotatedRange<SpanStyle>>,
    private val placeholders: List<AnnotatedRange<Placeholder>>,
    private val typefaceAdapter: TypefaceAdapter,
    private val density: Density
) : Paragraph {

    val textPaint: TextPaintHolder = TextPaintHolder(1, density.density)
    val textDirection = resolveTextDirection(style.textDirection, style.textAlign)

    val displayText: CharSequence
    val layout: TextWidthMeasure

    init {
        // The paragraph's own span style becomes a span over the whole text and is placed first,
        // with the given spanStyles listed after it.
        val fullStyle = textPaint.applyTextStyle(
            style.spanStyle, typefaceAdapter, density
        )
        val fullStyleSpan = AnnotatedRange(fullStyle, 0, text.length)
        val finalSpans = listOf(fullStyleSpan).plus(spanStyles)
        displayText = ParagraphBuilder.build(
            text, textPaint.textSize, style, finalSpans, placeholders, density, typefaceAdapter
        )
        layout = TextWidthMeasure(displayText, textPaint, textDirection)
    }

    override val height: Float
        get() = layout.desiredWidth

    override val width: Float
        get() = layout.width
}
