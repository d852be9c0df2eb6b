/*
 * Holds the wallet shown on the detail screen and keeps it current by listening on the default
 * EventBus for UpdateWalletEvent. It registers when created and unregisters in onCleared, so it
 * receives events only while the ViewModel is alive. deleteWallet simply forwards to
 * WalletService.
 */
package com.ixletra.wallet.page.wallet.detail

import androidx.lifecycle.MutableLiveData
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.base.BaseViewModel
import com.ixletra.wallet.event.UpdateWalletEvent
import com.ixletra.wallet.manager.WalletService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WalletDetailViewModel : BaseViewModel() {

    init {
        EventBus.getDefault().register(this)
    }

    val walletInfo = MutableLiveData<WalletInfoBean>()

    suspend fun deleteWallet(walletInfoBean: WalletInfoBean): Boolean {
        return WalletService.deleteWallet(walletInfoBean)
    }

    @Subscribe()
    fun onWalletNameUpdate(event: UpdateWalletEvent) {
        // postValue is used because a subscriber in the default thread mode runs on whichever
        // thread posted the event.
        walletInfo.postValue(event.walletInfoBean)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
