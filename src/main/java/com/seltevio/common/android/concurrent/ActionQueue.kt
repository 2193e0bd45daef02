package com.seltevio.common.android.concurrent

/**
 * Schedules Runnable actions, immediately or after a delay; one action can be taken back, or all.
 */
interface ActionQueue {
    fun post(action: Runnable)
    fun postDelayed(action: Runnable, delayMillis: Long)
    fun remove(action: Runnable)
    fun reset()
}
