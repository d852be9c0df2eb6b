/*
 * Maps a chain type string to its transfer record handler; only "ETH" is registered, so any other
 * key gives null.
 */
package com.ixletra.wallet.manager.transfer

object LocalRecordManager {

    /**
     * The map is created once, so every caller shares one handler and its per-address throttle.
     */
    private val handlers by lazy {
        hashMapOf(
            "ETH" to EthTransferHandler()
        )
    }

    fun findService(type: String): EthTransferHandler? {
        return handlers[type]
    }

}
