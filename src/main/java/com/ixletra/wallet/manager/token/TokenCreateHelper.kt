/*
 * Builds a TokenInfoBean stamped with the current time and writes it through the shared token DAO.
 */
package com.ixletra.wallet.manager.token

import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.manager.AppDatabase

object TokenCreateHelper {

    /**
     * Room's default insert aborts on a constraint conflict.
     */
    suspend fun createToken(walletId: Long, tokenName: String, address: String, decimal: String) {
        // createTime is in epoch milliseconds, taken at the moment of the call.
        val timeStamp = System.currentTimeMillis()
        val token = TokenInfoBean(
            walletId = walletId, tokenName = tokenName, contractAddress = address, decimal = decimal, createTime = timeStamp
        )
        AppDatabase.instance.tokenDao().insert(token)
    }

}
