/*
 * Holds an address summary that Gson parses from JSON, binding each property to a snake_case key.
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys missing
 * from the JSON keep these defaults, while an explicit JSON null still becomes null.
 */
package com.ixletra.wallet.bean.db

import com.google.gson.annotations.SerializedName

data class BtcUxtoResult(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("balance")
    var balance: Long? = 0,
    @SerializedName("final_balance")
    var finalBalance: Long? = 0,
    @SerializedName("final_n_tx")
    var finalNTx: Int? = 0,
    @SerializedName("n_tx")
    var nTx: Int? = 0,
    @SerializedName("total_received")
    var totalReceived: Long? = 0,
    @SerializedName("total_sent")
    var totalSent: Long? = 0,
    @SerializedName("tx_url")
    var txUrl: String? = "",
    @SerializedName("txrefs")
    var txrefs: List<Txref>? = listOf(),
    @SerializedName("unconfirmed_balance")
    var unconfirmedBalance: Long? = 0,
    @SerializedName("unconfirmed_n_tx")
    var unconfirmedNTx: Int? = 0
)
