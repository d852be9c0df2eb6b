/*
 * Renames an ETH or BTC wallet in the database. Only if that write succeeds does it post an
 * UpdateWalletEvent and copy the name into the cached wallet.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.event.UpdateWalletEvent
import com.ixletra.wallet.common.utils.WalletDaoUtils
import org.greenrobot.eventbus.EventBus

/**
 * 更新钱包名字
 */
suspend fun updateWalletName(walletData: WalletInfoBean) {
    val dbResult = when (walletData.type) {
        "ETH", "BTC" -> {
            // A null name is saved as an empty string; other types give false, so nothing further
            // happens.
            WalletDaoUtils.updateWalletName(walletData.id, walletData.name ?: "")
        }
        else -> {
            false
        }
    }
    if (dbResult) {
        EventBus.getDefault().post(UpdateWalletEvent(walletData))
        val walletList = WalletService.walletMap[walletData.type]
        walletList?.let {
            // Matched by id; if none matches, the event is still posted but updateCurrentWallet is
            // not called.
            val wallet = it.firstOrNull { it.id == walletData.id }
            wallet?.let {
                it.name = walletData.name
                WalletService.updateCurrentWallet(wallet)
            }
        }
    }
}
