/*
 * Brings up an Ethereum dev node and the backend for tests and funds wallets on them. All setup
 * sits in the object's initializer, so the first access runs it; start() does nothing but force
 * that access. Setup probes the node, launches ganache if needed, starts the backend, compiles and
 * deploys the token and records tokenAddress. Afterwards fundEth and fundToken send from the bank
 * account through send, and fundBtc posts to the backend.
 */
package com.ixletra.wallet

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixletra.wallet.network.HttpClient
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.net.BindException
import java.net.URI
import java.nio.file.Paths
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Convert
import stubs.backend.Backend

/**
 * The stand-ins for tests, started once per JVM on first use: ganache from stubs/node_modules (unless
 * a node already answers at HttpClient.nodeUrl) and the backend stand-in in-process (unless its port
 * is taken). Deploys stubs/server/contracts/Token.sol ("Token", 18 decimals) and funds addresses
 * from ganache's first account and the backend's ledger.
 */
object StandIns {
    private val web3j = Web3j.build(HttpService(HttpClient.nodeUrl))
    private val bank: String
    val tokenAddress: String

    init {
        // A failing block-number call is taken to mean that no node answers at the configured URL.
        if (runCatching { web3j.ethBlockNumber().send().blockNumber }.isFailure) startGanache()
        try {
            // The backend listens on the port of HttpClient.serverUrl and is given the node URL
            // and the stubs/server/data directory.
            Backend.start(URI(HttpClient.serverUrl).port, HttpClient.nodeUrl, Paths.get("stubs/server/data"))
        } catch (e: BindException) {
            // already running in this or another JVM
        }
        bank = web3j.ethAccounts().send().accounts[0]
        // The constructor arguments are name, symbol and a supply of 10^27 base units, which at 18
        // decimals is 10^9 tokens.
        val args = FunctionEncoder.encodeConstructor(
            listOf(Utf8String("Token"), Utf8String("TKN"), Uint256(BigInteger.TEN.pow(27)))
        )
        // A null recipient makes this a contract creation, with the encoded constructor arguments
        // appended after the bytecode.
        val hash = send(null, BigInteger.ZERO, "0x" + compileToken() + args)
        // The receipt is read at once, so the node must have mined the transaction on submission;
        // get() throws if no receipt came back.
        tokenAddress = web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get().contractAddress
    }

    fun start() = Unit

    fun fundEth(address: String, ether: BigDecimal): String =
        send(address, Convert.toWei(ether, Convert.Unit.ETHER).toBigInteger(), "0x")

    /** [amount] in whole tokens. */
    fun fundToken(address: String, amount: BigDecimal): String {
        // Example: 2.5 tokens moves the point 18 places to 2500000000000000000 base units. Digits
        // beyond the 18th are dropped by toBigInteger.
        val raw = amount.movePointRight(18).toBigInteger()
        // A transfer call sent from bank to the token contract, carrying no ether.
        return send(tokenAddress, BigInteger.ZERO, FunctionEncoder.encode(Function("transfer", listOf(Address(address), Uint256(raw)), listOf())))
    }

    /** Pays [sats] to a Bitcoin address in the backend's ledger; returns the txid. */
    fun fundBtc(address: String, sats: Long): String {
        val body = Gson().toJson(mapOf("address" to address, "satoshis" to sats)).toRequestBody("application/json".toMediaType())
        HttpClient.okhttpClient.newCall(Request.Builder().url(HttpClient.serverUrl + "test/btc/fund").post(body).build()).execute().use {
            check(it.isSuccessful) { it.body!!.string() }
            return JsonParser.parseString(it.body!!.string()).asJsonObject["tx_hash"].asString
        }
    }

    private fun send(to: String?, value: BigInteger, data: String): String {
        // Nonce and gas price are left null for the node to fill in. The gas limit is a fixed
        // 3,000,000 for deploys and transfers alike.
        val tx = Transaction(bank, null, null, BigInteger.valueOf(3_000_000), to, value, data)
        val r = web3j.ethSendTransaction(tx).send()
        check(!r.hasError()) { r.error.message }
        return r.transactionHash
    }

    private fun startGanache() {
        // Listens on the port of HttpClient.nodeUrl with chain id 1337. Deterministic accounts
        // keep the bank address the same from run to run.
        val node = ProcessBuilder(
            "stubs/node_modules/.bin/ganache", "--host", "127.0.0.1", "--port", URI(HttpClient.nodeUrl).port.toString(),
            "--chain.chainId", "1337", "--wallet.deterministic", "--logging.quiet"
        ).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        Runtime.getRuntime().addShutdownHook(Thread { node.destroy() })
        val end = System.currentTimeMillis() + 60_000
        // Polls every 200 ms for up to 60 s, and fails early if the process has already exited.
        while (runCatching { web3j.ethBlockNumber().send().blockNumber }.isFailure) {
            check(node.isAlive && System.currentTimeMillis() < end) { "ganache did not start" }
            Thread.sleep(200)
        }
    }

    /** Bytecode of Token.sol from npm's solc, for ganache's newest EVM (shanghai). */
    private fun compileToken(): String {
        val input = mapOf(
            "language" to "Solidity",
            "sources" to mapOf("Token.sol" to mapOf("content" to File("stubs/server/contracts/Token.sol").readText())),
            "settings" to mapOf("evmVersion" to "shanghai", "outputSelection" to mapOf("*" to mapOf("*" to listOf("evm.bytecode.object"))))
        )
        val solc = ProcessBuilder("stubs/node_modules/.bin/solcjs", "--standard-json").start()
        solc.outputStream.use { it.write(Gson().toJson(input).toByteArray()) }
        // Parsing starts at the first '{', skipping anything solcjs prints before its JSON.
        val out = solc.inputStream.bufferedReader().readText()
        return JsonParser.parseString(out.substring(out.indexOf('{'))).asJsonObject["contracts"].asJsonObject["Token.sol"]
            .asJsonObject["Token"].asJsonObject["evm"].asJsonObject["bytecode"].asJsonObject["object"].asString
    }
}
