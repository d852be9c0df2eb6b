/*
 * Loads the current wallet's transfer history from the backend, turns it into local records and
 * publishes the records for one contract address in recordList. getRecord runs in viewModelScope
 * through safeLauncher and picks the ETH or BTC endpoint from WalletService.walletType. It
 * converts each item with the matching converter, keeps only records that touch the wallet,
 * reverses ETH order and then filters by contract. postValue lets the coroutine deliver the list
 * from whatever thread it runs on.
 */
package com.ixletra.wallet.page.wallet.transaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.bean.BtcTransferRecord
import com.ixletra.wallet.bean.ServiceTransferRecordBean
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncher
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.network.HttpClient

class TransferRecordViewModel : BaseViewModel() {
    val recordList = MutableLiveData<List<TransferRecordBean>>()
    /**
     * Passing "" selects plain ETH transfers, because the ETH converter stores "" as the contract
     * for non-token records. Passing a contract address selects that token's transfers, matched
     * without regard to case. Any other wallet type leaves the list empty, so an empty list is
     * posted.
     */
    fun getRecord(contractAddress: String) {

        viewModelScope.safeLauncher {
            val list = mutableListOf<TransferRecordBean>()
            val address = WalletService.currentWallet.value!!.address!!

            when (WalletService.walletType) {
                "ETH" -> {
                    HttpClient.createApi().getEthRecord(address)
                        .forEach {
                            val localBean = serviceBeanToLocal(it)
                            list.add(localBean)
                        }
                }
                "BTC" -> {
                    HttpClient.createApi().getBTCRecord(address)
                        .forEach {
                            val localBean = serviceBtcBeanToLocal(it)
                            list.add(localBean)
                        }
                }
            }


            // A record stays if the wallet is either sender or receiver. For token records,
            // toAddress is the decoded recipient, so tokens received by this wallet still match.
            // This comparison is exact, unlike the contract match below.
            val filterList = list.filter { transferRecordBean ->
                transferRecordBean.toAddress == address || transferRecordBean.fromAddress == address
            }


            // ETH records come back oldest first, so show them newest first
            val filter = filterList.let {
                if (WalletService.walletType == "ETH") it.reversed()
                else it
            }
                .filter {
                    (it.contractAddress ?: "").equals(contractAddress, true)
                }
            recordList.postValue(filter)
        }
    }

    /**
     * time is multiplied by 1000, so 1600 becomes 1600000. Only the first input's previous-output
     * address and the first output's address are used, and a missing one becomes "".
     * contractAddress is not passed, so it takes the constructor's default.
     */
    private fun serviceBtcBeanToLocal(bean: BtcTransferRecord): TransferRecordBean {
        return TransferRecordBean(
            time = bean.time * 1000,
            hash = bean.hash ,
            blockHigh = bean.blockHeight,
            fromAddress = bean.inputs?.firstOrNull()?.prevOut?.addr?:"",
            toAddress = bean.out?.firstOrNull()?.addr?:"",
            fee = "", gas = "", amount = "", tokenName = ""
        )
    }

    /**
     * For tokens, the transaction's to field is the contract, so it becomes contractAddress. That
     * is the value getRecord filters on. fee, gas, amount and tokenName are left empty.
     */
    private fun serviceBeanToLocal(bean: ServiceTransferRecordBean): TransferRecordBean {
        return TransferRecordBean(
            time = CommonUtils.utcToTimeStamp(bean.time),
            hash = bean.hash,
            blockHigh = bean.blockNumber,
            fromAddress = bean.from,
            // A token call goes to the contract; its recipient is decoded from the call data.
            toAddress = if (bean.isToken()) "0x" + bean.getTokenToAddress() else bean.to,
            fee = "", gas = "", amount = "", tokenName = "",
            contractAddress = if (bean.isToken()) bean.to else ""
        )
    }
}
