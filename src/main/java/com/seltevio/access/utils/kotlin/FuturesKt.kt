/*
 * Bridges callback-based futures and pending results to coroutines and to builder-style callbacks.
 * Each await extension returns at once when its source has already finished. Otherwise it suspends
 * and registers a callback that resumes the coroutine, and cancelling the coroutine also cancels
 * the Future. The subscribe extensions build a callback from a ResultCallback2 lambda through
 * futureCallback and attach it on an executor, which defaults to Dispatcher.INSTANCE. launchUI
 * runs a block on the main dispatcher inside an AsyncTask, passes caught exceptions to onError and
 * calls onComplete once the block ends.
 */
package com.seltevio.access.utils.kotlin

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AsyncTask
import unnamed.ContinuationCallback
import unnamed.Dispatcher
import unnamed.ErrorChecks
import unnamed.ExceptionMapper
import unnamed.Future
import unnamed.FutureCallback
import com.google.common.util.concurrent.Futures
import unnamed.PendingResult
import unnamed.ResultCallback2
import unnamed.ResultCallbackImpl
import unnamed.TaskHandle

suspend fun <T> Future<T>.await(noData: T? = null): T? {
    try {
        // A finished Future is read without suspending, so get() does not block here.
        if (isDone) {
            return get()
        }
    } catch (e: Throwable) {
        // Only failures accepted by the checker fall back to noData
        if (noData == null || !ErrorChecks.isRecoverable(e)) {
            throw ExceptionMapper.map(e)
        }
        return noData
    }
    return suspendCancellableCoroutine { coroutine: CancellableContinuation<T?> ->
        val callback = ContinuationCallback<T?>(coroutine, noData)
        Futures.addCallback(this, callback, Dispatcher.INSTANCE)
        coroutine.invokeOnCancellation {
            // cancel(false) asks the Future to stop without interrupting a running task, and
            // clearing continuation detaches the cancelled coroutine from the callback.
            cancel(false)
            callback.continuation = null
        }
    }
}

fun <T> futureCallback(body: ResultCallback2<T>.() -> Unit): FutureCallback<T> {
    return ResultCallbackImpl<T>().apply(body)
}

fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit): TaskHandle {
    return AsyncTask().apply {
        job = launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            } finally {
                onComplete()
            }
        }
    }
}

fun <T> Future<T>.subscribe(executor: Executor = Dispatcher.INSTANCE, body: ResultCallback2<T>.() -> Unit) {
    Futures.addCallback(this, futureCallback(body), executor)
}

fun <T> PendingResult<T>.subscribe(executor: Executor = Dispatcher.INSTANCE, body: ResultCallback2<T>.() -> Unit) {
    val callback = futureCallback(body)
    // Adapts observe's single result object to the two-method callback: a success passes its
    // value, and otherwise the error's value goes to onFailure.
    observe(executor) { if (it.isSuccess) callback.onSuccess(it.value) else callback.onFailure(it.error.value) }
}

/**
 * Turns any Throwable from block into null, so a block that returns null cannot be told apart from
 * one that failed.
 */
suspend fun <T> valueOrNull(block: suspend () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}

suspend fun <T> PendingResult<T>.await(executor: Executor = Dispatcher.INSTANCE): T {
    try {
        if (isCompleted) {
            return value!!.value
        }
    } catch (e: ExecutionException) {
        // Rethrow the original failure instead of its wrapper
        throw e.cause ?: e
    }
    // Once the observer runs, an ExecutionException thrown while reading the result is unwrapped
    // to its cause, which matches the fast path above.
    return suspendCancellableCoroutine { continuation ->
        this.observe(executor) { result ->
            try {
                continuation.resume(result.value)
            } catch (e: Throwable) {
                continuation.resumeWithException(if (e is ExecutionException) e.cause ?: e else e)
            }
        }
    }
}
