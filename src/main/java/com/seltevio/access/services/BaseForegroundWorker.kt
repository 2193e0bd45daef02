/*
 * An abstract coroutine worker base that records when it was created and lets subclasses suspend
 * until at least one second has passed since then.
 */
package com.seltevio.access.services

import android.content.Context
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay

abstract class BaseForegroundWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    
    private var startedAtMillis = SystemClock.elapsedRealtime()
    
    suspend fun waitMinimumDuration() {
        // Waits until at least 1 second has passed since the worker was created
        val currentQuantum = SystemClock.elapsedRealtime() - startedAtMillis
        // Example: called 300 ms after creation, this delays 700 ms; at 1000 ms or later it
        // returns at once.
        if (currentQuantum < 1000) {
            try {
                delay(1000 - currentQuantum)
            } catch (ignored: Exception) {
            }
        }
    }
}
