/*
 * Reports the total size of a folder in readable units and empties the app's cache directory.
 */
package com.ixletra.wallet.common.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object DataCleanManager {
    /**
     * Total size of the files under file, e.g. "1.2MB".
     */
    fun getCacheSize(file: File): String? {
        var size = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var i = 0
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1536 bytes
        // gives 1.5, shown as "1.5KB"; plain bytes keep no decimals, as in "500B".
        while (size >= 1024 && i < units.size - 1) {
            size /= 1024
            i++
        }
        return BigDecimal(size).setScale(if (i == 0) 0 else 1, RoundingMode.HALF_UP).toPlainString() + units[i]
    }

    fun cleanCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
