/*
 * Keeps the app's wallet state in memory and in LiveData for the screens. loadWallets reads every
 * stored wallet, groups the wallets by chain type into walletMap and picks the current one.
 * updateCurrentWallet then posts that wallet, loads its tokens and starts a background balance
 * refresh. Creating or deleting a wallet ends by reloading this state from the database, and only
 * one balance refresh job runs at a time.
 */
package com.ixletra.wallet.manager

import androidx.lifecycle.MutableLiveData
import com.ixletra.wallet.MyApp
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.CoinTypeBean
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.ConstantValues
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.utils.LogUtils
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.chain.eth.EthService
import com.ixletra.wallet.manager.token.TokenCreateHelper
import com.ixletra.wallet.web3.Web3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.crypto.MnemonicCode
import org.web3j.protocol.core.DefaultBlockParameterName
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom

/**
 * The app's wallet state: the stored wallets by chain, the current wallet, its tokens and balance.
 */
object WalletService {
    /**
     * Set from background threads with postValue, so a read of value right after a post can still
     * return the old wallet.
     */
    val currentWallet = MutableLiveData<WalletInfoBean>()
    /**
     * Total as text with two decimals; "0.00" when there is no wallet.
     */
    val walletBalance = MutableLiveData<String>()
    val currentWalletTokenList = MutableLiveData<List<TokenInfoBean>>()

    /** Stored wallets keyed by type ("ETH", "BTC"). */
    val walletMap = linkedMapOf<String, List<WalletInfoBean>>()

    val walletType: String?
        get() = currentWallet.value?.type

    val walletChainName: String
        get() = walletType ?: ""

    val isFakeWallet: Boolean
        get() = currentWallet.value?.isFakeMode == true

    fun init() {
        // Runs on IO in the app scope; any failure is only logged, and the previous state stays in
        // place.
        MyApp.appScope.launch(Dispatchers.IO) {
            try {
                loadWallets()
            } catch (e: Throwable) {
                LogUtils.logE("init wallet", e)
            }
        }
    }

    private suspend fun loadWallets() {
        val wallets = WalletDaoUtils.loadAll()
        val beans = wallets.map { local ->
            WalletInfoBean.fromLocalWallet(local).apply { isCurrent = local.isCurrent }
        }
        // Cleared first so a chain whose last wallet was deleted drops out of the map.
        walletMap.clear()
        walletMap.putAll(beans.groupBy { it.type })
        // Prefers the row flagged current. If none is flagged, the first row is used and its bean
        // is marked current below; for example, with rows A and B both unflagged, A becomes
        // current.
        val current = beans.firstOrNull { it.isCurrent } ?: beans.firstOrNull()
        if (current == null) {
            currentWallet.postValue(null)
            currentWalletTokenList.postValue(emptyList())
            walletBalance.postValue("0.00")
        } else {
            current.isCurrent = true
            updateCurrentWallet(current)
        }
    }

    suspend fun updateCurrentWalletAddress(address: String?) {
        WalletDaoUtils.loadAll().firstOrNull { it.address == address }?.let {
            // Only flags the row in the database; an unknown address changes nothing, and the
            // LiveData is not updated here.
            WalletDaoUtils.updateCurrent(it.id)
        }
    }

    suspend fun updateCurrentWallet(wallet: WalletInfoBean) {
        currentWallet.postValue(wallet)
        val tokens = AppDatabase.instance.tokenDao().load(wallet.id)
        currentWalletTokenList.postValue(tokens)
        // The wallet is passed in rather than read from currentWallet, whose posted value may not
        // have landed yet. The tokens just loaded are reused instead of being queried again.
        refresh(wallet) { tokens }
    }

    fun refreshTokenBalance() {
        val wallet = currentWallet.value ?: return
        // Nothing happens when there is no current wallet; the tokens are read afresh inside the
        // job.
        refresh(wallet) { AppDatabase.instance.tokenDao().load(wallet.id) }
    }

    private var refreshJob: Job? = null

    /** A newer refresh cancels one still running, so an older token list is never posted over a newer one. */
    @Synchronized
    private fun refresh(wallet: WalletInfoBean, tokens: suspend () -> List<TokenInfoBean>) {
        // Cancellation is cooperative: the older job stops at its next suspension point.
        refreshJob?.cancel()
        refreshJob = MyApp.appScope.launch(Dispatchers.IO) {
            // Fully qualified to call the package-level function of the same name, not this
            // object's refreshTokenBalance.
            com.ixletra.wallet.manager.refreshTokenBalance(tokens(), wallet)
        }
    }

    suspend fun getWalletCoinBalance(wallet: WalletInfoBean): BigDecimal {
        return if (wallet.type == ConstantValues.BTC) {
            // Throws if a BTC wallet has no address; every other type is asked through web3j,
            // which returns the balance in wei.
            BtcService.getBalance(wallet.address!!)
        } else {
            Web3Utils.getWeb3j().ethGetBalance(wallet.address, DefaultBlockParameterName.LATEST).send().balance.toBigDecimal()
        }
    }

    fun countValue(list: List<TokenInfoBean>) {
        val total = list.fold(BigDecimal.ZERO) { sum, token ->
            sum + BigDecimal(GlobalManager.coinPriceManager.getCoinPrice(token.tokenName ?: "", token.balance))
        }
        // Rounds toward zero: a total of 12.349 shows as "12.34".
        walletBalance.postValue(total.setScale(2, RoundingMode.DOWN).toString())
    }

    suspend fun onTokenInsert() {
        currentWallet.value?.let { updateCurrentWallet(it) }
    }

    fun deleteToken(token: TokenInfoBean) {
        MyApp.appScope.launch(Dispatchers.IO) {
            AppDatabase.instance.tokenDao().delete(token)
            onTokenInsert()
        }
    }

    fun hasAddToken(token: TokenInfoBean): Boolean {
        // Contract addresses match ignoring case; the result is false when the list has not
        // loaded.
        return currentWalletTokenList.value?.any { it.contractAddress.equals(token.contractAddress, true) } == true
    }

    suspend fun deleteWallet(wallet: WalletInfoBean): Boolean {
        val tokenDao = AppDatabase.instance.tokenDao()
        // The tokens go first, then the wallet row; if that row was current, another is chosen
        // before the state is reloaded. Failures propagate, so a result of true only means every
        // step finished.
        tokenDao.delete(*tokenDao.load(wallet.id).toTypedArray())
        WalletDaoUtils.walletDao.deleteByKey(wallet.id)
        if (WalletDaoUtils.loadAll().none { it.isCurrent }) WalletDaoUtils.setCurrentAfterDelete()
        loadWallets()
        return true
    }

    fun updateWalletName(wallet: WalletInfoBean) {
        MyApp.appScope.launch(Dispatchers.IO) { com.ixletra.wallet.manager.updateWalletName(wallet) }
    }

    fun switchWallet(wallet: WalletInfoBean) {
        MyApp.appScope.launch(Dispatchers.IO) { com.ixletra.wallet.manager.switchWallet(wallet) }
    }

    fun generateMnemonic(data: TempWalletInfoBean): ArrayList<MnemonicWrapper> {
        // 128 bits of random entropy, which bitcoinj turns into a 12-word mnemonic.
        val entropy = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return MnemonicCode.INSTANCE.toMnemonic(entropy).mapTo(ArrayList()) { MnemonicWrapper(it) }
    }

    /**
     * Stores the wallet from the mnemonic or, when key is set, the private key, and makes it
     * current; null when it can't be made or that chain already holds it.
     */
    suspend fun createWallet(data: TempWalletInfoBean): WalletInfoBean? = withContext(Dispatchers.IO) {
        try {
            // This type is built by HdWalletService, and the result is whatever loadWallets then
            // makes current.
            if (data.walletType == ConstantValues.ID_) {
                HdWalletService.createHdWallet(data)
                loadWallets()
                return@withContext currentWallet.value
            }
            val byKey = !data.key.isNullOrEmpty()
            val local: LocalWallet = when {
                data.walletType == ConstantValues.BTC && byKey -> BtcService.createWalletByPrivateKey(data)
                data.walletType == ConstantValues.BTC -> BtcService.createWalletByMnemonicCode(data)
                byKey -> EthService.createWalletByPrivateKey(data)
                else -> EthService.createWalletByMnemonicCode(data)
            } ?: return@withContext null
            val walletDao = WalletDaoUtils.walletDao
            // The duplicate check matches on the private key for key imports and on the mnemonic
            // otherwise, within the same chain type.
            val same = if (byKey) walletDao.selectWalletFromTypeAndKey(local.type, local.privateKey!!)
            else walletDao.selectWalletFromTypeAndCode(local.type, local.mnemonic!!)
            if (same.isNotEmpty()) return@withContext null
            // Each new wallet gets its chain's coin as a first token, with 8 decimals for BTC and
            // 18 for ETH, and its address is registered with that chain's service.
            val id = WalletDaoUtils.insertNewWallet(local)
            if (local.type == ConstantValues.BTC) {
                TokenCreateHelper.createToken(id, ConstantValues.BTC, "", "8")
                BtcService.registerWalletToService(local.address)
            } else {
                TokenCreateHelper.createToken(id, ConstantValues.ETH, "", "18")
                EthService.registerWalletToService(local.address)
            }
            loadWallets()
            walletMap[local.type]?.firstOrNull { it.id == id }
        } catch (e: Throwable) {
            LogUtils.logE("create wallet", e)
            null
        }
    }

    fun getCoinTypeList(): List<CoinTypeBean?> {
        val type = walletType ?: ConstantValues.ETH
        return listOf(
            CoinTypeBean(R.string.chain_eth, ConstantValues.ETH, R.drawable.ic_eth, type != ConstantValues.BTC),
            CoinTypeBean(R.string.chain_btc, ConstantValues.BTC, R.drawable.ic_btc, type == ConstantValues.BTC)
        )
    }

    fun getWalletList(type: String): List<WalletInfoBean?>? = walletMap[type]

    suspend fun getGas(): BigDecimal = EthService.getGas().toBigDecimal()
}
