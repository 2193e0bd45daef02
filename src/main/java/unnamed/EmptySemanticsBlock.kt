/*
 * Semantics block that sets nothing, passed by AndroidView to semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
