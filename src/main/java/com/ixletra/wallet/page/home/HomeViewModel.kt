/*
 * Hands the home screen wallet, balance and token-list LiveData obtained from WalletService,
 * forwards refresh calls to it, and filters the token list for search on an IO coroutine.
 */
package com.ixletra.wallet.page.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.common.ext.safeLauncherInIo
import com.ixletra.wallet.manager.WalletService

class HomeViewModel : BaseViewModel() {
    val walletInfo: MutableLiveData<WalletInfoBean> = WalletService.currentWallet
    val balance = WalletService.walletBalance
    val originCoinData = WalletService.currentWalletTokenList
    val tokenSearchList = MutableLiveData<List<TokenInfoBean>>()

    fun forceRefreshTokenBalance() {
        WalletService.refreshTokenBalance()
    }

    /**
     * A null or empty key re-posts the full list to originCoinData; otherwise tokens whose name
     * contains the key ignoring case, so "eth" matches "ETH", go to tokenSearchList, with null
     * names and a null list giving no matches.
     */
    fun searchCoin(key: String?) {
        viewModelScope.safeLauncherInIo {
            if (key.isNullOrEmpty()) originCoinData.postValue(originCoinData.value)
            else tokenSearchList.postValue(originCoinData.value?.filter { it.tokenName?.contains(key, true) == true } ?: emptyList())
        }
    }

    fun doRefresh() {
        WalletService.init()
    }

    fun isFakeWallet() = WalletService.isFakeWallet

}
