/*
 * Compose dialog building blocks layered over Material components, colored from MaterialTheme and
 * using TextStyles.body for text. TextButton is the shared button: AlertDialog uses it for its
 * confirm and optional dismiss actions, and InfoText uses it for its optional snackbar action.
 * Each of these buttons is disabled while LocalTitleBarState.current.isEnabled is false.
 * AlertDialog defaults both button callbacks to onDismiss. InfoText fills the available space and
 * shows a bottom-aligned Snackbar that sits above the keyboard and navigation bars.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues
import java.util.Locale

/**
 * Wraps the Material TextButton so the label is upper-cased in the default locale and drawn in the
 * primary color, so "ok" shows as "OK". The caller's enabled flag only counts while the title bar
 * state is enabled.
 */
@Composable
public fun TextButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    androidx.compose.material.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = (LocalTitleBarState.current.isEnabled && enabled),
        contentPadding = contentPadding,
    ) {
        Text(
            text = text.uppercase(Locale.getDefault()),
            color = MaterialTheme.colors.primary,
        )
    }
}

/**
 * Alert Dialog component.
 *
 * @param title Optional title.
 * @param text Optional main dialog text.
 * @param positiveButtonText Positive button text.
 * @param negativeButtonText Optional negative button text.
 * @param onDismiss Callback when dialog is dismissed.
 * @param onPositiveClick Callback when positive button is clicked.
 * @param onNegativeClick Callback when negative button is clicked.
 * */
@Suppress("LongParameterList")
@Composable
public fun AlertDialog(
    title: String? = null,
    text: String? = null,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit = onDismiss,
    onNegativeClick: () -> Unit = onDismiss,
) {
    // Each nullable string becomes a composable slot only when it is non-null, so a null title,
    // text or negativeButtonText leaves that slot null and the dialog leaves it out. A dismiss
    // request calls onDismiss, and so does either button unless its own callback is passed.
    androidx.compose.material.AlertDialog(
        onDismissRequest = onDismiss,
        title = title?.let { t -> { Text(text = t, style = TextStyles.body) } },
        text = text?.let { t -> { Text(text = t, style = TextStyles.body) } },
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        dismissButton = negativeButtonText?.let { t ->
            {
                TextButton(
                    text = t,
                    onClick = onNegativeClick,
                )
            }
        },
        confirmButton = {
            TextButton(
                text = positiveButtonText,
                onClick = onPositiveClick,
            )
        },
    )
}

/** Info text */
@Suppress("LongParameterList")
@Composable
public fun InfoText(
    text: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
    shape: Shape = MaterialTheme.shapes.small,
) {
    Box(
        // Padding taken from insets combined out of the current window insets.
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .composed {
                val firstInsets = LocalWindowInsets.current.ime
                val secondInsets = LocalWindowInsets.current.navigationBars
                // Keyed on both inset objects, so the combined keyboard and navigation bar inset
                // type is rebuilt only when either of them changes.
                val insets = remember(firstInsets, secondInsets) { derivedWindowInsetsTypeOf(firstInsets, secondInsets) }
                // The four boolean flags pick which sides of the combined insets become padding;
                // the top is false and so gets none.
                padding(rememberInsetsPaddingValues(insets, true, false, true, true))
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The caller's modifier gets 8 dp of padding on every side. The action slot is null when
        // buttonText is null, so no button is shown.
        Snackbar(
            modifier = modifier.padding(8.dp),
            action = buttonText?.let { t ->
                {
                    TextButton(
                        text = t,
                        onClick = onButtonClick,
                    )
                }
            },
            shape = shape,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
        ) {
            Text(
                text = text,
                style = TextStyles.body,
            )
        }
    }
}
