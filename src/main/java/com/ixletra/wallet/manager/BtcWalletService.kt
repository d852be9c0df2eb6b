/*
 * Creates a fresh bitcoinj wallet on TestNet3 params and keeps it autosaved to the file from
 * ConstantValues.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.common.ConstantValues
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.bitcoinj.params.TestNet3Params
import org.bitcoinj.wallet.Wallet

object BtcWalletService {

    private val network = TestNet3Params.get()

    @Throws(IOException::class)
    fun createWallet() {
        val walletFile = ConstantValues.getWalletFile()
        val wallet = Wallet(TestNet3Params.get())
        // saveNow writes the file at once instead of waiting for the 3000 ms autosave delay.
        wallet.autosaveToFile(walletFile, 3000L, TimeUnit.MILLISECONDS, null).saveNow()
    }

}
