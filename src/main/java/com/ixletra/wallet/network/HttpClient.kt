/*
 * Holds one process-wide OkHttp client and Retrofit instance. The URLs come from system
 * properties, with local defaults, and are read once when the object first loads. Each createApi
 * call returns a new proxy over the same client, and web3j defers to Web3Utils.
 */
package com.ixletra.wallet.network

import com.ixletra.wallet.web3.Web3Utils
import okhttp3.OkHttpClient
import org.web3j.protocol.Web3j
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpClient {
    /**
     * The backend and the Ethereum node; both default to this machine.
     */
    val serverUrl: String = System.getProperty("wallet.server.url") ?: "http://127.0.0.1:18080/"
    val nodeUrl: String = System.getProperty("wallet.node.url") ?: "http://127.0.0.1:18545"

    val okhttpClient: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Retrofit rejects a base URL without a trailing slash, so a wallet.server.url override must
     * end in one.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .client(okhttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun createApi(): Apis = retrofit.create(Apis::class.java)

    val web3j: Web3j
        get() = Web3Utils.getWeb3j()
}
