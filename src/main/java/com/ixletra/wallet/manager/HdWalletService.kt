/*
 * Turns the mnemonic words, name and password gathered earlier into stored HD wallets. The words
 * are joined into one phrase, an identity is recovered from it, and each recovered wallet is saved
 * as a LocalWallet row with one native token row. The caller gets back only one wallet.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.token.TokenCreateHelper
import org.consenlabs.tokencore.wallet.Identity

object HdWalletService {
    suspend fun createHdWallet(data: TempWalletInfoBean): LocalWallet? {
        // Each word is followed by a space and the end is trimmed, so the words a, b, c give "a b
        // c"; a null list leaves the phrase empty.
        val mnemonicStr = StringBuilder()
        data.mnemonicList?.map {
            mnemonicStr.append(it.mnemonic).append(" ")
        }
        val mnemonic = mnemonicStr.toString().trim()
        val identity = Identity.recoverIdentity(
            mnemonic,
            data.name,
            data.pwd,
            data.pwdTips,
            "MAINNET",
            "P2WPKH"
        )
        val wallets = identity.wallets
        val result = mutableListOf<LocalWallet>()
        for ((index, wallet) in wallets.withIndex()) {
            // The first recovered wallet is ETH, every other one BTC
            val type = if (index == 0) {
                "ETH"
            } else {
                "BTC"
            }
            val bean = LocalWallet().apply {
                this.name = data.name
                this.address = wallet.address
                this.password = data.pwd
                this.mnemonic = mnemonic
                this.type = type
                this.isHdWallet = true
                this.privateKey = ""
                this.createTime = System.currentTimeMillis()
            }
            // The id returned by the insert ties the token row to this wallet, so the insert has
            // to come before createToken.
            val walletId = WalletDaoUtils.walletDao.insert(bean)
            if (type == "ETH") {
                TokenCreateHelper.createToken(walletId, "ETH", "", "18")
            } else {
                TokenCreateHelper.createToken(walletId, "BTC", "", "18")
            }
            result.add(bean)
        }
        // Returns the first wallet, the ETH one, or null when recovery gave no wallets.
        return result.firstOrNull()
    }
}
