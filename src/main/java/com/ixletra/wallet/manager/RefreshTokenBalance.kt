/*
 * Copies each token, re-fetches the balance of normal tokens and saves each copy to the database;
 * other token types pass through unchanged. A token with a contract address is queried through
 * EthService, and one without uses the wallet's coin balance. The new list is published only if
 * this wallet is still the current one, then handed to countValue.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.utils.LogUtils
import com.ixletra.wallet.manager.chain.eth.EthService
import com.ixletra.wallet.manager.utils.WeiUtils
import java.math.BigDecimal
import kotlinx.coroutines.delay

/**
 * 刷新货币余额
 */
suspend fun refreshTokenBalance(list: List<TokenInfoBean>, wallet: WalletInfoBean) {
    val result = arrayListOf<TokenInfoBean>()
    list.forEach { token: TokenInfoBean ->
        val newToken = token.copy()
        if (token.tokenType == TokenInfoBean.TYPE_NORMAL) {
            // Any failure, including a null balance or decimal hitting !!, is logged and leaves this
            // token's copied balance unchanged; the loop continues.
            try {
                val tokenAddress =
                    token.contractAddress
                // A null or empty contract address means the chain's own coin.
                val balance: BigDecimal = if (!tokenAddress.isNullOrEmpty()) {
                    BigDecimal(EthService.getTokenBalance(wallet, tokenAddress)!!)
                } else {
                    WalletService.getWalletCoinBalance(wallet)
                }
                // BTC amounts are stored as returned; other chains are scaled by fromWei using the
                // token's decimal.
                newToken.balance = if (wallet.type == "BTC") {
                    balance.toString()
                } else {
                    WeiUtils.fromWei(
                        balance,
                        token.decimal!!
                    ).toString()
                }
                AppDatabase.instance.tokenDao().update(newToken)
            } catch (e: Throwable) {
                LogUtils.logE("init token", e)
            }
        }
        result.add(newToken)
    }
    // This is checked after all fetches finish, so a refresh of a background wallet never replaces
    // the visible list.
    if (WalletService.currentWallet.value?.id == wallet.id) {
        delay(500)
        WalletService.currentWalletTokenList.postValue(result)
    }

    // Runs for every wallet, current or not.
    WalletService.countValue(result)
}
