/*
 * Backs the wallet manager screen with LiveData for the coin types, the wallets of the chosen type
 * and the chosen chain. On construction it picks the type flagged isSelect and loads its wallets.
 * Each later type tap reloads through onTypeSelect.
 */
package com.ixletra.wallet.page.wallet.manager

import androidx.lifecycle.MutableLiveData
import com.ixletra.wallet.bean.CoinTypeBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.manager.WalletService

class WalletListViewModel : BaseViewModel() {
    val walletTypeList by lazy {
        MutableLiveData<List<CoinTypeBean?>?>(WalletService.getCoinTypeList())
    }
    val walletList = MutableLiveData<List<WalletInfoBean?>?>();
    val currentSelectChain = MutableLiveData<CoinTypeBean>();

    init {
        init()
    }

    fun init(){
        // Needs at least one type with isSelect true; otherwise the !! below throws during
        // construction.
        val bean = walletTypeList.value?.firstOrNull { it?.isSelect == true }
        onTypeSelect(bean!!);
        currentSelectChain.postValue(bean)
    }

    fun onTypeSelect(bean: CoinTypeBean) {
        val walletList = WalletService.getWalletList(bean.type);
        // A null result becomes an empty list, so the wallet list is cleared rather than left
        // stale.
        this.walletList.postValue(walletList?:ArrayList())
        currentSelectChain.postValue(bean)
    }

    fun switchWallet(wallet: WalletInfoBean) {
        WalletService.switchWallet(wallet);

    }
}
