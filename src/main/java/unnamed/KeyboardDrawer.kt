/*
 * Draws one keyboard page onto a Canvas. The page offset is applied first, then each row is
 * clipped and translated, and then each key draws its background drawable and its content. Key
 * state comes from the KeyModifierController: pressed, armed and locked codes choose the drawable
 * state, the color filter and the text color. contentOverride replaces a key's content by code,
 * and pagesCodes marks keys that get the locked filter. One Paint object is reused and
 * reconfigured before each text draw.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build

class KeyboardDrawer(
    private val theme: KeyStyle,
    private val layout: Transform,
    private val keyboard: KeyModifierController,
    private val pagesCodes: Set<Int>,
    private val contentOverride: Map<Int, PcKeyboardDesc.Glyphs>
) {
    /**
     * Shared by every text draw, so setupKeyPaint and setupLabelPaint reset color, size, typeface
     * and alignment before each use.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        alpha = 255
        typeface = Typeface.DEFAULT
    }

    fun drawPage(canvas: Canvas, page: PcKeyboardDesc.PageDesc) = canvas.drawRows(page)

    private fun isPressed(code: Int) = with(keyboard) { code.isKeyPressed() }

    private fun isActive(code: Int) = with(keyboard) { code.isArmedCode() }

    private fun isHighlighted(code: Int) = with(keyboard) { code.isLockedCode() }

    private fun Canvas.drawRows(page: PcKeyboardDesc.PageDesc) {
        // The save/restore pair keeps the page translation from leaking into later drawing on the
        // same canvas.
        save()
        translateBy(page.layout.resolve(layout).bounds.topLeft)
        for (row in page.rows) drawRow(row)
        restore()
    }

    private fun Canvas.drawRow(row: PcKeyboardDesc.RowDesc) {
        save()
        val rect = row.layout.resolve(layout).bounds

        // The clip is applied before the translation, so it uses page coordinates, and the keys
        // are then drawn relative to the row's top-left corner.
        clipRect(rect.toRect())
        translateBy(rect.topLeft)
        for (key in row.keys) {
            drawKey(key)
        }
        restore()
    }

    private fun Canvas.drawKey(id: PcKeyboardDesc.KeyDesc) {
        drawKeyBackground(id)
        // An override registered for the key's code takes precedence over the content in the key
        // description.
        drawKeyContent(id, contentOverride[id.code] ?: id.content)
    }

    private fun Canvas.drawKeyBackground(id: PcKeyboardDesc.KeyDesc) {
        theme.background.setupFor(id, isPressed(id.code))
        theme.background.draw(this)
    }

    private fun Canvas.drawKeyContent(target: PcKeyboardDesc.KeyDesc, content: PcKeyboardDesc.Glyphs) {
        when (content) {
            is PcKeyboardDesc.Glyphs.SingleLabel -> drawLabelText(target, content.label)
            is PcKeyboardDesc.Glyphs.Icon -> drawIcon(target, content.icon)
            is PcKeyboardDesc.Glyphs.MultiLabel -> drawHints(target, content.multiLabel)
            is PcKeyboardDesc.Glyphs.EmptyContent -> Unit
        }
    }

    private fun Canvas.drawIcon(id: PcKeyboardDesc.KeyDesc, icon: Drawable) {
        val size = ScreenSize(icon.intrinsicWidth, icon.intrinsicHeight)
        // Drawables without an intrinsic size report non-positive dimensions and fail this check
        // with IllegalArgumentException.
        require(size.x > 0 && size.y > 0) { "Color drawables are not supported as icons for keys" }

        val key = id.layout.placement.bounds
        val bounds = Bounds.fromCenter(key.center, size)

        icon.setBounds(bounds.left, bounds.top, bounds.bottomRight.x, bounds.bottomRight.y)

        // Only armed keys that are not pressed use armedTextColor, while a pressed armed key is
        // drawn in the normal text color.
        val armed = isActive(id.code) && !isPressed(id.code)
        val color = if (armed) theme.armedTextColor else theme.textColor

        // BlendModeColorFilter needs API 29, so older devices fall back to the deprecated
        // PorterDuff MULTIPLY filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon.colorFilter = BlendModeColorFilter(color, BlendMode.MODULATE)
        } else {
            @Suppress("DEPRECATION")
            icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }

        icon.draw(this)
    }

    private fun Canvas.drawLabelText(target: PcKeyboardDesc.KeyDesc, label: String) {
        setupKeyPaint(paint, target)

        val key = target.layout.placement.bounds
        // The text is center-aligned on the key center. The baseline is set half the font's
        // top-to-bottom height below that center: with top -30 and bottom 8, that is center.y +
        // 19.
        drawText(
            /* text = */ label,
            /* x = */ key.center.x.toFloat(),
            /* y = */ (key.center.y + getFontMetrics(paint).extent.y / 2).toFloat(),
            /* paint = */ paint
        )
    }

    private fun Canvas.drawHints(id: PcKeyboardDesc.KeyDesc, layer: KeypadMapping.MultiLabelText) {
        val key = id.layout.placement.bounds
        for ((bounds, label) in layer.labels) {
            // ALT_GR labels are right-aligned at the key's right edge, SHIFT labels sit at the
            // top, and the others sit at the bottom.
            val rtl = bounds.mode.contains(KeypadMapping.Modifier.ALT_GR)
            val overlay = bounds.mode.contains(KeypadMapping.Modifier.SHIFT)
            // A label counts as active only when its mode equals the combined modifiers exactly,
            // not when it is merely contained in them.
            val active = bounds.mode == keyboard.state.modifiers.combined

            setupLabelPaint(paint, rtl, active)

            val x = if (rtl) key.bottomRight.x else key.left
            // extent.x is the font's negative top, so a top label's baseline lands below key.top
            // by that amount. ascent.y is positive, so with ascent -20 a bottom label's baseline
            // is 20 px above the key bottom.
            val y = if (overlay) key.top - getFontMetrics(paint).extent.x
            else key.bottomRight.y - getFontMetrics(paint).ascent.y
            drawText(label, x.toFloat(), y.toFloat(), paint)
        }
    }

    /**
     * Packs the integer metrics as extent = (top, bottom - top) and ascent = (ascent, -ascent).
     * top and ascent are negative because they lie above the baseline.
     */
    private fun getFontMetrics(paint: Paint): TextMetrics {
        return with(paint.fontMetricsInt) {
            TextMetrics(
                ScreenSize(
                    x = top,
                    y = bottom - top
                ),
                ScreenSize(
                    x = ascent,
                    y = -ascent
                )
            )
        }
    }

    private fun setupKeyPaint(paint: Paint, id: PcKeyboardDesc.KeyDesc) {
        paint.color = when {
            isActive(id.code) && !isPressed(id.code) -> {
                theme.armedTextColor
            }
            else -> theme.textColor
        }
        paint.textSize = theme.singleLineTextSize.toFloat()
        paint.typeface = Typeface.DEFAULT
        paint.textAlign = Paint.Align.CENTER
    }

    private fun setupLabelPaint(
        paint: Paint,
        rtl: Boolean,
        active: Boolean
    ) {
        paint.textSize = theme.multiLineTextSize.toFloat()
        // Active labels use textColor, and all others use inactiveTextColor.
        paint.color = when {
            else -> when {
                active -> theme.textColor
                else -> theme.inactiveTextColor
            }
        }
        paint.typeface = Typeface.DEFAULT
        paint.textAlign = when {
            rtl -> Paint.Align.RIGHT
            else -> Paint.Align.LEFT
        }
    }

    private fun Canvas.translateBy(offset: ScreenSize) {
        translate(
            /* dx = */ offset.x.toFloat(),
            /* dy = */ offset.y.toFloat()
        )
    }

    private fun Drawable.setupFor(key: PcKeyboardDesc.KeyDesc, pressed: Boolean) {
        // The background fills the key frame shrunk by backgroundPadding. Its state set depends
        // only on whether the key is pressed.
        bounds = key.layout.placement.frame.inset(key.backgroundPadding).toRect()
        getPadding(Rect())
        state = if (pressed) theme.pressedStateSet else theme.emptyStateSet

        val highlight = isHighlighted(key.code)
        val flash = highlight && !isPressed(key.code)
        // A key counts as locked when its code is in pagesCodes or its icon content has navigating
        // set. The locked filter wins over the navigating filter, and pressed keys get no filter.
        val locked = pagesCodes.contains(key.code) || (key.content as? PcKeyboardDesc.Glyphs.Icon)?.navigating ?: false

        colorFilter = when {
            locked && !pressed -> theme.lockedColorFilter
            flash && !pressed -> theme.navigatingColorFilter
            else -> null
        }
    }

}
