/*
 * Reads and writes primitive and string values in the private "wallet" preference file, which is
 * opened lazily on first use.
 */
package com.ixletra.wallet.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.ixletra.wallet.MyApp

/**
 * SharedPreferences 对象封装
 */
object SpUtils {

    private val sp  : SharedPreferences  by lazy { MyApp.appContext.getSharedPreferences("wallet", Context.MODE_PRIVATE) }

    /**
     * Only String, Int, Long, Float and Boolean values are written; any other type leaves the
     * editor empty, although apply still runs. apply commits asynchronously.
     */
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.apply()
    }

    /**
     * The getter is chosen by the runtime type of defaultValue, so that type must match what put
     * stored under the key, or SharedPreferences throws ClassCastException. Any other default type
     * throws. The result is cast unchecked to T.
     */
    fun <T> get(key: String, defaultValue: T): T {
        val result: Any? = when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            else -> throw RuntimeException("")
        }
        return result as T
    }

    fun remove(key: String?) {
        sp.edit().remove(key).apply()
    }
}
