/*
 * Keeps a list of coin USD prices from the market API, refreshes it every 20 seconds through a
 * chain of coroutines that reschedule themselves, and publishes it sorted through priceData.
 * refreshPrice starts the chain. reqData fetches the list and sets icons, sortListAndNotify
 * orders, posts and caches it, and startDelayJob schedules the next reqData. delayJob holds the
 * latest fetch or delay job; refreshPrice checks it and stopReq cancels it. init loads the cached
 * JSON list so that price lookups have data before the first fetch.
 */
package com.ixletra.wallet.page.market

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.CoinPriceInfoBean
import com.ixletra.wallet.common.ext.safeLauncher
import com.ixletra.wallet.common.utils.SpUtils
import com.ixletra.wallet.network.HttpClient
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinPriceManager {
    val priceData = MutableLiveData<List<CoinPriceInfoBean>>()
    /**
     * The last fetched or cached list, replaced by each sorted result; every price lookup reads
     * it.
     */
    private var priceDataOrigin: List<CoinPriceInfoBean>? = null
    private var lastRefreshTime = 0L
    private var delayJob: Job? = null

    //默认排序为返回数据的顺序
    private var sortFlag = SORT_NORMAL

    private val refreshInterval = 1000 * 20L

    fun refreshPrice() {
        // A new fetch starts only when no fetch or delayed refresh is pending, so this call and
        // the 20 s loop don't both request.
        if (delayJob == null || !delayJob!!.isActive || delayJob!!.isCompleted) {
            // Calls less than 20 000 ms after the last stamp are dropped; stamping before the
            // request also blocks a second call made while the fetch runs.
            if (System.currentTimeMillis() - lastRefreshTime > refreshInterval) {
                lastRefreshTime = System.currentTimeMillis()
                reqData()
            }
        }
    }


    private fun reqData() {
        // From here delayJob tracks this fetch, and then the delay job it starts, so the loop
        // continues under one handle.
        delayJob = MyApp.appScope.safeLauncher({
            val result = HttpClient.createApi().getMarketInfo()
            // On a null or empty reply the previous list stays and the loop still reschedules.
            if (!result.isNullOrEmpty()) {
                //按币种名称设置图标
                for (item in result) {
                    runCatching {
                        // For example, "ETH-USD" gives "ETH"; runCatching lets one failing item be
                        // skipped without stopping the rest.
                        val name = item.coinName.split("-")[0]
                        when (name) {
                            "ETH" -> {
                                item.coinIconRes = R.drawable.ic_eth
                            }

                            "BTC" -> {
                                item.coinIconRes = R.drawable.ic_btc
                            }

                            else -> {
                                //外网图片格式为PNG格式大写
                                val upperCase = name.uppercase(Locale.ROOT)
                                // Builds a remote PNG address from the upper-cased name, while the
                                // local default icon is still set.
                                item.coinIcon = "https://intokens.io/${upperCase}.png"
                                //先统一为一个样式
                                item.coinIconRes = R.drawable.ic_token_def
                            }
                        }
                    }
                }
                priceDataOrigin = result
                sortListAndNotify()
            }
            lastRefreshTime = System.currentTimeMillis()
            startDelayJob()
        }, {
            // The second block passed to safeLauncher also schedules the next round.
            startDelayJob()
        })


    }

    /**
     * It is called from the fetch coroutine and from sortPrice's coroutine; locking on the
     * instance keeps them from overwriting each other's result.
     */
    @Synchronized
    private fun sortListAndNotify() {
        runCatching {
            priceDataOrigin = when (sortFlag) {
                SORT_PRICE_DESC -> {
                    // Prices are parsed as Double and sorted ascending, then reversed. A null
                    // usdPrice throws, runCatching absorbs it, and nothing is posted or cached.
                    priceDataOrigin?.sortedWith { p0: CoinPriceInfoBean, p1: CoinPriceInfoBean ->
                        p0.usdPrice!!.toDouble().compareTo(p1.usdPrice!!.toDouble())
                    }?.reversed()
                }
                SORT_PRICE_ASC -> {
                    priceDataOrigin?.sortedWith { p0: CoinPriceInfoBean, p1: CoinPriceInfoBean ->
                        p0.usdPrice!!.toDouble().compareTo(p1.usdPrice!!.toDouble())
                    }
                }
                SORT_INCREASE_DESC -> {
                    priceDataOrigin?.sortedWith { p0: CoinPriceInfoBean, p1: CoinPriceInfoBean ->
                        p0.increase.compareTo(p1.increase)
                    }?.reversed()
                }
                SORT_INCREASE_ASC -> {
                    priceDataOrigin?.sortedWith { p0: CoinPriceInfoBean, p1: CoinPriceInfoBean -> p0.increase.compareTo(p1.increase) }
                }
                else -> {
                    priceDataOrigin
                }
            }
            // postValue hands the list to observers on the main thread; a null list throws here
            // and is swallowed.
            priceData.postValue(priceDataOrigin!!)
            putToCache()
        }

    }


    fun getCoinPriceFormat(coinName: String, balance: String): String {
        return "$ ${getCoinPrice(coinName, balance)}"
    }

    fun getCoinPrice(coinName: String, balance: String): String {
        // A name containing USDT returns the balance unchanged, as one USDT counts as one dollar.
        if (TextUtils.isEmpty(coinName)) return "0"
        return if (coinName.contains("USDT", true)) {
            balance
        } else {
            // Matches case-insensitively on either "BTC" or "BTC-USD"; an unknown coin prices at
            // "0", giving "0.00".
            val find = priceDataOrigin?.find {
                it.coinName.equals(coinName, true) || it.coinName.equals(
                    "$coinName-USD", true
                )
            }
            val price = find?.usdPrice ?: "0"
            // For example, price "1834.567" times balance "0.5" is 917.2835, truncated to
            // "917.28".
            return BigDecimal(price).multiply(BigDecimal(balance))
                .setScale(2, RoundingMode.DOWN).toString()
        }
    }

    fun getEthPrice(): String {
        // Needs an exact, case-sensitive "ETH-USD" name and gives an empty string when there is
        // none.
        return priceDataOrigin?.find { it.coinName == ETH_ID }?.usdPrice ?: ""
    }

    fun getBtcPrice(): String {
        return priceDataOrigin?.find { it.coinName == BTC_ID }?.usdPrice ?: ""
    }


    /**
     * 停止请求: cancels the pending delay or the fetch in flight, which then schedules no other.
     */
    fun stopReq() {
        delayJob?.cancel()
    }

    /**
     * 延迟请求，20s
     */
    private fun startDelayJob() {
        delayJob = MyApp.appScope.launch {
            delay(refreshInterval)
            reqData()
        }
    }

    fun sortPrice(sortFlag: Int) {
        // Re-selecting the current order does no work; otherwise the sort runs at once on the
        // current list, without a new fetch.
        if (sortFlag == this.sortFlag) return
        this.sortFlag = sortFlag
        //重新排序
        MyApp.appScope.safeLauncher({
            sortListAndNotify()
        })
    }

    fun init() {
        getFromCache()
    }

    private fun putToCache() {
        priceDataOrigin?.let {
            SpUtils.put(CACHE_KEY, Gson().toJson(it))
        }
    }

    private fun getFromCache() {
        val cache = SpUtils.get(CACHE_KEY, "")
        if (cache.isEmpty()) return
        val type = object : TypeToken<List<CoinPriceInfoBean>>() {}.type
        val data: List<CoinPriceInfoBean>? = Gson().fromJson(cache, type)
        // Only fills the lookup list; nothing is posted to priceData until the next sort.
        priceDataOrigin = data

    }

    companion object {
        const val SORT_NORMAL = 0
        const val SORT_PRICE_DESC = 1
        const val SORT_PRICE_ASC = 2
        const val SORT_INCREASE_DESC = 3
        const val SORT_INCREASE_ASC = 4

        private const val ETH_ID = "ETH-USD"
        private const val BTC_ID = "BTC-USD"

        private const val CACHE_KEY = "KEY"
    }
}
