package com.ixletra.wallet.manager.token

import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.manager.AppDatabase

object TokenCreateHelper {

    /**
     * The decimal string goes into contract and the address into contractAddress. Room's default
     * insert aborts on a constraint conflict.
     */
    suspend fun createToken(walletId: Long, tokenName: String, address: String, decimal: String) {
        val timeStamp = System.currentTimeMillis()
        val token = TokenInfoBean(
            walletId = walletId, tokenName = tokenName, contractAddress = address, contract = decimal, updateTime = timeStamp
        )
        AppDatabase.getInstance().tokenDao().insert(token)
    }

}
