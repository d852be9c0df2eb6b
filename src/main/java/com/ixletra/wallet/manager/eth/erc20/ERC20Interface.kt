/*
 * Each call is lazy: the returned RemoteCall does the contract query only when sent, so the caller
 * chooses blocking send or async.
 */
package com.ixletra.wallet.manager.eth.erc20

import org.web3j.protocol.core.RemoteCall
import java.math.BigInteger

/**
 * The token contract's read calls.
 */
interface ERC20Interface {
    fun decimals(): RemoteCall<BigInteger>
    fun name(): RemoteCall<String>
    fun balanceOf(owner: String?): RemoteCall<BigInteger>
}
