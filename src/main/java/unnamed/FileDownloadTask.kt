/*
 * Downloads a URL into a file on an AsyncTask background thread and reports success on the main
 * thread. doInBackground streams the connection into destFile and returns false on any exception
 * or on a short read. onPostExecute calls the listener only for true, so the listener never hears
 * of failures.
 */
package unnamed

import android.os.AsyncTask
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

 class FileDownloadTask(private val uriStr: String, private val destFile: File, private val onSuccess: FileDownloadTask.OnFileDownloadedListener) : AsyncTask<String, Void, Boolean>() {

    override fun doInBackground(vararg args: String): Boolean {
        try {
            val url = URL(uriStr)
            val connection = url.openConnection()
            val fileLength = connection.contentLength

            // download the file and save it
            val copied = DataInputStream(connection.getInputStream()).use { input ->
                DataOutputStream(FileOutputStream(destFile)).use { output ->
                    val count = input.copyTo(output)
                    output.flush()
                    count
                }
            }
            // contentLength is -1 when unknown, so any byte count then passes; with a length of
            // 1000, copying 500 bytes returns false.
            if (fileLength >= 0 && copied < fileLength) {
                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun onPostExecute(result: Boolean) {
        if (result) {
            onSuccess.onFileDownloaded(destFile)
        }
    }

    public interface OnFileDownloadedListener {
        public fun onFileDownloaded(file: File)
    }

}
