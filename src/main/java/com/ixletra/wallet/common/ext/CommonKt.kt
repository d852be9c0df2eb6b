/*
 * Shared extensions: dp conversion, coroutine launchers that log and report failures instead of
 * crashing, and a click throttle. The throttle keeps its delay and its last accepted time as tags
 * on each view.
 */
package com.ixletra.wallet.common.ext

import android.content.res.Resources
import android.util.Log
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// View tag keys for the click throttle state
private const val DELAY_TIME_KEY = 0x7FFF0001
private const val LAST_CLICK_TIME_KEY = 0x7FFF0002

/**
 * Uses the system display density; for example, 12.dp is 36f at density 3.0.
 */
val Int.dp: Float
    get() = Resources.getSystem().displayMetrics.density * this

/**
 * Exceptions from block are logged and passed to error; an Error is not caught, and a
 * CancellationException is passed on, so a cancelled scope runs no error.
 */
fun CoroutineScope.safeLauncher(
    block: suspend CoroutineScope.() -> Unit,
    error: ((e: Throwable) -> Unit)? = null
): Job {
    return launch {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("safeLauncher", "error", e)
            error?.invoke(e)
        }
    }
}

fun CoroutineScope.safeLauncher(block: suspend CoroutineScope.() -> Unit) = safeLauncher(block, null)

fun CoroutineScope.safeLauncherInIo(block: suspend CoroutineScope.() -> Unit) = safeLauncherInIo(block, null)

/**
 * Runs block on the IO dispatcher. Unlike safeLauncher, it returns no Job, so the caller cannot
 * cancel this launch on its own.
 */
fun CoroutineScope.safeLauncherInIo(
    block: suspend CoroutineScope.() -> Unit,
    error: ((e: Throwable) -> Unit)? = null
) {
    launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("safeLauncher", "error", e)
            error?.invoke(e)
        }
    }
}

/**
 * A missing or non-Long tag reads as 0, so a view with no delay set is never throttled.
 */
private fun <V : View> V.getDelayTime(): Long {
    val data = getTag(DELAY_TIME_KEY)
    return if (data is Long) {
        data
    } else {
        0
    }
}

private fun <V : View> V.setDelayTime(value: Long) {
    setTag(DELAY_TIME_KEY, value)
}

private fun <V : View> V.getLastClickTime(): Long {
    val data = getTag(LAST_CLICK_TIME_KEY)
    return if (data is Long) {
        data
    } else {
        0
    }
}

private fun <V : View> V.setLastClickTime(value: Long) {
    setTag(LAST_CLICK_TIME_KEY, value)
}

private fun <V : View> V.canClick(): Boolean {
    val nowTime = System.currentTimeMillis()
    // For example, with a delay of 500 and the last accepted tap at 1000, a tap at 1400 is dropped
    // and one at 1500 passes. The first tap always passes because the last time starts at 0.
    val canClick = nowTime - getLastClickTime() >= getDelayTime()
    // Only accepted taps move the window, so rejected taps do not extend it.
    if (canClick) setLastClickTime(nowTime)
    return canClick
}

fun <V : View> V.clickWithDuration(duration: Long = 500L, block: (V) -> Unit) {
    // Calling this again on the same view replaces both the stored delay and the listener.
    setDelayTime(duration)
    setOnClickListener {
        if (canClick()) block(this)
    }
}
