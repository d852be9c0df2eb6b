/*
 * Logs a throwable at error level with its message and stack trace.
 */
package com.ixletra.wallet.common.utils

import android.util.Log

object LogUtils {
    fun logE(tag: String, e: Throwable) {
        Log.e(tag, e.message, e)
    }
}
