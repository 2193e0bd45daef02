/*
 * Moves the "Example Files" folder from the shared external storage root into the app's own
 * external files directory, as a foreground WorkManager job. On API 29–30, launchCleanup calls
 * enqueue when the stored preference says the move is required, and enqueue schedules one unique
 * run. doWork then shows a notification, counts the files, moves them recursively with moveFiles
 * and advances the notification's progress bar after each file. Afterwards it clears the
 * preference flag and calls waitMinimumDuration.
 */
package com.seltevio.files.services

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.seltevio.access.services.BaseForegroundWorker
import com.seltevio.access.utils.PLog
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComponentFactory
import unnamed.NotificationFactory
import unnamed.NotificationId
import unnamed.StringResources

class MigrateToScopedStorageWorker(appContext: Context, workerParams: WorkerParameters) :
    BaseForegroundWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val TAG = "MSStorageWorker"

        PLog.i(TAG, "Worker started")
        NotificationFactory.initialize(applicationContext)
        val builder = NotificationFactory.getInstance().defaultNotificationBuilder
            .setContentText(applicationContext.getString(StringResources.files_cloud_googledrive_name))
            .setProgress(0, 0, true)
        val notification = builder.build()
        // The worker goes to the foreground before any file I/O starts, and the bar stays
        // indeterminate until the total is known.
        setForeground(ForegroundInfo(notificationId, notification))
        withContext(Dispatchers.IO) {
            val storageRoot = Environment.getExternalStorageDirectory()
            val oldFolder = File(storageRoot, "Example Files")
            val newFolder = File(applicationContext.getExternalFilesDir(null), "Example Files")

            PLog.d(TAG, "$oldFolder, isDir = ${oldFolder.isDirectory}, $newFolder, exists = ${newFolder.exists()}")
            if (oldFolder.isDirectory) {
                var counter = 0
                // Only regular files are counted, which matches the one progress call moveFiles
                // makes per file. With 8 files, the second call logs 100 * 2 / 8 = 25%.
                val totalFiles = countFiles(oldFolder)
                moveFiles(oldFolder, newFolder) {
                    counter++
                    PLog.d(TAG, "${100 * counter / totalFiles}% completed")
                    val notification = builder.setProgress(totalFiles, counter, false).build()
                    setForeground(ForegroundInfo(notificationId, notification))
                }
            }
        }

        // The flag is cleared even when the old folder was absent or some files failed to move.
        ComponentFactory.getInstance().preferences().setFilesNeedMigrateToScopedStorage(false)
        waitMinimumDuration()
        PLog.i(TAG, "Worker finished")
        return Result.success()
    }

    private suspend fun moveFiles(currentFile: File, newFile: File, progressHandler: suspend () -> Unit) {
        val TAG = "MSStorageWorker"

        // A directory gets its target created, then every child is moved recursively, then the
        // source is deleted. A regular file is renamed, copied or skipped, and each one reports
        // progress once.
        if (currentFile.isDirectory) {
            newFile.mkdirs()
        } else {
            // The file already exists in the new folder: skip it and only report progress
            if (newFile.exists()) {
                progressHandler.invoke()
                return
            }
            // renameTo fails, for example, across file systems, so the fallback copies and then
            // deletes. copyTo does not overwrite, and an IOException is only logged, which leaves
            // the source in place.
            if (!currentFile.renameTo(newFile)) {
                try {
                    currentFile.copyTo(newFile)
                    currentFile.delete()
                } catch (e: IOException) {
                    PLog.e(TAG, "Can't move file ${currentFile.name}", e)
                }
            }
            progressHandler.invoke()
            return
        }

        val files = currentFile.listFiles()
        // listFiles returns null when the directory cannot be read, and the delete then removes it
        // only if it is empty.
        if (files == null) {
            currentFile.delete()
            return
        }

        for (file in files) {
            val newChild = File(newFile, file.name)
            moveFiles(file, newChild, progressHandler)
        }
        // File.delete removes a directory only if it is empty, so any skipped or failed file keeps
        // its source folders in place.
        currentFile.delete()
    }

    private fun countFiles(folder: File): Int {
        var result = 0
        folder.listFiles()?.let { files ->
            for (file in files) {
                // Subfolders add only their own file counts: 2 files plus a subfolder holding 3
                // gives 5.
                result += if (file.isDirectory) countFiles(file) else 1
            }
        }
        return result
    }

    companion object {
        val notificationId: Int = NotificationId.MIGRATE_TO_SCOPED_STORAGE_WORKER_NOTIFICATION_ID.ordinal

        fun enqueue(context: Context) {
            PLog.i("MSStorageWorker", "Enqueue worker")
            val constraints = Constraints.Builder().build()
            val workRequest = OneTimeWorkRequest.Builder(MigrateToScopedStorageWorker::class.java)
                .setConstraints(constraints)
                .build()

            // REPLACE cancels any pending or running work with this unique name before queuing the
            // new request.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "MigrateToScopedStorageWorker",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }

        fun launchCleanup(context: Context): Job {
            return GlobalScope.launch(Dispatchers.IO) {
                val preferences = ComponentFactory.getInstance().preferences()
                // Q and R are API 29 and 30; on any other version nothing is enqueued.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    if (preferences.isMigrationToScopedStorageRequired()) {
                        enqueue(context)
                    }
                }
            }
        }
    }
}
