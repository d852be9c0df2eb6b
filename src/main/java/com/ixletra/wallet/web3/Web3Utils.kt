/*
 * Holds a fixed table of networks, builds the Web3j client used for node calls and runs read-only
 * contract calls. getByName and getDefaultNetwork read the table. getWeb3j takes its endpoint from
 * the system config's ETH provider, or from HttpClient.nodeUrl when none is set, and shares
 * HttpClient's OkHttp client. balanceOf builds a token balance query, which
 * callSmartContractFunction encodes and sends as an eth_call against the latest block, waiting for
 * the reply.
 */
package com.ixletra.wallet.web3

import android.text.TextUtils
import android.util.Log
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.manager.eth.NetworkInfo
import com.ixletra.wallet.network.HttpClient
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import java.io.IOException

object Web3Utils {
    private const val TAG = "WEB3"
    /**
     * An empty name returns null without scanning the table. The match is exact and
     * case-sensitive, and the first entry with that name is returned.
     */
    fun getByName(name: String): NetworkInfo? {
        if (TextUtils.isEmpty(name)) {
            return null
        }
        for (n in NETWORKS) {
            if (name == n.name) {
                return n
            }
        }
        return null
    }

    /**
     * Order matters, because getDefaultNetwork returns index 0. getByName matches on the first
     * constructor argument of each entry.
     */
    private val NETWORKS: Array<NetworkInfo> = arrayOf<NetworkInfo>(
        NetworkInfo(
            "Mainnet", "ETH", "https://mainnet.infura.io/YOUR_INFURA_KEY",
            "https://api.trustwalletapp.com/",
            "https://etherscan.io/",
            1, true
        ),
        NetworkInfo(
            "Ethereum Classic", "ETC", "https://mewapi.epool.io/",
            "https://classic.trustwalletapp.com",
            "https://gastracker.io",
            61, true
        ),
        NetworkInfo(
            "POA Network", "POA", "https://core.poa.network",
            "https://poa.trustwalletapp.com",
            "poa",
            99,
            false
        ),
        NetworkInfo(
            "Kovan", "ETH", "https://kovan.infura.io/YOUR_INFURA_KEY",
            "http://192.168.8.103:8001/",
            "https://kovan.etherscan.io",
            42,
            false
        ),
        NetworkInfo(
            "Ropsten", "ETH", "https://ropsten.infura.io/YOUR_INFURA_KEY",
            "http://192.168.8.103:8000/",
            "https://ropsten.etherscan.io",
            3,
            false
        ),
        NetworkInfo(
            "local_dev", "ETH", "http://192.168.8.100:8545",
            "http://192.168.8.100:8000/",
            "",
            1337,
            false
        )
    )

    /**
     * Returns the "Mainnet" entry.
     */
    fun getDefaultNetwork(): NetworkInfo {
        return NETWORKS[0]
    }

    /**
     * 缓存web3j实例
     */
    private var cacheWeb3j: Web3j? = null
    /**
     * With no provider configured, a new instance for HttpClient.nodeUrl is built on every call
     * and never cached. Otherwise the first instance, for the configured provider, is cached and
     * reused.
     */
    fun getWeb3j(): Web3j {
        // A missing sysConfig counts the same as an empty provider.
        val provider = GlobalManager.sysConfig?.eTHProvider
        var web3j: Web3j
        if (provider.isNullOrEmpty()) {
            web3j = Web3j.build(
                HttpService(
                    HttpClient.nodeUrl,
                    HttpClient.okhttpClient, false
                )
            )
        } else {
            if (cacheWeb3j != null) {
                return cacheWeb3j!!
            } else {
                web3j = Web3j.build(
                    HttpService(
                        provider,
                        HttpClient.okhttpClient, false
                    )
                )
                cacheWeb3j = web3j
            }
        }
        return web3j
    }

    /**
     * The function takes one Address argument and declares one uint256 output.
     * callSmartContractFunction does not decode that output, so the caller must read the uint256
     * from the returned hex itself.
     */
    fun balanceOf(owner: String): Function {
        return Function(
            "balanceOf",
            listOf(Address(owner)),
            listOf<TypeReference<Uint256>>(object : TypeReference<Uint256>() {}))
    }

    /**
     * Beyond the IOException for a node error, get() can throw if the request fails or the wait is
     * interrupted.
     */
    @Throws(Exception::class)
    fun callSmartContractFunction(
        function: Function,
        contractAddress: String, address: String
    ): String {
        val encodedFunction = FunctionEncoder.encode(function)
        Log.d(TAG, "address:$address")
        // sendAsync().get() blocks the calling thread until the node replies. address is the
        // call's sender. LATEST reads contract state as of the newest block.
        val response = getWeb3j().ethCall(
            Transaction.createEthCallTransaction(
                address,
                contractAddress, encodedFunction
            ), DefaultBlockParameterName.LATEST
        ).sendAsync().get()
        // This is the raw hex return data, not decoded into the declared output types. A node
        // error is thrown with its message.
        return response.value ?: throw IOException(response.error?.message)
    }
}
