package com.seltevio.common.android.concurrent

/**
 * Schedules Runnable actions, immediately or after a delay, and can reset.
 */
interface ActionQueue {
    fun post(action: Runnable)
    fun postDelayed(action: Runnable, delayMillis: Long)
    fun reset()
}
