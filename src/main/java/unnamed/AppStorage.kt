package unnamed

import android.content.Context
import java.io.File

/**
 * The app's own storage: the folder that files are copied into before they are handed to other
 * apps (the app's FileProvider serves it).
 */
class AppStorage private constructor(private val context: Context) {
    companion object {
        @JvmStatic
        fun from(context: Context) = AppStorage(context.applicationContext)

        @JvmStatic
        fun getSharedDir(storage: AppStorage): File = File(storage.context.filesDir, "shared").apply { mkdirs() }
    }
}
