/*
 * Holds a foreground notification for as long as one named WorkManager job lives. enqueue submits
 * a one-time request under a unique name with REPLACE, so a second call cancels a running instance
 * and starts a new one. doWork promotes itself to foreground with the default notification and
 * then suspends. stop cancels the unique work, which ends that suspension.
 */
package com.seltevio.access.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.seltevio.access.utils.PLog
import kotlinx.coroutines.delay
import unnamed.NotificationFactory
import unnamed.NotificationId

class RemoteSessionWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        PLog.i(TAG, "Worker started")
        val notificationBuilder = NotificationFactory.getInstance().defaultNotificationBuilder
        setForeground(
            ForegroundInfo(
                NOTIFICATION_ID,
                notificationBuilder.build()
            )
        )
        // Runs until the work is cancelled
        try {
            // This delay never ends by itself; cancelling the work throws out of it, the exception
            // is caught, and the worker logs and returns success.
            delay(Long.MAX_VALUE)
        } catch (e: Exception) {
        }
        PLog.i(TAG, "Worker finished")
        return Result.success()
    }

    companion object {
        private const val TAG = "RemoteSessionWorker"
        private const val WORK_NAME = TAG
        val NOTIFICATION_ID = NotificationId.REMOTE_SESSION_WORKER_NOTIFICATION_ID.ordinal

        @JvmStatic
        fun enqueue(context: Context) {
            PLog.i(TAG, "Enqueue worker")
            val request = OneTimeWorkRequest.Builder(RemoteSessionWorker::class.java).build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        @JvmStatic
        fun stop(context: Context) {
            PLog.i(TAG, "Stop worker")
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
