/*
 * Reads a token contract's decimals, its name and a holder's balance without sending a
 * transaction. Each interface method wraps an ABI-encoded eth_call in a RemoteCall. When the call
 * is sent, the shared call helper queries the latest block, decodes the single return value and
 * casts it to the declared Kotlin type. The private key only yields the sender address for the
 * call, and nothing is signed.
 */
package com.ixletra.wallet.manager.eth.erc20

import com.ixletra.wallet.web3.Web3Utils
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Credentials
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.RemoteCall
import org.web3j.protocol.core.methods.request.Transaction
import java.math.BigInteger

/**
 * A token contract read through the node that Web3Utils gives, as the wallet's own address.
 */
class ERC20Wallet(privateKey: String?, private val contractAddress: String?) {
    /**
     * A null or empty key leaves the sender null, so the eth_call goes out without a from address.
     */
    private val from: String? = privateKey?.takeIf { it.isNotEmpty() }?.let { Credentials.create(it).address }

    val erc20Interface: ERC20Interface = object : ERC20Interface {
        override fun decimals(): RemoteCall<BigInteger> =
            RemoteCall { call(Function("decimals", listOf(), listOf(object : TypeReference<Uint8>() {}))) as BigInteger }

        override fun name(): RemoteCall<String> =
            RemoteCall { call(Function("name", listOf(), listOf(object : TypeReference<Utf8String>() {}))) as String }

        override fun balanceOf(owner: String?): RemoteCall<BigInteger> =
            RemoteCall { call(Function("balanceOf", listOf(Address(owner)), listOf(object : TypeReference<Uint256>() {}))) as BigInteger }
    }

    private fun call(function: Function): Any {
        val response = Web3Utils.getWeb3j().ethCall(
            Transaction.createEthCallTransaction(from, contractAddress, FunctionEncoder.encode(function)),
            DefaultBlockParameterName.LATEST
        ).send()
        if (response.hasError()) throw IllegalStateException(response.error.message)
        val result: List<Type<*>> = FunctionReturnDecoder.decode(response.value, function.outputParameters)
        // An empty decode, as for an empty "0x" reply, is raised as an error rather than indexed.
        if (result.isEmpty()) throw IllegalStateException("no result from $contractAddress")
        // Only the first output is kept; Uint8 and Uint256 unwrap to BigInteger and Utf8String to
        // String, which matches the casts above.
        return result[0].value
    }
}
