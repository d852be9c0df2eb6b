/*
 * Gson maps a config JSON object here, and @SerializedName binds capitalised keys such as
 * BTCProvider to lower-case field names.
 */
package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName

data class SysConfig(
    @SerializedName("articles")
    var articles: String?,
    @SerializedName("BTCProvider")
    var bTCProvider: String?,
    @SerializedName("ETHProvider")
    var eTHProvider: String?,
    @SerializedName("MockFunctionPassword")
    var mockFunctionPassword: String?,
    @SerializedName("status")
    var status: Boolean?
)
