/*
 * Sets up process-wide state. It keeps the base context in a static field and offers one shared
 * coroutine scope. On create it starts WalletService and then GlobalManager, then installs a Coil
 * image loader with its own disk cache.
 */
package com.ixletra.wallet

import android.app.Application
import android.content.Context
import coil.Coil
import coil.disk.DiskCache
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.manager.WalletService
import java.io.File
import kotlinx.coroutines.MainScope

class MyApp : Application() {

    companion object{
        lateinit var appContext : Context

        /**
         * Tied to the process rather than to any screen, and never cancelled here.
         */
        val appScope = MainScope()
    }

    override fun attachBaseContext(base: Context) {
        // Set before super so appContext is ready as early as possible; reading it before this
        // point throws UninitializedPropertyAccessException.
        appContext = base
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        WalletService.init()
        GlobalManager.init()
        initCoil()
    }

    private fun initCoil() {
        // Builds from Coil's current loader so its other settings carry over, and replaces only
        // the disk cache: 1024 * 1024 * 1024 bytes (1 GiB) under cacheDir/img.
        val imageLoader = Coil.imageLoader(this).newBuilder()
            .diskCache(
                DiskCache.Builder()
                    .maxSizeBytes(1024L * 1024 * 1024) // 1024MB
                    .directory(File(cacheDir, "img")) // 随便指定图片的缓存目录
                    .build()
            ).build()
        Coil.setImageLoader(imageLoader)
    }
}
