/*
 * Holds the coin list for the transfer coin picker. searchCoin posts originCoinData unchanged for
 * a null or empty key. Otherwise it posts only the tokens whose tokenName contains the key,
 * ignoring case, to coinList for the observing fragment.
 */
package com.ixletra.wallet.page.wallet.transaction

import androidx.lifecycle.MutableLiveData
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseViewModel

class SelectTransferCoinViewModel : BaseViewModel() {
    val coinList = MutableLiveData<List<TokenInfoBean>>()
    private val originCoinData = ArrayList<TokenInfoBean>()
    fun searchCoin(key: String?) {
        if (key.isNullOrEmpty()) {
            coinList.postValue(originCoinData)
        } else {
            val list = originCoinData.filter { it.tokenName?.contains(key, ignoreCase = true) == true }
            coinList.postValue(list)
        }
    }
}
