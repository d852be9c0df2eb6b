/*
 * Exercises the wallet lifecycle against the app's stored wallets and a local JSON-RPC endpoint.
 * The first test creates wallets through WalletService and waits after each change for the
 * LiveData currentWallet to catch up. It then checks the per-chain lists, refusal of a duplicate,
 * switching, renaming, a re-init and deletion against the rows WalletDaoUtils reads back. The
 * second test starts an in-process HttpServer that gives the same JSON-RPC result to every
 * request. It writes a cached config that points the Ethereum provider at that server, and checks
 * that EthService's block number comes from it.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.AppHarness.waitUntil
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.utils.SpUtils
import com.ixletra.wallet.common.utils.WalletDaoUtils
import com.ixletra.wallet.manager.chain.eth.EthService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Credentials

/** WalletService as the screens call it: create, import, refuse a repeat, switch, rename, delete; the node it asks. */
@RunWith(RobolectricTestRunner::class)
class WalletServiceTest {
    /**
     * The one mnemonic used for both chains; the ETH and BTC addresses asserted below follow from
     * exactly these twelve words.
     */
    private val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /**
     * Raw key for the import path; its expected address comes from web3j's Credentials rather than
     * from a literal.
     */
    private val key = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    /**
     * Builds the creation input with a name taken from the type and a fixed password. The mnemonic
     * string is split on single spaces into one MnemonicWrapper per word, and a null mnemonic
     * passes null so that only the key is given.
     */
    private fun temp(type: String, mnemonic: String? = null, key: String? = null) = TempWalletInfoBean(
        type, "$type wallet", "password1", null, mnemonic?.split(" ")?.mapTo(ArrayList()) { MnemonicWrapper(it) }, key
    )

    /**
     * Null until WalletService posts a current wallet; postValue delivers later on the main
     * looper, which is why every change below is followed by a waitUntil.
     */
    private fun currentId() = WalletService.currentWallet.value?.id

    @Test
    fun walletsAreStoredSwitchedRenamedAndDeleted() = runBlocking {
        // createWallet returns the stored bean or null, and each new wallet becomes current, so
        // the wait confirms that before the next assertion.
        val eth = WalletService.createWallet(temp("ETH", words))!!
        waitUntil { currentId() == eth.id }
        assertEquals("0x9858effd232b4033e47d90003d41ec34ecaeda94", eth.address!!.lowercase())
        val btc = WalletService.createWallet(temp("BTC", words))!!
        waitUntil { currentId() == btc.id }
        assertEquals("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA", btc.address)
        val imported = WalletService.createWallet(temp("ETH", key = key))!!
        waitUntil { currentId() == imported.id }
        assertEquals(Credentials.create(key).address, imported.address)
        // The list keeps creation order and holds only ETH wallets: the mnemonic one, then the key
        // import, never the BTC wallet.
        assertEquals(listOf(eth.id, imported.id), WalletService.getWalletList("ETH")!!.map { it!!.id })
        assertEquals(listOf(btc.id), WalletService.getWalletList("BTC")!!.map { it!!.id })

        // the same mnemonic again for the same chain is refused and stores nothing
        assertNull(WalletService.createWallet(temp("ETH", words)))
        // Still three rows, so the refused duplicate stored nothing.
        assertEquals(3, WalletDaoUtils.loadAll().size)

        WalletService.switchWallet(btc)
        waitUntil { currentId() == btc.id }
        btc.name = "Savings"
        WalletService.updateWalletName(btc)
        // The rename lands asynchronously, so the wait reads the row back from the DAO instead of
        // trusting the in-memory bean that was just edited.
        waitUntil { runBlocking { WalletDaoUtils.getWalletById(btc.id)!!.name } == "Savings" }
        // a fresh start picks the switched wallet again, under its new name
        WalletService.currentWallet.postValue(null)
        WalletService.init()
        waitUntil { currentId() == btc.id && WalletService.currentWallet.value!!.name == "Savings" }

        // Deleting the current wallet must make another remaining wallet current; the wait looks
        // for a non-null id different from the deleted one.
        assertTrue(WalletService.deleteWallet(WalletService.currentWallet.value!!))
        waitUntil { currentId() != null && currentId() != btc.id }
        assertEquals(listOf(eth.id, imported.id), WalletDaoUtils.loadAll().map { it.id })
        // After the move, exactly one row carries isCurrent.
        assertEquals(1, WalletDaoUtils.loadAll().count { it.isCurrent })
    }

    @Test
    fun ethNodeCallsGoToTheConfiguredProvider() {
        // Port 0 lets the OS choose a free port; the real port is read back from node.address to
        // build the provider URL.
        val node = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path and method gets the same body, so whatever call EthService makes receives
        // this result.
        node.createContext("/") { exchange ->
            val answer = """{"jsonrpc":"2.0","id":1,"result":"0x2a"}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        node.start()
        val provider = "http://127.0.0.1:${node.address.port}"
        try {
            // the backend is not running here, so the cached config stands
            SpUtils.put("config", """{"ETHProvider":"$provider"}""")
            GlobalManager.init()
            waitUntil { GlobalManager.sysConfig?.eTHProvider == provider }
            assertEquals("0x2a", EthService.getBlockNumber())
        } finally {
            // Runs even when an assertion fails, so later tests see neither the cached config nor
            // a live server.
            SpUtils.remove("config")
            node.stop(0)
        }
    }
}
