/*
 * Holds one transaction output that Gson reads from JSON keys such as tx_index. Every field is
 * nullable, and spendingOutpoints holds untyped elements.
 */
package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName

data class Out(
    @SerializedName("addr")
    var addr: String?,
    @SerializedName("n")
    var n: Int?,
    @SerializedName("script")
    var script: String?,
    @SerializedName("spending_outpoints")
    var spendingOutpoints: List<Any?>?,
    @SerializedName("spent")
    var spent: Boolean?,
    @SerializedName("tx_index")
    var txIndex: Long?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("value")
    var value: Long?
)
