/*
 * Pulls an address's ETH transaction history from the remote API and stores the plain ether
 * transfers as local records. handle allows one fetch per address per minute and starts the work
 * on the app-wide scope, so it returns at once. buildEthTransferInfo then skips hashes that are
 * already stored and any transaction that carries call data.
 */
package com.ixletra.wallet.manager.transfer

import com.ixletra.wallet.MyApp
import com.ixletra.wallet.bean.ServiceTransferRecordBean
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.manager.AppDatabase
import com.ixletra.wallet.network.HttpClient
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.web3j.utils.Convert

class EthTransferHandler : IChainTransferRecordHandler {

    /**
     * Maps each address to the epoch-millisecond time of its last accepted refresh, and is shared
     * by all handle calls on this instance.
     */
    private val refreshTimeRecorder = ConcurrentHashMap<String, Long>()

    private val jobs = ConcurrentHashMap<String, Job>()

    override fun handle(address: String) {
        //1.先判断是否在一分钟内刷新过该地址下的交易记录，如果刷新过，就放弃
        val old = refreshTimeRecorder[address] ?: 0
        // Example: with the last refresh at 100000 and a call at 150000, 90000 < 100000, so the
        // call returns; any call from 160000 on goes ahead.
        if (System.currentTimeMillis() - 60000 < old) {
            return
        }
        // The time is stamped before the fetch starts, so a failed fetch still blocks this address
        // for a minute.
        refreshTimeRecorder[address] = System.currentTimeMillis()

        val job = MyApp.appScope.launch {
            // Failures are swallowed; the next refresh retries after the interval
            runCatching {
                val records = HttpClient.createApi().getEthRecord(address)
                records.forEach {
                    buildEthTransferInfo(it, address)
                }
                AppDatabase.instance.transferRecord()
            }
        }
        // A later accepted call for the same address replaces this entry without cancelling the
        // earlier job.
        jobs[address] = job
    }

    suspend fun buildEthTransferInfo(item: ServiceTransferRecordBean, address: String) {
        val findRecord = AppDatabase.instance.transferRecord().getByHash(item.hash)
        // A hash that is already stored means the transaction was handled before, so repeated
        // fetches add no duplicates.
        if (findRecord != null) return
        val record: TransferRecordBean?

        //1.确认是否为ETH转帐
        if (item.input == "0x") {
            val now = System.currentTimeMillis()
            /**
             * The value is in wei: 1500000000000000000 wei gives "1.5". blockHigh holds blockNumber,
             * and time is the local insert time, not the chain time.
             */
            record = TransferRecordBean(
                toAddress = item.to, fromAddress = item.from, gas = "",
                fee = "", amount = Convert.fromWei(item.value, Convert.Unit.ETHER).toString(),
                tokenName = "ETH", hash = item.hash, blockHigh = item.blockNumber, time = now
            )
        } else {
            // Input other than "0x" carries call data, such as a token contract call, and is not
            // recorded here.
            record = null
        }
        if (record == null) return

        AppDatabase.instance.transferRecord().insert(record)

    }

}
