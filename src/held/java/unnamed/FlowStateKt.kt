/*
 * Publishes a Compose State that is true while at least one StartInteraction from interactions()
 * has not yet been matched by its StopInteraction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun InteractionModifier.rememberHasItems(): State<Boolean> {
    val state = remember { mutableStateOf(false) }
    // Keyed on the receiver, so a new receiver restarts collection with an empty list.
    LaunchedEffect(this) {
        val set = mutableListOf<ScreenStateSource>()
        interactions().collect { interaction ->
            when (interaction) {
                is StartInteraction -> set.add(interaction)
                is StopInteraction -> set.remove(interaction.start())
            }
            state.value = set.isNotEmpty()
        }
    }
    return state
}
