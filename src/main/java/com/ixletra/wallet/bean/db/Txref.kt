/*
 * Maps one transaction reference from JSON with Gson, using the snake_case keys. Every parameter
 * has a default, so Kotlin also gives the class a no-arg constructor; keys missing from the JSON
 * keep these defaults, while an explicit JSON null sets null.
 */
package com.ixletra.wallet.bean.db

import com.google.gson.annotations.SerializedName

data class Txref(

    @SerializedName("block_height")
    var blockHeight: Int? = 0,

    @SerializedName("confirmations")
    var confirmations: Int? = 0,

    @SerializedName("confirmed")
    var confirmed: String? = "",

    @SerializedName("double_spend")
    var doubleSpend: Boolean? = false,

    @SerializedName("ref_balance")
    var refBalance: Long? = 0,

    @SerializedName("script")
    var script: String? = "",

    @SerializedName("spent")
    var spent: Boolean? = false,

    @SerializedName("tx_hash")
    var txHash: String? = "",

    @SerializedName("tx_input_n")
    var txInputN: Int? = 0,

    @SerializedName("tx_output_n")
    var txOutputN: Int? = 0,

    @SerializedName("value")
    var value: Long? = 0
) {
}
