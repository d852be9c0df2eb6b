/*
 * Holds the cache size text for the settings screen and cleans the cache. The size is read once in
 * init and again after each clean. Both reads are posted to cacheSie, and a null size becomes an
 * empty string.
 */
package com.ixletra.wallet.page.mine.sys

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.common.GlobalConfig
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncher
import com.ixletra.wallet.common.utils.DataCleanManager
import kotlinx.coroutines.async

class SysSettingViewModel : BaseViewModel() {

    val cacheSie = MutableLiveData<String>()

    init {
        val cacheSize = DataCleanManager.getCacheSize(MyApp.appContext.cacheDir)
        cacheSie.postValue(cacheSize ?: "")
    }


    fun cleanCache() {
        viewModelScope.safeLauncher {
            // The clean runs as a child coroutine and is awaited, so the size below is read only
            // after cleaning has finished.
            val deferred = async {
                DataCleanManager.cleanCache(MyApp.appContext)
            }
            deferred.await()
            val cacheSize = DataCleanManager.getCacheSize(MyApp.appContext.cacheDir)
            cacheSie.postValue(cacheSize ?: "")
        }
    }

    fun changePriceColor(isUpByRed: Boolean) {
        GlobalConfig.updateIncreaseColor(isUpByRed)
    }
}
