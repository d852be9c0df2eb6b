/*
 * Holds fee rates read by Gson; the Kotlin property minFee maps to the JSON key minimumFee, and
 * missing values default to 0.0.
 */
package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName

data class BtcFee(
    @SerializedName("fastestFee")
    var fastestFee: Double = 0.0,
    @SerializedName("halfHourFee")
    var halfHourFee: Double = 0.0,
    @SerializedName("hourFee")
    var hourFee: Double = 0.0,
    @SerializedName("minimumFee")
    var minFee: Double = 0.0
)
