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
     * 从 input 解析代币转账数量: transfer(address,uint256) 的调用数据是 4 字节的方法选择器, 一个末 20 字节
     * 为收款地址的 32 字节字, 再一个 32 字节字为数量
     */
    fun getTokenSendAmount(decimal: String): String {
        try {
            // Call data too short to hold the amount word throws, and the catch returns "".
            val hexAmount = input.removePrefix("0x").substring(72, 136)
            val bigInteger = BigInteger(hexAmount, 16)
            return WeiUtils.fromWei(BigDecimal(bigInteger), decimal).toString()
        } catch (e: Throwable) {
        }
        return ""
    }


    fun getTokenToAddress(): String {
        try {
            // The last 40 hex digits of the word after the selector; shorter call data throws and
            // returns "".
            return input.removePrefix("0x").substring(32, 72)
        } catch (e: Throwable) {

        }
        return ""
    }


}
