package unnamed

import android.app.Activity
import android.app.Dialog
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.seltevio.access.R

/**
 * True when the text is an email address as the sign-in and register forms accept it.
 */
fun String.isInputEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The text with every character replaced by '*', so that a log shows only its length.
 */
fun String.mask(): String = "*".repeat(length)

/**
 * Builds the sign-in error dialog with the given message; the caller shows it.
 */
fun Activity.showErrorDialog(@StringRes messageId: Int): Dialog =
    AlertDialog.Builder(this)
        .setTitle(R.string.login_error_title)
        .setMessage(messageId)
        .setPositiveButton(android.R.string.ok, null)
        .create()

/**
 * What block returns, or null when it throws.
 */
fun <T> resultOrNull(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    null
}
