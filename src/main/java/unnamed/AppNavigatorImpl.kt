/*
 * Opens app screens: the files screen with an empty Uri, or the sign-in screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.seltevio.files.ui.FilesActivity
import com.seltevio.pax.ui.signin.SigninActivity

internal class AppNavigatorImpl : AppNavigator {
    override fun openFiles(context: Context) {
        FilesActivity.start(context, Uri.EMPTY)
    }

    override fun openSignIn(context: Context) {
        // Combining CLEAR_TASK with NEW_TASK replaces the current task, so Back cannot return to
        // earlier screens.
        context.startActivity(
            SigninActivity.createIntent(context, false)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
