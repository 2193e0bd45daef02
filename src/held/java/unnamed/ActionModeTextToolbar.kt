/*
 * Adapts Compose's TextToolbar to a platform ActionMode started on the given view. showMenu writes
 * the anchor rect and the four optional callbacks into one ToolbarState, which is handed to the
 * mode callback when the mode is created. Only the first showMenu after hide starts a mode: a
 * floating one on API 23 and later, a primary one below that. Later calls invalidate the running
 * mode so that it is rebuilt from the updated state.
 */
package unnamed

import android.os.Build
import android.view.ActionMode
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

internal class ActionModeTextToolbar(private val view: View) : TextToolbar {
    private val toolbarState = ToolbarState()

    private var actionMode: ActionMode? = null

    override var status: TextToolbarStatus = TextToolbarStatus.Hidden
        private set

    override fun hide() {
        status = TextToolbarStatus.Hidden
        actionMode?.finish()
        // Clearing the reference makes the next showMenu start a new mode instead of invalidating
        // one that has already finished.
        actionMode = null
    }

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
    ) {
        toolbarState.rect = rect
        toolbarState.onCopyRequested = onCopyRequested
        toolbarState.onCutRequested = onCutRequested
        toolbarState.onPasteRequested = onPasteRequested
        toolbarState.onSelectAllRequested = onSelectAllRequested

        if (actionMode == null) {
            status = TextToolbarStatus.Shown
            actionMode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ActionModeHelper.startActionMode(view, FloatingActionModeCallback(toolbarState), ActionMode.TYPE_FLOATING)
                else view.startActionMode(PrimaryActionModeCallback(toolbarState))
        } else {
            // The callback object stays the same; it already holds the ToolbarState that was just
            // updated above.
            actionMode?.invalidate()
        }
    }
}
