package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Snackbar
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A row of a list: an optional header above the title, then optional actions. A click on the row
 * calls onClick.
 */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    header: String = "",
    onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Column(modifier.fillMaxWidth()) {
        if (header.isNotEmpty()) {
            Text(header, Modifier.padding(horizontal = ContentPadding, vertical = ItemPadding), style = LabelTextStyle)
        }
        Row(
            Modifier.fillMaxWidth()
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .padding(horizontal = ContentPadding, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, Modifier.weight(1f), style = BodyTextStyle)
            actions()
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A web page; onPageLoaded is called each time a page finishes loading. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(url: String, modifier: Modifier = Modifier, onPageLoaded: () -> Unit = {}) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {}

                    override fun onPageFinished(view: WebView, url: String?) = onPageLoaded()
                }
                loadUrl(url)
            }
        },
        modifier = modifier.fillMaxSize(),
        update = { if (it.url != url && it.originalUrl != url) it.loadUrl(url) }
    )
}

/** Text that reacts to a click, such as a link in a paragraph. */
@Composable
fun ClickableText(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, style: TextStyle = BodyTextStyle) {
    Text(text, modifier.clickable(onClick = onClick), color = MaterialTheme.colors.secondary, style = style)
}

@Composable
fun IconTextButton(icon: Painter, text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.clickable(onClick = onClick).padding(ItemPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colors.primary)
        Text(text, Modifier.padding(start = ItemPadding), color = MaterialTheme.colors.primary, style = LabelTextStyle)
    }
}

/** A titled text field that grows with its text up to maxHeight. */
@Composable
fun InputLayout(
    title: String,
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    maxHeight: Dp,
    onValueChange: (String) -> Unit
) {
    Column(modifier.fillMaxWidth().padding(horizontal = ContentPadding)) {
        Text(title, style = LabelTextStyle)
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().padding(top = ItemPadding).heightIn(max = maxHeight),
            placeholder = { Text(hint) }
        )
    }
}

/** Content that can't be used while locked (as while a report is being sent). */
@Composable
fun LockableContent(locked: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalTitleBarState provides TitleBarState(isEnabled = !locked), content = content)
}

/** A message with one button that also dismisses it. */
@Composable
fun MessageDialog(text: String, confirmText: String, onConfirmClick: () -> Unit) {
    AlertDialog(text = text, positiveButtonText = confirmText, onDismiss = onConfirmClick)
}

/** A short message along the bottom of the screen. */
@Composable
fun MessageSnackbar(message: String) {
    Box(Modifier.fillMaxSize().padding(ContentPadding), contentAlignment = Alignment.BottomCenter) {
        Snackbar { Text(message) }
    }
}

@Composable
fun SwitchRow(title: String, modifier: Modifier = Modifier, checked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = ContentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f), style = BodyTextStyle)
        Switch(checked = checked, onCheckedChange = onCheckedChanged)
    }
}
