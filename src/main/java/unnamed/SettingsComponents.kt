package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The rows of the settings screens (the session settings) and their bar. */
enum class NavigationIconType {
    Back,
    Cross
}

val FirstItemTopPadding = 24.dp
val ItemTopPadding = 8.dp
val SectionTopPadding = 32.dp
val DescriptionTextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

private val RowPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

@Composable
fun SettingsTopAppBar(
    title: String,
    navigationImageVector: NavigationIconType,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
    navigationIcon: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        modifier = modifier,
        title = { Text(title) },
        navigationIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigationClick) {
                    Icon(
                        if (navigationImageVector == NavigationIconType.Back) Icons.Filled.ArrowBack else Icons.Filled.Close,
                        contentDescription = null,
                    )
                }
                navigationIcon()
            }
        },
    )
}

@Composable
fun SettingSwitchItem(
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 48.dp).padding(RowPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

@Composable
fun SettingRadioItem(
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    contentPadding: PaddingValues = RowPadding,
    icon: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onCheckedChange(true) }.padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = checked, onClick = { onCheckedChange(true) })
        icon()
        Text(label, modifier = Modifier.weight(1f).padding(start = 12.dp))
    }
}

@Composable
fun SettingNavigationItem(
    label: String,
    modifier: Modifier = Modifier,
    summary: String = "",
    onClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = onClick).padding(RowPadding)) {
        Text(label)
        if (summary.isNotEmpty()) {
            Text(summary, style = DescriptionTextStyle)
        }
    }
}

/** Shows the content; while block is true, no touch reaches it. */
@Composable
fun BlockInteractions(block: Boolean, content: @Composable () -> Unit) {
    Box {
        content()
        if (block) {
            Box(
                Modifier.matchParentSize().pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
            )
        }
    }
}
