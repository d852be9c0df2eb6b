/*
 * Checks whether a string has the form of an Ethereum address, using web3j.
 */
package com.ixletra.wallet.common.utils

import org.web3j.crypto.WalletUtils

object AddressUtils {
    fun isAddress(address: String): Boolean = WalletUtils.isValidAddress(address)
}
