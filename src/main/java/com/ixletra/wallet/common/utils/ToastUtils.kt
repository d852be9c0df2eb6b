/*
 * Shows short or long toasts from any thread, keeping one active toast at a time. Each call posts
 * to a main-thread handler, which cancels the toast held in the shared field and then creates and
 * shows a new one. Null or empty messages are dropped before anything is posted.
 */
package com.ixletra.wallet.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.ixletra.wallet.MyApp

object ToastUtils {
    /**
     * Holds the last shown toast so the next call can cancel it before replacing it.
     */
    private var mToast: Toast? = null
    /**
     * Bound to the main looper, so callers on background threads still get their toasts created on
     * the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun cancelToast() {
        if (mToast != null) {
            mToast!!.cancel()
            mToast = null
        }
    }

    fun showShort(msg: CharSequence?) {
        // Returns before posting, so an empty message leaves the toast already on screen
        // untouched.
        if (TextUtils.isEmpty(msg)) return
        mHandler.post {
            if (mToast != null) cancelToast()
            mToast =
                Toast.makeText(MyApp.appContext, msg, Toast.LENGTH_SHORT)
            mToast?.show()
        }
    }

    fun showLong(msg: CharSequence?) {
        if (TextUtils.isEmpty(msg)) return
        mHandler.post {
            if (mToast != null) {
                mToast!!.cancel()
            }
            mToast =
                Toast.makeText(MyApp.appContext, msg, Toast.LENGTH_LONG)
            mToast?.show()
        }
    }
}
