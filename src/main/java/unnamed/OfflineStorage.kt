package unnamed

import android.os.Environment
import java.io.File

/** The device folder that files kept for offline use are copied into. */
object OfflineStorage {
    @JvmStatic
    fun getDirectory(): File = File(Environment.getExternalStorageDirectory(), "Offline files").apply { mkdirs() }
}
