/*
 * Handles Bitcoin mainnet wallets through tokencore's WalletManager: creating them from a private
 * key or mnemonic, looking up balances and unspent outputs over HttpClient, and signing and
 * broadcasting transfers. Both creation paths first make sure a tokencore identity exists, then
 * import the key material and return a LocalWallet record that is not saved here. transfer imports
 * the wallet again from the stored mnemonic or private key, fetches the sender's unspent outputs,
 * builds and signs a BitcoinTransaction, and posts its hex to the server. getNet and getNetPath
 * supply the network name and derivation path, so every call uses the same values.
 */
package com.ixletra.wallet.manager

import com.ixletra.wallet.MyApp
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.common.ext.safeLauncherInIo
import com.ixletra.wallet.network.HttpClient
import java.math.BigDecimal
import org.bitcoinj.core.Address
import org.bitcoinj.params.AbstractBitcoinNetParams
import org.bitcoinj.params.MainNetParams
import org.consenlabs.tokencore.wallet.Identity
import org.consenlabs.tokencore.wallet.Wallet
import org.consenlabs.tokencore.wallet.WalletManager
import org.consenlabs.tokencore.wallet.model.Metadata
import org.consenlabs.tokencore.wallet.transaction.BitcoinTransaction

object BtcService {
    fun createWalletByPrivateKey(data: TempWalletInfoBean): LocalWallet? {
        val privateKey = data.key
        // A null or empty key returns null before any identity or wallet is created.
        if (privateKey.isNullOrEmpty()) return null
        checkCreateIdWallet(data)
        val creatTime = System.currentTimeMillis()
        val metadata = Metadata()
        metadata.source = "PRIVATE"
        metadata.walletType = "V3"
        metadata.chainType = "BITCOIN"
        metadata.network = getNet()
        metadata.segWit = "NONE"
        val wallet = WalletManager.importWalletFromPrivateKey(
            metadata, privateKey, data.pwd, true
        )
        // The record is only built here; storing it is left to the caller.
        val localWallet = LocalWallet()
        localWallet.name = data.name
        localWallet.address = wallet.address
        localWallet.password = data.pwd
        localWallet.type = "BTC"
        localWallet.privateKey = privateKey
        localWallet.createTime = creatTime
        return localWallet
    }

    fun createWalletByMnemonicCode(data: TempWalletInfoBean): LocalWallet {
        // Words are joined with single spaces and the trailing space is trimmed, so ["w1","w2"]
        // gives "w1 w2". A null list yields an empty string.
        val builder = StringBuilder()
        data.mnemonicList?.forEach { wrapper ->
                builder.append(wrapper.mnemonic).append(" ")
        }
        val mnemonic = builder.toString().trim()

        val creatTime = System.currentTimeMillis()
        checkCreateIdWallet(data)
        // A wallet already imported with the same mnemonic, network and path is reused, and the
        // import below is skipped for it.
        var wallet = WalletManager.findWalletByMnemonic(
            "BITCOIN",
            getNet(),
            mnemonic,
            getNetPath(),
            "NONE"
        )
        if (wallet == null) {
            val metadata = Metadata(
                "BITCOIN",
                getNet(),
                data.name,
                data.pwdTips
            )
            wallet = WalletManager.importWalletFromMnemonic(
                metadata,
                mnemonic,
                getNetPath(),
                data.pwd,
                true
            )
        }
        val localWallet = LocalWallet()
        localWallet.name = data.name
        localWallet.address = wallet.address
        localWallet.password = data.pwd
        localWallet.mnemonic = mnemonic
        localWallet.type = "BTC"
        // Mnemonic wallets store an empty private key; transfer takes the mnemonic path whenever
        // the mnemonic is non-empty.
        localWallet.privateKey = ""
        localWallet.createTime = creatTime
        return localWallet
    }

    /**
     * Creates an identity from this wallet's name, password and hint only when none is current, so
     * later wallets reuse the first identity.
     */
    private fun checkCreateIdWallet(data: TempWalletInfoBean) {
        if (Identity.getCurrentIdentity() == null) {
            Identity.createIdentity(
                data.name, data.pwd, data.pwdTips, getNet(), "NONE")
        }
    }

    suspend fun getBalance(address: String): BigDecimal {
        return HttpClient.createApi().getBtcBalance(address)
    }

    /**
     * Fire-and-forget: the request runs in the app scope on IO, and a null or empty address makes
     * the coroutine do nothing.
     */
    fun registerWalletToService(address: String?) {
        MyApp.appScope.safeLauncherInIo {
            if (!address.isNullOrEmpty()) {
               val apis =  HttpClient.createApi()
                apis.addBtcAddress(address)
            }
        }
    }

    private fun getNetParams(): AbstractBitcoinNetParams {
        return MainNetParams.get()
    }


    /**
     * Rebuilds the signing wallet from the private key when no mnemonic is stored, otherwise
     * imports it from the mnemonic, encrypted with this wallet's password. Throws if the address is null.
     */
    suspend fun transfer(walletInfoBean: WalletInfoBean, amount: Long, toAddress:String, fee: Long) : Any {
        var mnemonic = walletInfoBean.mnemonic
        var wallet: Wallet? = null
        // A wallet with no stored mnemonic is treated as a private-key import and rebuilt from
        // walletInfoBean.privateKey.
        if(mnemonic.isNullOrEmpty()) {
            val metadata = Metadata()
            metadata.source =  "PRIVATE"
            metadata.chainType = "BITCOIN"
            metadata.segWit = "NONE"
            metadata.network = getNet()
            wallet = WalletManager.importWalletFromPrivateKey(metadata, walletInfoBean.privateKey, walletInfoBean.pwd, true)
        } else {
            // The password hint is empty here, unlike creation, which passes pwdTips.
            val metadata = Metadata(
                "BITCOIN",
                getNet(),
                walletInfoBean.name,
                ""
            )
            wallet = WalletManager.importWalletFromMnemonic(
                metadata,
                mnemonic,
                getNetPath(),
                walletInfoBean.pwd,
                true
            )
        }
        val fromAddress = walletInfoBean.address!!
        val transaction = createTransactionOnMainnet(fromAddress,toAddress, amount,fee)
        // Signs with the same password the wallet was imported with above.
        val signedTransaction = transaction.signTransaction("0", walletInfoBean.pwd,wallet)
            val signedTx = signedTransaction.signedTx
        val apis =  HttpClient.createApi()
        // Returns the server's response to the broadcast; the signed hex is sent under the tx_hex
        // key.
        return apis.sendBtcTransTx(hashMapOf("tx_hex" to signedTx))
    }


    private fun getUtxoUrl(fromAddress:String) : String{
        // serverUrl is joined with no separator, so it is expected to end with a slash. The query
        // asks only for unspent outputs and includes their scripts, which each UTXO below needs.
        return "${HttpClient.serverUrl}btc/addrs/${fromAddress}?unspentOnly=true&includeScript=true"
    }

    // 获取比特币交易数据结构 BitcoinTransaction
    private suspend fun createTransactionOnMainnet(fromAddress:String,toAddress:String, amount: Long,fee:Long): BitcoinTransaction {
        val apis =  HttpClient.createApi()
        var utxoUrl = getUtxoUrl(fromAddress)
        val rsp = apis.getBtcUtxo(utxoUrl)
        // txrefs and each ref's output index and value are asserted non-null, so a missing field
        // throws NullPointerException before any signing.
        val utxos: ArrayList<BitcoinTransaction.UTXO> = java.util.ArrayList()
        // Every unspent output is spent; the change goes back to the sender.
        rsp.txrefs!!.forEach { ref ->
            utxos.add(
                BitcoinTransaction.UTXO(
                    ref.txHash,
                    ref.txOutputN!!,
                    ref.value!!,
                    fromAddress,
                    ref.script,
                    "0/0"
                )
            )
        }
        val transaction =
            BitcoinTransaction(toAddress, 0, 999999999L, fee, utxos)
        transaction.setAmount(amount)
        return transaction
    }

    fun checkAddress(address: String) {
        // Validates by parsing: it returns nothing and throws when the string is not a valid
        // Base58 address for mainnet params, so callers rely on the exception.
        Address.fromBase58(getNetParams(), address)
    }

    fun getBlockChainBrowser(hash: String) :String {
       // Only builds a block-explorer search URL for the hash; nothing is fetched.
       return "https://www.blockchain.com/search?search=$hash"
    }

    private fun getNet(): String {
        return "MAINNET"
    }

    private fun getNetPath(): String {
        // The BIP-44 path for Bitcoin account 0, shared by wallet lookup, import and transfer.
        return "m/44'/0'/0'"
    }
}
