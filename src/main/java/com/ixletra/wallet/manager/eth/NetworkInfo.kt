/*
 * Describes one chain: its endpoints, currency symbol, chain id and mainnet flag.
 */
package com.ixletra.wallet.manager.eth

class NetworkInfo(
    val name: String,
    val symbol: String,
    val rpcServerUrl: String,
    val backendUrl: String,
    val explorerUrl: String,
    val chainId: Int,
    val isMainNetwork: Boolean
)
