package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

// The spacing of the help and problem report screens.
val ScreenEdgePadding = 16.dp
val ContentPadding = 16.dp
val ItemPadding = 8.dp
val SectionPadding = 24.dp
val DialogContentPaddingTop = 24.dp
internal val screenHorizontalPadding = 16.dp
internal val titleTopPadding = 24.dp

val BodyTextStyle: TextStyle = TextStyles.body
val LabelTextStyle: TextStyle = TextStyles.label
val ValueTextStyle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.sp)

/** Wider side margins on tablets, so text lines don't run across the whole screen. */
fun Modifier.withTabletPadding(): Modifier = composed {
    if (LocalConfiguration.current.smallestScreenWidthDp >= 600) padding(horizontal = 64.dp) else this
}

/** A string resource's simple HTML (bold and italic) as styled text. */
fun parseAnnotatedString(text: String): AnnotatedString {
    val spanned: Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    return buildAnnotatedString {
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
            val style = when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else -> null
            }
            style?.let { addStyle(it, spanned.getSpanStart(span), spanned.getSpanEnd(span)) }
        }
    }
}

@Composable
fun rememberAnnotatedString(text: String): AnnotatedString = remember(text) { parseAnnotatedString(text) }
