package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of a dialog: an optional icon, the title under an optional category, then an optional
 * text button and an optional action. A click on the row or on its button calls onClick.
 */
@Composable
fun DialogLayout(
    title: String,
    modifier: Modifier = Modifier,
    category: String? = null,
    buttonTitle: String? = null,
    icon: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.invoke()
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            category?.let { Text(it, style = TextStyles.caption) }
            Text(title, style = TextStyles.body)
        }
        buttonTitle?.let { TextButton(text = it, onClick = onClick) }
        action?.invoke()
    }
}
