/*
 * Loads the transfer history of the current wallet for one token and publishes it as three live
 * lists: all records, incoming records and outgoing records. getRecord picks the ETH or BTC
 * endpoint from WalletService.walletType and converts each server record with the matching mapper.
 * It then keeps only records that touch the wallet's address and match the token's contract
 * address, and posts the results from the IO coroutine. The mappers turn hex wei or satoshi values
 * into plain decimal strings.
 */
package com.ixletra.wallet.page.token

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.bean.BtcTransferRecord
import com.ixletra.wallet.bean.ServiceTransferRecordBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncherInIo
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.manager.utils.WeiUtils
import com.ixletra.wallet.network.HttpClient
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import org.web3j.utils.Convert

class TokenDetailViewModel : BaseViewModel() {

    /**
     * Each list is replaced whole on every getRecord call; postValue is used because the update
     * runs off the main thread.
     */
    val allRecord = MutableLiveData<List<TransferRecordBean>>()
    val inRecord = MutableLiveData<List<TransferRecordBean>>()
    val outRecord = MutableLiveData<List<TransferRecordBean>>()

    fun getRecord(token: TokenInfoBean) {
        this.viewModelScope.safeLauncherInIo {
            // Both the wallet and its address are force-unwrapped, so this throws when no wallet
            // is selected or the wallet has no address.
            val wallet = WalletService.currentWallet.value!!
            val address = wallet.address!!

            val localRecordList = mutableListOf<TransferRecordBean>()
            // Any other wallet type fetches nothing, so all three lists are posted empty.
            when (WalletService.walletType) {
                "ETH" -> {
                    val recordList = HttpClient.createApi().getEthRecord(address)
                    recordList.forEach { bean ->
                        localRecordList.add(serviceBeanToLocal(bean, token, wallet))
                    }
                }
                "BTC" -> {
                    val recordList = HttpClient.createApi().getBTCRecord(address)
                    recordList.forEach { bean ->
                        localRecordList.add(serviceBtcBeanToLocal(bean, wallet))
                    }
                }

            }
            //只显示自己相关的地址
            val ownTokenRecords = localRecordList
                .filter { it.toAddress == address || it.fromAddress == address }
                .filter { it.contractAddress.equals(token.contractAddress, true) }
                .toMutableList()

            // ETH records are reversed from the order the API returns them, while BTC records keep
            // their server order.
            if (WalletService.walletType == "ETH") {
                ownTokenRecords.reverse()
            }

            allRecord.postValue(ownTokenRecords)
            // A transfer to one's own address matches both filters, so it appears in the incoming
            // and outgoing lists.
            inRecord.postValue(ownTokenRecords.filter { it.toAddress == address })
            outRecord.postValue(ownTokenRecords.filter { it.fromAddress == address })
        }
    }

    private fun serviceBtcBeanToLocal(
        bean: BtcTransferRecord,
        wallet: WalletInfoBean
    ): TransferRecordBean {
        // Multiplying by 10^-8 turns satoshi into BTC. Any fee that is null or fails to parse
        // gives an empty string.
        val divMoney = BigDecimal(0.00000001)

        val fee = runCatching {
            BigDecimal(bean.fee!!).multiply(divMoney)
                .setScale(8, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString()
        }.getOrDefault("")

        // The amount is the value of the first output, the one paid to toAddress below; change
        // and other outputs are ignored.
        val amount = bean.out?.firstOrNull()?.value?.toBigDecimal()?.multiply(divMoney)
            ?.setScale(8, RoundingMode.DOWN)
            ?.stripTrailingZeros()?.toPlainString() ?: ""

        // Server time is in seconds and the record stores milliseconds, so 1,000 s becomes
        // 1,000,000 ms.
        val time = bean.time * 1000
        val hash = bean.hash
        val toAddress = bean.out?.firstOrNull()?.addr ?: ""
        // The sender is taken from the previous output spent by the first input. Either address
        // becomes empty when the server leaves it out.
        val fromAddres = bean.inputs?.firstOrNull()?.prevOut?.addr ?: ""
        val blockNumber = bean.blockHeight
        val contract = ""

        return TransferRecordBean(
            time = time,
            toAddress = toAddress,
            fromAddress = fromAddres,
            fee = fee,
            tokenName = "BTC",
            amount = amount,
            gas = "",
            contractAddress = contract,
            hash = hash,
            blockHigh = blockNumber
        )
    }

    private fun serviceBeanToLocal(
        bean: ServiceTransferRecordBean,
        token: TokenInfoBean,
        wallet: WalletInfoBean
    ): TransferRecordBean {
        // The value is a hex string. "0x" is stripped so that BigInteger can parse it in base 16.
        val hexStr2Value = bean.value.replace("0x", "")
        var rawValue = BigInteger(hexStr2Value, 16)

        // Native coins default to 18 decimals. A token with a contract address must supply its own
        // decimal string.
        var decimals = "18"
        if (token.contractAddress.isNullOrEmpty()) {
            if (wallet.type == "BTC") {
            }
        } else {
            decimals = token.decimal!!
        }

        val divMoney = BigDecimal(0.00000001)

        val fee = runCatching {
            // A positive fee field is treated as satoshi. Otherwise the fee is worked out from gas
            // and gasPrice, and any missing or malformed field gives "".
            if (bean.fee != null && bean.fee!! > 0) {
                // Bitcoin: fee is given in satoshi
                BigDecimal(bean.fee!!).multiply(divMoney)
                    .setScale(8, RoundingMode.DOWN)
                    .stripTrailingZeros().toString()
            } else {
                // Ethereum: fee is gas * gasPrice in wei
                val gasLimit = BigInteger(bean.gas!!.replace("0x", ""), 16)
                val gasPrice = BigInteger(bean.gasPrice!!.replace("0x", ""), 16)
                // For example, gas 21000 times gasPrice 1,000,000,000 wei is 21,000,000,000,000
                // wei, which is 0.000021 ETH.
                val feeWei = gasLimit.multiply(gasPrice)
                Convert.fromWei(BigDecimal(feeWei), Convert.Unit.ETHER).toString()
            }
        }.getOrDefault("")

        var fromAddress: String
        var toAddress: String
        var amount: String
        var contractAddress = ""
        when (WalletService.walletType) {
            "ETH" -> {
                // For a token transfer the transaction's own "to" is the token contract. The real
                // recipient and amount are read from the call data, and the amount is scaled by
                // the token's decimals.
                if (bean.isToken()) {
                    toAddress = "0x" + bean.getTokenToAddress()
                    fromAddress = bean.from
                    contractAddress = bean.to
                    amount = bean.getTokenSendAmount(token.decimal!!)
                } else {
                    toAddress = bean.to
                    fromAddress = bean.from
                    // Only ETH wallets convert wei into a decimal amount. Any other wallet type
                    // shows the raw integer.
                    if (wallet.type == "ETH") {
                        amount = WeiUtils.fromWei(
                            rawValue.toBigDecimal(), decimals
                        ).toString()
                    } else {
                        amount = rawValue.toString()
                    }
                }
            }
            "BTC" -> {
                contractAddress = ""
                toAddress = bean.to
                fromAddress = bean.from
                // Here the value is read as a decimal satoshi count and scaled to BTC with 8
                // digits kept.
                amount =
                    bean.value.toBigDecimal().multiply(divMoney).setScale(8, RoundingMode.DOWN)
                        .stripTrailingZeros()
                        .toString()
            }
            else -> {
                // Unknown wallet types keep only the sender and leave the recipient and amount
                // empty.
                fromAddress = bean.from
                toAddress = ""
                amount = ""
            }
        }

        // The server time string is converted to a timestamp by CommonUtils.utcToTimeStamp.
        val time = CommonUtils.utcToTimeStamp(bean.time)
        val hash = bean.hash
        val blockNumber = bean.blockNumber
        val tokenName = token.tokenName ?: ""
        return TransferRecordBean(
            time = time,
            toAddress = toAddress,
            fromAddress = fromAddress,
            fee = fee,
            tokenName = tokenName,
            amount = amount,
            gas = "",
            contractAddress = contractAddress,
            hash = hash,
            blockHigh = blockNumber
        )
    }
}
