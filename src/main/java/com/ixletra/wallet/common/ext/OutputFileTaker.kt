/*
 * Writes a bitmap into the shared Pictures collection and returns its MediaStore Uri, or null when
 * the insert fails.
 */
package com.ixletra.wallet.common.ext

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Holds the target file on the pre-Q path so the scan broadcast at the end can reach it.
 */
private class OutputFileTaker(var file: File? = null)

/**
 * Saves the bitmap as a JPEG in the device's Pictures: through MediaStore on Q and later, as a
 * file that is then scanned before Q.
 */
@Suppress("DEPRECATION")
fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? {
    val taker = OutputFileTaker()
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // IS_PENDING 1 keeps the entry hidden from other apps until it is cleared after writing.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
    } else {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        taker.file = File(dir, fileName)
        values.put(MediaStore.Images.Media.DATA, taker.file!!.absolutePath)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    /**
     * If openOutputStream gives null, nothing is written, yet the entry stays and its Uri is still
     * returned; quality 100 is the JPEG maximum.
     */
    resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
    } else {
        // Before Q the file was written at the DATA path, so the media scanner is asked to index
        // it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(taker.file)))
    }
    return uri
}
