package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val IconSize = 56.dp

private val LargeSize = 80.dp

private val Gap = 4.dp

// Placeholder width used when there is no navigation icon
private val startInset = Modifier.width(16.dp - Gap)

// Container for the navigation icon
private val endInset = Modifier.height(IconSize).width(72.dp - Gap)

@Composable
private fun Card(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    height: Dp = IconSize,
    content: @Composable RowScope.() -> Unit
) {
    // The Row sits inside the Surface so the shape, colour and elevation cover the padded area as
    // well.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Height changes are animated
        Row(
            Modifier.fillMaxWidth()
                .padding(contentPadding)
                .height(height)
                .animateContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = content
        )
    }
}

@Composable
fun ImageButton(
    painter: Painter,
    description: String,
    onClick: () -> Unit,
    enabled: Boolean = false
) {
    // The default of false means the action stays inactive unless the caller passes enabled =
    // true.
    ActionContainer(inactive = !enabled) {
        ActionBar(painter, description, onClick)
        ActionDivider()
    }
}

/**
 * Crossfades between icon states.
 *
 * @param state Status information to display
 */
@Composable
private fun StatusIcon(state: CloseIconKind) {
    // Crossfade animates only when state is not equal to the previous value, so CloseIconKind needs
    // a meaningful equals for the transition to fire.
    Crossfade(targetState = state) { current ->
        StatusIconContent(current)
    }
}

/**
 * App bar title whose height adapts to the title text.
 *
 * The bar starts at [IconSize]; it grows to [LargeSize] when the title overflows
 * and shrinks back once the title fits on a single line.
 *
 * @param title text to display
 * @param iconState status indicator shown in the navigation slot
 * @param modifier modifier for the app bar
 * @param onClick click handler of the navigation icon
 * @param enabled whether the navigation icon is enabled
 * @param actions action content placed at the end of the bar
 */
@Composable
fun TitleBar(
    title: String,
    iconState: CloseIconKind,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The bar always starts at IconSize, and only the effect below changes it.
    var barSize by remember { mutableStateOf(IconSize) }

    // Filled in from the title's onTextLayout callback; it stays null until the first layout, and
    // the effect below ignores that case.
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }

    val layout = textLayout
    // Keyed on the latest text layout, so this runs again each time the title is re-laid out. The
    // bar grows on overflow and shrinks only when the title fits on one line; a two-line title
    // that fits keeps whatever size the bar already has.
    LaunchedEffect(layout) {
        if (layout == null) return@LaunchedEffect

        // The size checks keep the state from being written when it already holds the target, so
        // an unchanged layout causes no extra recomposition.
        if (layout.lineCount == 1 && barSize > IconSize) {
            barSize = IconSize
        } else if (layout.hasVisualOverflow && barSize < LargeSize) {
            barSize = LargeSize
        }
    }

    val backgroundColor = MaterialTheme.colors.surface
    val contentColor = MaterialTheme.colors.onSurface
    val height = barSize

    AppBar(
        title = {
            Text(
                text = title,
                onTextLayout = { textLayout = it },
                style = TitleTextStyle
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onClick,
                enabled = LocalTitleBarState.current.isEnabled && enabled
            ) {
                StatusIcon(iconState)
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        height = height
    )
}

/**
 * App bar with a navigation slot, a title that fills the remaining width and
 * end-aligned actions.
 *
 * @param title title content
 * @param modifier modifier for the app bar container
 * @param navigationIcon optional navigation content; a spacer is used when absent
 * @param actions action content
 * @param backgroundColor background color of the bar
 * @param contentColor content color of the bar
 * @param height height of the bar
 * @param elevation elevation of the bar
 */
@Composable
private fun AppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    height: Dp,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    Card(
        backgroundColor,
        contentColor,
        elevation,
        AppBarDefaults.ContentPadding,
        RectangleShape,
        modifier,
        height
    ) {
        if (navigationIcon == null) {
            Spacer(startInset)
        } else {
            // The slot is IconSize tall and centres the icon, so the icon stays put when the bar
            // grows to LargeSize.
            Row(endInset, verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high,
                    content = navigationIcon
                )
            }
        }

        // The weight makes the title take all width left by the navigation slot and the actions,
        // which pushes the actions to the end of the bar.
        Row(
            Modifier.fillMaxHeight().weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
        }

        // Actions are drawn at medium alpha, while the title and navigation icon use high alpha.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // The fixed IconSize height keeps the actions in the top strip of the bar when it
            // grows, because Card aligns children to the top.
            Row(
                Modifier.height(IconSize),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = actions
            )
        }
    }
}
