package unnamed

import android.content.Context
import com.seltevio.access.client.RemoteClientCore
import java.io.File

/**
 * Where the app keeps files that go with a problem report: the screenshot lies beside the core's
 * logs, which the core bundles into the report.
 */
object StoragePaths {
    @JvmStatic
    fun getScreenshotDir(context: Context): File = RemoteClientCore.getLogDir(context).also { it.mkdirs() }
}
