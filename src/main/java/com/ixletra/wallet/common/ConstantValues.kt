/*
 * Holds shared preference keys, coin symbols and fixed strings, and resolves the wallet file as
 * FILE_PATH inside the application's internal files directory.
 */
package com.ixletra.wallet.common

import com.ixletra.wallet.MyApp
import java.io.File

object ConstantValues {
    const val COLOR_UP_AND_DOWN = "COLOR_UND"

    //货币单位的sp标记
    const val MONEY_UNIT_FLAG = "MONEY_UNIT"

    const val CURRENT_WALLET = "CUR_WALLET"
    const val FILE_PATH = "wallet-protobuf"

    const val PRIVATE_KEY_WIF =
        "YOUR_PRIVATE_KEY_WIF"
    const val TESTNET_WIF =
        "YOUR_TESTNET_WIF"

    const val BTC = "BTC"
    const val ETH = "ETH"

    const val IS_DEBUG = false
    const val ID_ = "ID_"
    const val TOKEN = "TOKEN"

    /**
     * Builds the path only; the file is not created or checked here.
     */
    fun getWalletFile(): File {
        return File(MyApp.appContext.filesDir, FILE_PATH)
    }

    fun getWif(): String {
        return PRIVATE_KEY_WIF
    }

}
