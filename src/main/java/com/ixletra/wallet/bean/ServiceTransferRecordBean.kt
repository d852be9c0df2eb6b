package com.ixletra.wallet.bean

import com.google.gson.annotations.SerializedName
import com.ixletra.wallet.manager.utils.WeiUtils
import java.math.BigDecimal
import java.math.BigInteger

data class ServiceTransferRecordBean(
    //区块编号
    @SerializedName("blockNumber")
    var blockNumber: String = "",
    //交易创建时间
    @SerializedName("createdAt")
    var time: String = "",
    //转出地址
    @SerializedName("from")
    var from: String = "",
    //交易id
    @SerializedName("hash")
    var hash: String = "",
    //0x 描述是否为erc20
    @SerializedName("input")
    var input: String = "",
    //转入地址
    @SerializedName("to")
    var to: String = "",
    //转账金额
    @SerializedName("sendValue")
    var value: String = "",
    @SerializedName("gas")
    var gas: String? = "",
    @SerializedName("gasPrice")
    var gasPrice: String? = "",
    @SerializedName("fee")
    var fee: Int? = null,
) {


    /**
     * Any input other than exactly "0x" counts as a token transfer, even an empty string.
     */
    fun isToken() = input != "0x"

    /**
     * 从 input 中最后一段 "00000000" 起的十六进制数据解析代币转账数量
     */
    fun getTokenSendAmount(decimal: String): String {
        try {
            // Without a match this is -1, substring throws, and the catch returns "".
            val lastIndexOf = input.lastIndexOf("00000000")
            val hexAmount = input.substring(lastIndexOf, input.length);
            val bigInteger = BigInteger(hexAmount, 16)
            return WeiUtils.fromWei(BigDecimal(bigInteger), decimal).toString()
        } catch (e: Throwable) {
        }
        return ""
    }


    fun getTokenToAddress(): String {
        try {
            val indexOf = input.indexOf("000000000000000000000000")
            // Takes the text after the first 24-zero run and cuts it at the next one; without a
            // second run this throws and returns "".
            val substring = input.substring(indexOf + 24)
            return substring.substring(0, substring.indexOf("000000000000000000000000"))
        } catch (e: Throwable) {

        }
        return ""
    }


}
