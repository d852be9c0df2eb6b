/*
 * Collects app-wide helpers that reach resources and system services through the context held by
 * MyApp. It covers copying to the clipboard with a success toast, rendering a laid-out view into a
 * bitmap, resource lookups, joining mnemonic words, and turning a UTC timestamp string into epoch
 * milliseconds.
 */
package com.ixletra.wallet.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.MnemonicWrapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CommonUtils {

    /**
     * Null or empty text returns before the clipboard or the toast is touched.
     */
    fun copyTextToClipboard(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        val cmb =
            MyApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("wallet", text)
        cmb.setPrimaryClip(clip)
        ToastUtils.showShort(MyApp.appContext.getString(R.string.copy_success))
    }

    /**
     * The view's current width and height size the bitmap, so it must already be laid out; zero in
     * either makes createBitmap throw. The background, or white when there is none, is painted
     * before the view itself.
     */
    fun view2Bitmap(view: View, bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, bitmapConfig)
        val c = Canvas(bitmap)

        val bgDrawble = view.background

        if (bgDrawble != null) bgDrawble.draw(c) else c.drawColor(
            Color.WHITE
        )
        view.draw(c)

        return bitmap
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(MyApp.appContext, id)
    }

    fun getString(id: Int): String {
        return MyApp.appContext.getString(id)
    }

    /**
     * Each element's string form is followed by one space, so a nonempty list ends with a trailing
     * space and an empty list gives an empty string.
     */
    fun mnemonicList2String(list: List<MnemonicWrapper>): String {
        val sb = StringBuilder()
        list.forEach {
            sb.append(it).append(" ")
        }
        return sb.toString()
    }

    /**
     * Expects milliseconds and a literal Z, read as UTC. Null, empty or unparsable input returns
     * the current time instead of failing.
     */
    fun utcToTimeStamp(utc: String?) : Long {
        if (!TextUtils.isEmpty(utc)) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINA)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return sdf.parse(utc).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return System.currentTimeMillis()
    }

}
