/*
 * Adds a custom token for the current wallet and looks up a token's details by contract address,
 * both on IO coroutines tied to the view model's lifetime, with results handed back through
 * callbacks. addToken stores a checksummed address and then notifies WalletService.
 * queryTokenInfoByAddress checks the address first and then lets EthService fill in a fresh
 * TokenInfoBean. Both read WalletService.currentWallet with !!, so a wallet must be selected
 * before either is called.
 */
package com.ixletra.wallet.page.token

import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncherInIo
import com.ixletra.wallet.common.utils.AddressUtils
import com.ixletra.wallet.manager.AppDatabase
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.manager.chain.eth.EthService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.web3j.crypto.Keys

class AddTokenViewModel : BaseViewModel() {

    fun addToken(address: String, symbol: String, decimal: String, cb: ((Boolean) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            // This callback is only ever passed true, and it is not called at all if building or
            // inserting the row throws, because this launch has no error branch.
            val walletId = WalletService.currentWallet.value!!.id
            val newTokenInfo = TokenInfoBean(
                walletId = walletId,
                tokenName = symbol,
                contractAddress = Keys.toChecksumAddress(address),
                decimal = decimal,
                createTime = System.currentTimeMillis()
            )
            val tokenInfoDao = AppDatabase.instance.tokenDao()
            tokenInfoDao.insert(newTokenInfo)
            // This is called only after the insert returns, so anything it triggers can already
            // read the new row.
            WalletService.onTokenInsert()
            withContext(Dispatchers.Main) {
                cb.invoke(true)
            }
        }
    }

    fun queryTokenInfoByAddress(address: String, cb: (TokenInfoBean?) -> Unit) {
        viewModelScope.safeLauncherInIo({
            if (!AddressUtils.isAddress(address)) {
                // This invalid-address result reaches cb on the IO thread, unlike the ETH result
                // below, which switches to Main.
                cb.invoke(null)
                return@safeLauncherInIo
            }
            val currentWallet = WalletService.currentWallet.value!!
            // Only ETH wallets can look up token info; other types get no callback
            if (currentWallet.type == "ETH") {
                val tokenInfo = TokenInfoBean(contractAddress = Keys.toChecksumAddress(address))
                // The result of getTokenInfo is not used; cb receives the same bean object that
                // was passed in here.
                EthService.getTokenInfo(currentWallet, tokenInfo)
                withContext(Dispatchers.Main) {
                    cb.invoke(tokenInfo)
                }
            }
        }, { cb(null) })
    }

}
