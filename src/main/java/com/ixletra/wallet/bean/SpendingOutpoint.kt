/*
 * Gson maps each spending_outpoints entry inside PrevOut to an n and tx_index pair.
 */
package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName

data class SpendingOutpoint(
    @SerializedName("n")
    var n: Int?,
    @SerializedName("tx_index")
    var txIndex: Long?
)
