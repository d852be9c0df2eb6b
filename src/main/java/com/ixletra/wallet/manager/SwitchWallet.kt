/*
 * Stores the chosen wallet's address as current, then makes it the flagged current wallet.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.bean.WalletInfoBean

/**
 * 切换钱包
 */
suspend fun switchWallet(bean: WalletInfoBean) {
    //设置当前的钱包
    WalletService.updateCurrentWalletAddress(bean.address)
    // Clearing every cached wallet first means no other wallet keeps the flag.
    WalletService.walletMap.forEach { entry ->
        entry.value.forEach { data ->
            data.isCurrent = false
        }
    }
    bean.isCurrent = true
    WalletService.updateCurrentWallet(bean)
}
