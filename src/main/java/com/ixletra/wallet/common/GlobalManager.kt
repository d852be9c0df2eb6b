/*
 * Starts app-wide background work on an IO coroutine scope. It refreshes prices, then loads the
 * system configuration, first from the cached JSON in SpUtils and then from the network. A
 * non-null network result publishes its mockFunctionPassword to inviteCode and replaces the cached
 * JSON. coinPriceManager, sysConfig and inviteCode are shared for the rest of the app to read.
 */
package com.ixletra.wallet.common

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixletra.wallet.bean.SysConfig
import com.ixletra.wallet.common.ext.safeLauncher
import com.ixletra.wallet.common.utils.SpUtils
import com.ixletra.wallet.network.HttpClient
import com.ixletra.wallet.page.market.CoinPriceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object GlobalManager {
    var showPayPwdDialog = true

    val coinPriceManager = CoinPriceManager()

    private val scope = CoroutineScope(Dispatchers.IO)

    var sysConfig: SysConfig? = null
        private set

    val inviteCode = MutableLiveData<String>()

    fun init(){
        scope.safeLauncher({
            coinPriceManager.refreshPrice()
            coinPriceManager.init()
            // The cached value is in place while the request is pending; a null response then
            // replaces it in memory but leaves the stored JSON untouched.
            sysConfig = getConfigFromSp()
            val api = HttpClient.createApi()
            sysConfig = api.getSysConfig()
            if (sysConfig != null){
                // postValue is used because this runs on an IO thread, not on the main thread.
                inviteCode.postValue(sysConfig?.mockFunctionPassword)
                //将新的缓存到sp中
                val json = Gson().toJson(sysConfig)
                SpUtils.put("config",json)
            }
        })
    }


    //直接读取sp
    private fun getConfigFromSp(): SysConfig?{
        val sp: String = SpUtils.get("config","")
        // When no JSON is stored, such as on first launch, this returns null.
        if (TextUtils.isEmpty(sp)){
            return null
        }
        return Gson().fromJson(sp,SysConfig::class.java)

    }
}
