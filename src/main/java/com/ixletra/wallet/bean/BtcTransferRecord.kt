/*
 * Holds one Bitcoin transaction as read by Gson, including its lists of Input and Out entries.
 */
package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave even non-null fields such as hash
 * null at run time.
 */
data class BtcTransferRecord(
    @SerializedName("block_height")
    var blockHeight: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("fee")
    var fee: Int?,
    @SerializedName("hash")
    var hash: String,
    @SerializedName("inputs")
    var inputs: List<Input>?,
    @SerializedName("out")
    var out: List<Out>?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("time")
    var time: Long,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("weight")
    var weight: Int?
)
