/*
 * Holds one transaction input that Gson reads from JSON keys such as prev_out. All five fields are
 * nullable.
 */
package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName

data class Input(
    @SerializedName("index")
    var index: Int?,
    @SerializedName("prev_out")
    var prevOut: PrevOut?,
    @SerializedName("script")
    var script: String?,
    @SerializedName("sequence")
    var sequence: Long?,
    @SerializedName("witness")
    var witness: String?
)
