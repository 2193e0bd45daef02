/*
 * Modifier that forwards focus events to onFocusChanged only when the state differs from the last
 * one seen, dropping repeated identical events.
 */
package unnamed

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.debugInspectorInfo

fun Modifier.onFocusChanged(
    onFocusChanged: (FocusState) -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "onFocusChanged"
        properties["onFocusChanged"] = onFocusChanged
    }
) {
    // Remembered so the last state survives recomposition; it starts null, so the first event
    // always fires.
    val state = remember { mutableStateOf<FocusState?>(null) }
    Modifier.onFocusEvent {
        if (state.value != it) {
            state.value = it
            onFocusChanged(it)
        }
    }
}
