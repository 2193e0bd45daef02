/*
 * Remembers only the latest paste and logs FILES_PASTE_AND_OPEN when a pasted file is opened soon
 * after. trackPaste overwrites the single record with the source kind, target path, names and an
 * elapsed-realtime timestamp. trackOpen matches a file against it by parentUri and name within the
 * window. The record is never cleared, so opening it again logs again.
 */
package unnamed

import android.net.Uri
import android.os.SystemClock
import com.seltevio.files.ui.filesmodel.FileItem

class FilePasteTracker {

    private var lastPaste: PasteRecord? = null

    fun trackOpen(file: FileItem) {
        val lastPaste = lastPaste ?: return
        val data = file.type
        if (!data.isFile()) return
        // Elapsed realtime is used so wall-clock changes do not skew the gap.
        val time = SystemClock.elapsedRealtime() - lastPaste.time
        val isTimeValid = time < PASTE_WINDOW_MS
        if (isTimeValid && lastPaste.targetPath == file.parentUri && lastPaste.names.contains(file.name)) {
            val params = mapOf(
                AnalyticsParam.SOURCE to lastPaste.sourceType,
                AnalyticsParam.TIME to (time / 1000).toString()
            )
            Analytics.instance.logEventWithParams(AnalyticsEvent.FILES_PASTE_AND_OPEN, params)
        }
    }

    fun trackPaste(source: List<FileItem>, target: FileItem, names: List<String>) {
        val paste = PasteRecord(
                sourceType = source.first().locationKind,
                targetPath = target.path,
                names = names,
                time = SystemClock.elapsedRealtime()
        )
        lastPaste = paste
    }

    private class PasteRecord(
            val sourceType: String,
            val targetPath: Uri,
            val names: List<String>,
            val time: Long
    )

    companion object {
        private const val PASTE_WINDOW_MS = 20_000
    }
}
