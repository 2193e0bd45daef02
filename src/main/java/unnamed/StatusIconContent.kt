package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * The navigation icon of the title bar: an arrow that goes back a step, or a cross that closes
 * the screen.
 */
@Composable
fun StatusIconContent(state: CloseIconKind) {
    Icon(if (state == CloseIconKind.Back) Icons.Filled.ArrowBack else Icons.Filled.Close, contentDescription = null)
}
