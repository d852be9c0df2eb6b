/*
 * Declares the wallet backend's REST calls as Retrofit suspend functions against the base URL that
 * HttpClient sets, with Gson turning the JSON replies into the listed beans. Path routes fill
 * {address} from the argument. The two @Url calls take a whole URL that replaces the relative
 * path, so they can reach another host. A non-2xx reply or a body Gson cannot map surfaces as an
 * exception from the suspend call.
 */
package com.ixletra.wallet.network

import com.ixletra.wallet.bean.BtcFee
import com.ixletra.wallet.bean.BtcTransferRecord
import com.ixletra.wallet.bean.CoinPriceInfoBean
import com.ixletra.wallet.bean.InfoItemBean
import com.ixletra.wallet.bean.ServiceTransferRecordBean
import com.ixletra.wallet.bean.SysConfig
import com.ixletra.wallet.bean.db.BtcUxtoResult
import java.math.BigDecimal
import java.math.BigInteger
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface Apis {
    @GET("config")
    suspend fun getSysConfig(): SysConfig?

    @GET("market")
    suspend fun getMarketInfo(): List<CoinPriceInfoBean>?

    @GET
    suspend fun getInfo(@Url articles: String): List<InfoItemBean>

    /** In BTC. */
    @GET("btc/balance/{address}")
    suspend fun getBtcBalance(@Path("address") address: String): BigDecimal

    /**
     * Unit return: the backend only has to answer with success, and the body is not read.
     */
    @POST("btc/address/{address}")
    suspend fun addBtcAddress(@Path("address") address: String)

    @POST("eth/address/{address}")
    suspend fun addEthAddress(@Path("address") address: String)

    @GET("eth/records/{address}")
    suspend fun getEthRecord(@Path("address") address: String): List<ServiceTransferRecordBean>

    @GET("btc/records/{address}")
    suspend fun getBTCRecord(@Path("address") address: String): List<BtcTransferRecord>

    @GET("btc/fee")
    suspend fun getBtcFee(): BtcFee

    /** Gas limit by upper-case token name. */
    @GET("eth/tokenfee")
    suspend fun getEthTokenFee(): Map<String, Number>

    /**
     * Gson reads the body straight into a BigInteger, so the backend must answer with a bare
     * number rather than an object.
     */
    @GET("eth/nonce/{address}")
    suspend fun getNonce(@Path("address") address: String): BigInteger

    /** Unspent outputs of an address, at a full URL. */
    @GET
    suspend fun getBtcUtxo(@Url url: String): BtcUxtoResult

    /** Body {"tx_hex": signed raw transaction}. */
    @POST("btc/tx")
    suspend fun sendBtcTransTx(@Body body: HashMap<String, String>): Any
}
