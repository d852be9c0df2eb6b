/*
 * Backs the transfer screen for the current wallet: it builds fee choices and sends BTC, ether or
 * token transfers. On creation it picks a token and loads the coin price. Then, by wallet type, it
 * fetches BTC fee rates or the ETH gas price and posts four fee options to feeList, and
 * updateCurrentToken repeats this for a newly chosen token. The two transfer methods run on the IO
 * dispatcher, convert the amount, send through the chain services, store a TransferRecordBean in
 * the local database and report back through a callback on the main thread. Every path reads
 * currentWallet, so WalletService must hold a wallet before this model is created.
 */
package com.ixletra.wallet.page.wallet.transaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.GasSettings
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncherInIo
import com.ixletra.wallet.manager.AppDatabase
import com.ixletra.wallet.manager.BtcService
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.manager.chain.eth.EthService
import com.ixletra.wallet.manager.chain.eth.EthServiceJava
import com.ixletra.wallet.network.HttpClient
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.web3j.utils.Convert

/**
 * state carries the screen's arguments; only contractAddress is read from it.
 */
class TransferViewModel(private val state: SavedStateHandle) : BaseViewModel() {
    /**
     * Price of the wallet's coin; it is 0.0 until initWalletCoinPrice runs, and also when the
     * price is missing or unparsable. Each fee item copies it.
     */
    var coinPrice: Double = 0.0

    /**
     * Smallest accepted BTC fee, in BTC, set from the fee service's minFee; it is null until
     * initBtcFeeList returns.
     */
    private var minFee: BigDecimal? = null


    val feeList = MutableLiveData<List<TransferCoinFragment.FeeItem>>()

    val btcMinFeeDouble = 0.0000013

    val btcBytesValue = MutableLiveData(124)

    val gasLimitValue = MutableLiveData(BigInteger.valueOf(21000))


    /**
     * One satoshi in BTC; fee rates from the service are multiplied by it, so a rate of 20 becomes
     * 0.0000002.
     */
    val btcMinFee = BigDecimal(1e-8)
    val currentToken = MutableLiveData<TokenInfoBean>()

    val currentWallet: WalletInfoBean
        get() = WalletService.currentWallet.value!!

    init {
        initCurrentToken()
    }

    private fun initCurrentToken() {
        // The token whose page opened the transfer (its contractAddress argument), else the first.
        val list = WalletService.currentWalletTokenList.value
        val tokenInfoBean = list?.firstOrNull { it.contractAddress == state.get<String>("contractAddress") } ?: list?.firstOrNull()
        // Native coin entries have an empty contractAddress, so they reach initFee as null and get
        // the 21000 gas limit.
        initFee(tokenInfoBean?.takeIf { !it.contractAddress.isNullOrEmpty() })
        if (tokenInfoBean != null) {
            currentToken.postValue(tokenInfoBean!!)
        }

    }

    private fun initWalletCoinPrice() {
        val coinPrice = when (currentWallet.type) {
            "ETH" -> {
                GlobalManager.coinPriceManager.getEthPrice()
            }
            "BTC" -> {
                GlobalManager.coinPriceManager.getBtcPrice()
            }
            else -> null
        }
        // Unknown wallet types and prices that don't parse as numbers both leave 0.0.
        this@TransferViewModel.coinPrice = coinPrice?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Returns true only when fee is strictly below the loaded minimum, e.g. 0.000001 against
     * 0.000002; an equal fee, or a minimum not yet loaded, returns false.
     */
    fun checkBtcFee(fee: BigDecimal): Boolean {
        if (minFee != null) {
            val i = fee.compareTo(minFee!!)
            return i == -1
        } else {
            return false
        }

    }

    private fun initBtcFeeList() {
        viewModelScope.safeLauncherInIo {
            val btcFee = api.getBtcFee()
            val hourFee = btcFee.hourFee.toInt()
            val halfHourFee = btcFee.halfHourFee.toInt()
            val fastestFee = btcFee.fastestFee.toInt()
            // Scaled like the rates: a minFee of 2 gives 0.00000002 BTC.
            minFee = BigDecimal.valueOf(btcFee.minFee.toInt().toLong())
                .multiply(btcMinFee)
            val balance = BigDecimal.valueOf(0)
            // The order is slow, recommended (preselected), fast, then a zeroed entry built like
            // customFeeItem in the ETH list; each item also keeps the raw rate as its fifth
            // argument.
            val minFeeList = arrayListOf<TransferCoinFragment.FeeItem>(
                TransferCoinFragment.FeeItem(
                    R.string.slow,
                    coinPrice,
                    BigDecimal(hourFee).multiply(
                        btcMinFee
                    ),
                    balance,
                    hourFee,
                    "BTC", "约60分钟"
                ),
                TransferCoinFragment.FeeItem(
                    R.string.recommend,
                    coinPrice,
                    BigDecimal(halfHourFee).multiply(
                        btcMinFee
                    ),
                    balance,
                    halfHourFee,
                    "BTC", "约30分钟",
                    isSelect = true
                ),
                TransferCoinFragment.FeeItem(
                    R.string.fast,
                    coinPrice,
                    BigDecimal(fastestFee).multiply(
                        btcMinFee
                    ),
                    balance,
                    fastestFee,
                    "BTC", "约10分钟"
                ),
                TransferCoinFragment.FeeItem(
                    R.string.slow, 0.0, BigDecimal("0"), BigDecimal("0"), 0, "",
                    "约3秒",
                    true
                )
            )
            // postValue because this runs off the main thread; observers get the list on the main
            // thread.
            feeList.postValue(minFeeList)
        }
    }

    private fun initFee(tokenInfoBean: TokenInfoBean?) {
        viewModelScope.safeLauncherInIo {
            // Runs before the branch so that coinPrice is set when the fee items copy it.
            initWalletCoinPrice()
            // Other wallet types never post a fee list.
            when (currentWallet.type) {
                "BTC" -> {
                    initBtcFeeList()
                }
                "ETH" -> {
                    initEthFeeList(tokenInfoBean)
                }
            }
        }
    }

    private fun initEthFeeList(tokenInfoBean: TokenInfoBean?) {
        viewModelScope.safeLauncherInIo {
            val gas = WalletService.getGas()
            var gasLimit: BigInteger = BigInteger.valueOf(21000);
            // A null token means the native coin.
            if (tokenInfoBean == null) {
                gasLimit = BigInteger.valueOf(21000);
            } else {
                val api = HttpClient.createApi()
                val tokenFee = api.getEthTokenFee()
                // The fee table is keyed by upper-cased token name; a token absent from the table
                // falls back to 21000.
                val tokenGasLimit = tokenFee.get(tokenInfoBean.tokenName?.uppercase() ?: "")
                tokenGasLimit?.apply {
                    gasLimit = BigInteger.valueOf(this.toLong())
                } ?: run {
                    gasLimit = BigInteger.valueOf(21000);
                }
            }

            // gas is a price in gwei: 20 gwei × 21000 = 420000 gwei, which toWei and fromWei turn
            // into 0.00042 ETH.
            val gasCountWei = Convert.toWei(
                gas.multiply(
                    BigDecimal(
                        gasLimit
                    )
                ), Convert.Unit.GWEI
            )
            val gasCount =
                Convert.fromWei(gasCountWei, Convert.Unit.ETHER)

            // Slow and fast scale both the fee and the gas price, by 0.9 and 1.1: 0.000378 and
            // 0.000462 ETH in the example above.
            val slowFeeItem =
                TransferCoinFragment.FeeItem(
                    R.string.slow,
                    coinPrice,
                    gasCount.multiply(BigDecimal("0.9")),
                    gas.multiply(BigDecimal("0.9")),
                    0,
                    "ETH", "约3秒"
                )
            val recommendFeeItem = TransferCoinFragment.FeeItem(
                R.string.recommend, coinPrice, gasCount, gas, 0,
                "ETH",
                "约3秒",
                isSelect = true
            )
            val fastFeeItem = TransferCoinFragment.FeeItem(
                R.string.fast,
                coinPrice,
                gasCount.multiply(BigDecimal("1.1")),
                gas.multiply(BigDecimal("1.1")),
                0,
                "ETH", "约3秒"
            )
            val customFeeItem = TransferCoinFragment.FeeItem(
                R.string.slow,
                0.0,
                BigDecimal("0"),
                BigDecimal("0"),
                0,
                "",
                "约3秒",
                true
            )
            val list = arrayListOf(slowFeeItem, recommendFeeItem, fastFeeItem, customFeeItem)
            // Every item, the custom one included, carries the same gas limit.
            list.forEach {
                it.gasLimit = gasLimit
            }
            feeList.postValue(list)
        }
    }

    fun getWalletCoinUnit(): String {
        return when (currentWallet.type) {
            "ETH" -> {
                "ETH"
            }
            "BTC" -> {
                "BTC"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * ETH price times balance, cut to four decimals: 2000.5 × 0.12345 = 246.961725 gives 246.9617.
     * A missing price gives zero, as do BTC and other types.
     */
    fun getPrice(balance: BigDecimal): BigDecimal {
        when (currentWallet.type) {
            "ETH" -> {
                return (GlobalManager.coinPriceManager.getEthPrice().toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    .multiply(balance)
                    .setScale(4, RoundingMode.DOWN)

            }
            "BTC" -> {
                return BigDecimal.valueOf(0)
            }
            else -> {
                return BigDecimal.valueOf(0)
            }
        }
    }

    /**
     * Same gwei-to-ether conversion as initEthFeeList, for a price and limit given by the caller:
     * 30 gwei × 60000 gives 0.0018 ETH.
     */
    fun getGas(gwei: BigDecimal, gasLimit: BigDecimal): BigDecimal {
        when (currentWallet.type) {
            "ETH" -> {
                return Convert.fromWei(
                    Convert.toWei(
                        gwei.multiply(
                            gasLimit
                        ), Convert.Unit.GWEI
                    ), Convert.Unit.ETHER
                )
            }
            "BTC" -> {
                return BigDecimal.valueOf(0)
            }
            else -> {
                return BigDecimal.valueOf(0)
            }
        }
    }

    fun startTransferBtc(
        toAddress: String,
        amount: String,
        fee: BigDecimal,
        cb: (TransferRecordBean?, String?) -> Unit
    ) {
        viewModelScope.safeLauncherInIo({
            // The fee in satoshis: 0.0000226 BTC × 100000000 = 2260.
            // toLong drops any fraction of a satoshi.
            val feeSatoshis = fee.multiply(BigDecimal.valueOf(10000_0000)).toLong()
            // Same scaling for the amount; a non-numeric amount makes BigDecimal throw before
            // anything is sent.
            val amountSatoshis = (BigDecimal(amount)
                .multiply(BigDecimal.valueOf(10000_0000)).toLong())
            // Address registration runs in its own coroutine and is not awaited, so the transfer
            // goes ahead without it.
            viewModelScope.safeLauncherInIo {
                val apis = HttpClient.createApi()
                apis.addBtcAddress(currentWallet.address!!)
            }
            BtcService.transfer(currentWallet, amountSatoshis, toAddress, feeSatoshis)
            // The result of transfer isn't read, so hash, fee and block stay empty in the stored
            // record.
            val transferRecordBean = TransferRecordBean(
                time = System.currentTimeMillis(),
                toAddress = toAddress,
                fromAddress = currentWallet.address!!,
                gas = "",
                fee = "",
                amount = amount,
                tokenName = "BTC",
                hash = "",
                blockHigh = "",
                contractAddress = ""
            )
            val transferRecord = AppDatabase.instance.transferRecord()
            transferRecord.insert(transferRecordBean)
            // The callback runs on the main thread with the saved record and no error.
            withContext(Dispatchers.Main) {
                cb(transferRecordBean, null)
            }
        }, {
            // On failure the callback gets a null record and the exception message.
            viewModelScope.launch {
                cb(null, it.message)
            }

        })
    }

    fun startTransferEth(
        toAddress: String,
        count: String,
        gas: GasSettings,
        cb: (Boolean?, String?) -> Unit
    ) {
        viewModelScope.safeLauncherInIo({
            var transactionHash = ""
            var error = ""
            // Throws if no token has been set yet.
            val tokenInfoBean = currentToken.value!!
            // The nonce is fetched once, before either send path, and passed to it.
            val nonce = getNonce()
            viewModelScope.safeLauncherInIo {
                val apis = HttpClient.createApi()
                apis.addEthAddress(currentWallet.address!!)
            }

            var blockNum = ""
            // Block height at send time, stored as blockHigh; it is empty when unavailable.
            blockNum = EthService.getBlockNumber() ?: ""
            // An empty contract address means a plain ether transfer; otherwise a signed token
            // transaction is sent.
            if (tokenInfoBean.contractAddress.isNullOrEmpty()) {
                val transaction = EthService.sendEthTransaction(
                    currentWallet,
                    gas,
                    toAddress,
                    count,
                    nonce
                )
                transaction?.apply {
                    if (this.hasError())
                        // A node error keeps its message; the hash may still be empty.
                        error = this.error?.message ?: ""
                }
                transactionHash = transaction?.transactionHash ?: ""

            } else {
                val transaction = EthServiceJava.signTokenTransaction(
                    currentWallet,
                    toAddress, tokenInfoBean, count, gas, nonce
                )
                transaction?.apply {
                    if (this.hasError())
                        error = this.error?.message ?: ""
                }
                transactionHash = transaction.transactionHash ?: ""
            }
            // A record is stored only for a transaction that returned a hash, and only if
            // buildEthTransferInfo can read it back.
            if (transactionHash.isNotEmpty()) {
                buildEthTransferInfo(
                    transactionHash, tokenInfoBean, blockNum, count, toAddress
                )
            }
            withContext(Dispatchers.Main) {
                // Success means a hash came back; error is an empty string when the node reported
                // none.
                cb(transactionHash != "", error)
            }


        }, { e ->
            MainScope().launch {
                // Any exception reports false with no message.
                cb(false,null)
            }
        })
    }

    private suspend fun buildEthTransferInfo(
        transactionHash: String,
        tokenInfoBean: TokenInfoBean,
        blockNum: String,
        count: String,
        toAddress: String
    ): TransferRecordBean? {
        // Any exception, or a transfer that can't be found, yields null and stores nothing.
        return runCatching {
            val transferInfo = EthService.getTransferInfo(transactionHash)
            if (transferInfo == null) {
                return@runCatching null
            }
            // fee holds the transaction's gas price and gas its gas value, both as strings.
            val transferRecordBean = TransferRecordBean(
                time = System.currentTimeMillis(),
                // A token call goes to the contract; its recipient is the address sent to.
                toAddress = if (tokenInfoBean.contractAddress.isNullOrEmpty()) transferInfo.to else toAddress,
                fromAddress = currentWallet.address!!,
                amount = count,
                tokenName = tokenInfoBean.tokenName ?: "",
                fee = transferInfo.gasPrice.toString(),
                gas = transferInfo.gas.toString(),
                hash = transactionHash,
                blockHigh = blockNum,
                contractAddress = tokenInfoBean.contractAddress
            )
            val transferRecord =
                AppDatabase.instance.transferRecord()
            transferRecord.insert(transferRecordBean)
            transferRecordBean
        }.getOrNull()
    }

    private suspend fun getNonce(): BigInteger {
        // Throws if the wallet has no address.
        return api.getNonce(currentWallet.address!!)
    }

    /**
     * Must run on the main thread since it sets value directly; the fee list is rebuilt for the
     * new token.
     */
    fun updateCurrentToken(token: TokenInfoBean) {
        currentToken.value = token
        initFee(token)
    }
}
