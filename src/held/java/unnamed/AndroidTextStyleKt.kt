/*
 * Copies the parts of a span style that an Android text paint can hold onto the paint, and returns
 * a new SpanStyle carrying the rest. applyTextStyle sets size, typeface, locale, letter spacing,
 * font features, scale, skew, color, shadow and decoration on the paint. It builds a typeface
 * through resolveTypeface only when hasFontSettings finds a weight, style or family, and
 * resolveTypeface fills any missing setting with its default. The returned style holds only sp
 * letter spacing, background and baseline shift, which the paint is not given here.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build

fun applyTextStyle(paint: TextPaint2, style: SpanStyle, typefaceAdapter: TypefaceAdapter, density: ValueConverter): SpanStyle {
    val sizeType = TextUnit.getType(style.fontSize)
    val units = TextUnitType.Companion
    // Sp sizes are turned into pixels through the density. Em sizes scale the paint's current
    // size, so a 20px paint with 1.5em becomes 30px. Any other unit type leaves the size
    // unchanged.
    if (TextUnitType.isSame(sizeType, units.sp())) {
        paint.setTextSize(density.toPx(style.fontSize))
    } else if (TextUnitType.isSame(sizeType, units.em())) {
        paint.setTextSize(paint.getTextSize() * TextUnit.getValue(style.fontSize))
    }
    if (hasFontSettings(style)) {
        paint.setTypeface(resolveTypeface(style, typefaceAdapter))
    }
    // Locales are set only when present and different from the current list. API 24 and later take
    // the whole list, while older versions take its first entry, or the current locale if the list
    // is empty.
    if (style.localeList != null && style.localeList != TextLocaleList.Companion.current()) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleSpans.setTextLocales(paint, style.localeList)
        } else {
            paint.setTextLocale(LocaleConverter.toJavaLocale(if (style.localeList.isEmpty()) LocaleItem.Companion.current() else style.localeList.get(0)))
        }
    }
    val spacingType = TextUnit.getType(style.letterSpacing)
    if (TextUnitType.isSame(spacingType, units.em())) {
        paint.setLetterSpacing(TextUnit.getValue(style.letterSpacing))
    } else {
        TextUnitType.isSame(spacingType, units.sp())
    }
    if (!(style.fontFeatureSettings == null || style.fontFeatureSettings == "")) {
        paint.setFontFeatureSettings(style.fontFeatureSettings)
    }
    // Scale multiplies and skew adds, so a paint at scale 1.0 and skew 0 with a transform of 0.5
    // and -0.25 ends at 0.5 and -0.25.
    if (!(style.textGeometricTransform == null || style.textGeometricTransform == TextGeometricTransform.Companion.defaultValue())) {
        paint.setTextScaleX(paint.getTextScaleX() * style.textGeometricTransform.scaleX())
        paint.setTextSkewX(paint.getTextSkewX() + style.textGeometricTransform.skewX())
    }
    paint.applyColor(style.color)
    paint.applyShadow(style.shadow)
    paint.applyTextDecoration(style.textDecoration)
    // Letter spacing is kept only as a non-zero sp value, since em spacing is already on the
    // paint. Below, a transparent background becomes unspecified and a none baseline shift becomes
    // null.
    val letterSpacing = if (!TextUnitType.isSame(TextUnit.getType(style.letterSpacing), units.sp()) || TextUnit.getValue(style.letterSpacing) == 0f) TextUnit.Companion.unspecified() else style.letterSpacing
    val background = if (Color2.isSame(style.background, Color2.Companion.transparent())) Color2.Companion.unspecified() else style.background
    val baselineShift = style.baselineShift
    val noShift = BaselineShift.Companion.none()
    val shift = if (baselineShift != null && BaselineShift.isSame(baselineShift.value(), noShift)) null else style.baselineShift
    return SpanStyle(letterSpacing = letterSpacing, baselineShift = shift, background = background)
}

fun resolveTypeface(style: SpanStyle, typefaceAdapter: TypefaceAdapter): Typeface {
    val fontWeight = style.fontWeight
    val fontFamily = style.fontFamily
    val family = fontFamily ?: FontFamily.Companion.defaultValue()
    val fontStyle = style.fontStyle
    val styleValue = fontStyle?.value() ?: FontStyle.Companion.defaultValue()
    val fontSynthesis = style.fontSynthesis
    return typefaceAdapter.create(fontWeight, family, styleValue, fontSynthesis?.value() ?: FontSynthesis.Companion.defaultValue())
}

fun hasFontSettings(style: SpanStyle): Boolean {
    return (style.fontWeight != null || style.fontStyle != null) || style.fontFamily != null
}
