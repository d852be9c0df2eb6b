/*
 * Checks wallet creation and Bitcoin signing against keys derived separately. Each test builds a
 * TempWalletInfoBean through input and feeds it to EthService or BtcService. The resulting address
 * or private key is compared with one that derive produces from the same fixed phrase along a
 * BIP44 path. The Bitcoin mnemonic test then builds a funding transaction by hand, signs a spend
 * with the wallet WalletManager stored, and parses the result with bitcoinj to check outputs and
 * scripts.
 */
package com.ixletra.wallet.manager

import android.app.Application
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.manager.chain.eth.EthService
import org.bitcoinj.core.Address
import org.bitcoinj.core.Coin
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.Utils
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder
import org.consenlabs.tokencore.wallet.WalletManager
import org.consenlabs.tokencore.wallet.transaction.BitcoinTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric

/** The tokencore stand-in (stubs/) as EthService and BtcService use it; keys are derived independently with web3j. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletLibraryTest {
    /**
     * A fixed 12-word phrase used by every mnemonic case; derive seeds it with an empty
     * passphrase.
     */
    private val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val h = Bip32ECKeyPair.HARDENED_BIT
    private val params = MainNetParams.get()

    /**
     * With no key, the phrase becomes the mnemonic list and the key slot is null. With a key, the
     * list is null.
     */
    private fun input(type: String, key: String? = null) = TempWalletInfoBean(
        type, "w", "pw", null, if (key == null) ArrayList(words.split(" ").map { MnemonicWrapper(it) }) else null, key
    )

    private fun derive(vararg path: Int) =
        Bip32ECKeyPair.deriveKeyPair(Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(words, "")), path)

    @Test
    fun ethWalletFromMnemonicAndKey() {
        // The path is m/44'/60'/0'/0/0, with each hardened level OR'd with the hardened bit.
        val key = derive(44 or h, 60 or h, 0 or h, 0, 0)
        val wallet = EthService.createWalletByMnemonicCode(input("ETH"))
        assertEquals(Credentials.create(key).address, wallet.address)
        assertEquals("0x9858effd232b4033e47d90003d41ec34ecaeda94", wallet.address)
        assertEquals(Numeric.toHexStringWithPrefixZeroPadded(key.privateKey, 64), wallet.privateKey)
        // Creating the wallet also leaves one that WalletManager finds by the same phrase and
        // path.
        val stored = WalletManager.findWalletByMnemonic("ETHEREUM", "MAINNET", words, "m/44'/60'/0'/0/0", "NONE")!!
        assertThrows(IllegalArgumentException::class.java) { stored.decryptMainKey("wrong") }

        val hex = "4646464646464646464646464646464646464646464646464646464646464646"
        assertEquals(Credentials.create(hex).address, EthService.createWalletByPrivateKey(input("ETH", hex))!!.address)
        // A key far shorter than 32 bytes is rejected.
        assertThrows(IllegalArgumentException::class.java) { EthService.createWalletByPrivateKey(input("ETH", "0x12")) }
    }

    @Test
    fun btcWalletFromWif() {
        // A fresh random key each run; the check is that WIF import yields the same base58
        // address.
        val key = ECKey()
        val wallet = BtcService.createWalletByPrivateKey(input("BTC", key.getPrivateKeyAsWiF(params)))!!
        assertEquals(key.toAddress(params).toBase58(), wallet.address)
    }

    @Test
    fun btcWalletFromMnemonicSignsTransfer() {
        val wallet = BtcService.createWalletByMnemonicCode(input("BTC"))
        val key = ECKey.fromPrivate(derive(44 or h, 0 or h, 0 or h, 0, 0).privateKey)
        assertEquals(key.toAddress(params).toBase58(), wallet.address)
        assertEquals("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA", wallet.address)

        // A funding transaction paying the wallet twice, spent the way BtcService.transfer signs.
        val from = Address.fromBase58(params, wallet.address)
        // Two outputs of 50000 and 30000 satoshis to the wallet give 80000 to spend. The single
        // input is a zero-hash outpoint.
        val prev = Transaction(params).apply {
            addInput(Sha256Hash.ZERO_HASH, 0, ScriptBuilder().build())
            addOutput(Coin.valueOf(50000), from)
            addOutput(Coin.valueOf(30000), from)
        }
        val script = Utils.HEX.encode(ScriptBuilder.createOutputScript(from).program)
        // One UTXO per output, indexed 0 and 1, each with the wallet's P2PKH script and path 0/0.
        val utxos = ArrayList((0..1).map { BitcoinTransaction.UTXO(prev.hashAsString, it, prev.getOutput(it.toLong()).value.value, wallet.address, script, "0/0") })
        val signer = WalletManager.findWalletByMnemonic("BITCOIN", "MAINNET", words, "m/44'/0'/0'", "NONE")
        val to = "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2"
        // Sends 60000. The asserted change of 19000 equals 80000 − 60000 − 1000, where 1000 is the
        // value given to the constructor.
        val result = BitcoinTransaction(to, 0, 999999999L, 1000, utxos).apply { setAmount(60000) }.signTransaction("0", "pw", signer)

        val tx = Transaction(params, Utils.HEX.decode(result.signedTx))
        // The returned hash must match the one bitcoinj computes from the signed bytes.
        assertEquals(result.txHash, tx.hashAsString)
        assertEquals(to, tx.getOutput(0).getAddressFromP2PKHScript(params).toString())
        assertEquals(60000L, tx.getOutput(0).value.value)
        assertEquals(wallet.address, tx.getOutput(1).getAddressFromP2PKHScript(params).toString())
        assertEquals(19000L, tx.getOutput(1).value.value)
        tx.inputs.forEachIndexed { i, input ->
            assertEquals(prev.hash, input.outpoint.hash)
            assertEquals(i.toLong(), input.outpoint.index)
            // correctlySpends throws if the signature script does not satisfy the output it
            // spends, which fails the test.
            input.scriptSig.correctlySpends(tx, i.toLong(), prev.getOutput(i.toLong()).scriptPubKey)
        }
        assertThrows(IllegalArgumentException::class.java) { signer!!.decryptMainKey("wrong") }
    }
}
