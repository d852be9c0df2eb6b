/*
 * Creates Ethereum wallets from a private key or a mnemonic, and queries an Ethereum node for
 * transfers, balances, gas prices, blocks and transactions. Both import paths go through the
 * tokencore WalletManager keystore on the network from getNet(), then copy the result into a
 * LocalWallet holding name, 0x address, password and private key. Sending signs a raw ether
 * transfer locally with the wallet's private key and broadcasts it, using the nonce and gas the
 * caller supplies. Token queries call ERC-20 contract functions, either through Web3Utils or an
 * ERC20Wallet. The object keeps no state of its own between calls.
 */
package com.ixletra.wallet.manager.chain.eth

import com.ixletra.wallet.MyApp
import com.ixletra.wallet.bean.GasSettings
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.bean.db.LocalWallet
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.ext.safeLauncherInIo
import com.ixletra.wallet.manager.eth.erc20.ERC20Interface
import com.ixletra.wallet.manager.eth.erc20.ERC20Wallet
import com.ixletra.wallet.network.HttpClient
import com.ixletra.wallet.web3.Web3Utils
import org.bitcoinj.core.ECKey
import org.consenlabs.tokencore.foundation.utils.NumericUtil
import org.consenlabs.tokencore.wallet.WalletManager
import org.consenlabs.tokencore.wallet.model.Metadata
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.response.EthSendTransaction
import org.web3j.protocol.core.methods.response.Transaction
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ExecutionException

object EthService {
    //通过私钥导入
    fun createWalletByPrivateKey(data: TempWalletInfoBean): LocalWallet? {
        // A null or empty key returns null before any keystore work.
        if (data.key.isNullOrEmpty()) return null
        val currentTimeMillis = System.currentTimeMillis()
        // An existing keystore for the same key is reused, so only a first import uses this name,
        // password and hint.
        val wallet = (WalletManager.findWalletByPrivateKey(
            "ETHEREUM",
            getNet(),
            data.key,
            "NONE"
        ) ?: WalletManager.importWalletFromPrivateKey(
            Metadata("ETHEREUM", getNet(), data.name, data.pwdTips),
            data.key,
            data.pwd,
            true
        ))
        return LocalWallet().apply {
            name = data.name
            // The keystore address is stored with a 0x prefix added here.
            address = "0x" + wallet.address
            password = data.pwd
            type = "ETH"
            privateKey = data.key
            createTime = currentTimeMillis
        }
    }

    //通过助记词导入
    fun createWalletByMnemonicCode(data: TempWalletInfoBean): LocalWallet {
        // Words are joined by single spaces and the trailing space is trimmed. A null list gives
        // an empty phrase.
        var result = StringBuilder()
        data.mnemonicList?.forEach {
            result.append(it.mnemonic).append(" ")
        }
        val mnemonic = result.toString().trim()
        val currentTimeMillis = System.currentTimeMillis()
        val metadata = Metadata("ETHEREUM", getNet(), data.name, data.pwdTips).also {
            it.source = "MNEMONIC"
            it.network = getNet()
            it.walletType = "V3"
            it.segWit = "P2WPKH"
        }
        // Always (re)imported, so the keystore is encrypted with this password, which decrypts it below.
        val wallet = WalletManager.importWalletFromMnemonic(metadata, "", mnemonic, "m/44'/60'/0'/0/0", null, data.pwd, true)

        return LocalWallet().apply {
            name = data.name
            address = "0x" + wallet.address
            password = data.pwd
            this.mnemonic = mnemonic
            type = "ETH"
            // The private key is recovered by decrypting with the user's password and stored as
            // 0x-prefixed 64-digit hex.
            privateKey = "0x" + NumericUtil.bigIntegerToHex(ECKey.fromPrivate(wallet.decryptMainKey(data.pwd)).privKey).padStart(64, '0')
            createTime = currentTimeMillis
        }
    }

    fun sendEthTransaction(
        walletInfoBean: WalletInfoBean,
        gas: GasSettings,
        toAddress: String,
        tokenAmount: String,
        nonce: BigInteger
    ): EthSendTransaction? {
        var ethSendTransaction: EthSendTransaction? = null
        // The amount is in ether, so "0.5" becomes 500000000000000000 wei. Any fraction below one
        // wei is truncated.
        val amountWei = Convert.toWei(tokenAmount, Convert.Unit.ETHER).toBigInteger()
        // The nonce is the caller's, which counts pending transactions. The gas price is given in
        // gwei, so 20 becomes 20000000000 wei.
        val rawTransaction = RawTransaction.createEtherTransaction(
            nonce,
            Convert.toWei(gas.gasPrice.toString(), Convert.Unit.GWEI).toBigInteger(),
            gas.gasLimit, toAddress, amountWei
        )

        // The transaction is signed locally and only the signed hex is sent to the node.
        val signedMessage =
            TransactionEncoder.signMessage(rawTransaction, Credentials.create(walletInfoBean.privateKey))
        val hexValue = Numeric.toHexString(signedMessage)
        // A failure of the asynchronous send is printed and null is returned. Errors reported by
        // the node itself come back inside the response rather than as an exception.
        try {
            ethSendTransaction = Web3Utils.getWeb3j().ethSendRawTransaction(hexValue).sendAsync().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return ethSendTransaction
    }


    /**
     * Builds the ABI call data for the ERC-20 transfer(address,uint256): a four-byte selector
     * followed by two 32-byte words. The amount must already be in the token's smallest units. The
     * Bool output does not change the encoding.
     */
    fun createTokenTransferData(to: String, tokenAmount: BigInteger): String {
        val params = listOf<Type<*>>(Address(to), Uint256(tokenAmount))

        val outputs = listOf(object : TypeReference<Bool>() {

        })
        val function = Function("transfer", params, outputs)
        return FunctionEncoder.encode(function)
    }


    @Throws(IOException::class)
    private fun getNonce(walletAddress: String): BigInteger {
        // Counts transactions at the latest block, so transactions still pending are not included.
        val ethGetTransactionCount = HttpClient.web3j.ethGetTransactionCount(
            walletAddress, DefaultBlockParameterName.LATEST
        ).send()
        return ethGetTransactionCount.transactionCount
    }


    @Throws(Exception::class)
    fun getBalance(walletAddress: String, tokenAddress: String): BigDecimal? {
        // The function built by Web3Utils.balanceOf is run as a read-only call on the token
        // contract. Exactly one decoded value is treated as the Uint256 raw balance, and any other
        // count returns null.
        val balanceOf = Web3Utils.balanceOf(walletAddress)
        val callSmartContractFunction = Web3Utils.callSmartContractFunction(balanceOf, tokenAddress, walletAddress)
        val someTypes = FunctionReturnDecoder.decode(callSmartContractFunction, balanceOf.outputParameters)
        if (someTypes.size == 1) {
            val someType = someTypes[0]
            val amount = (someType as Uint256).value
            return BigDecimal(amount)
        }
        return null
    }


    suspend fun getGas(): BigInteger {
        val ethGasPrice = Web3Utils.getWeb3j().ethGasPrice().send()
        val gasPrice: BigInteger = ethGasPrice.gasPrice
        // Wei is converted to gwei and truncated, so 35.7 gwei gives 35.
        val result = Convert.fromWei(BigDecimal(gasPrice), Convert.Unit.GWEI)
        // Below one gwei, truncation would give zero, so one gwei is returned instead.
        if (result < BigDecimal.ONE) {
            return BigInteger.ONE
        }
        return result.toBigInteger()
    }


    /**
     * Fills decimal and tokenName on the given token in place. Each value needs its own blocking
     * contract call.
     */
    fun getTokenInfo(wallet: WalletInfoBean, token: TokenInfoBean) {
        val ethWallet: ERC20Interface =
            ERC20Wallet(wallet.privateKey, token.contractAddress).erc20Interface
        ethWallet.decimals().send().let {
            token.decimal = it.toString()
        }
        ethWallet.name().send().let {
            token.tokenName = it
        }
    }

    @Throws(Exception::class)
    fun getTokenBalance(wallet: WalletInfoBean, contractAddress: String): BigInteger? {
        // Returns the raw balance in the token's smallest units, without applying decimals.
        val ethWallet: ERC20Interface = ERC20Wallet(wallet.privateKey, contractAddress).erc20Interface
        return ethWallet.balanceOf(wallet.address).send()
    }

    @Throws(IOException::class)
    fun getTransferInfo(hash: String): Transaction? {
        val ethTransaction = Web3Utils.getWeb3j().ethGetTransactionByHash(hash).send()
        // The result is null when the node does not know the hash.
        return ethTransaction?.result
    }

    @Throws(IOException::class)
    fun getBlockNumber(): String? {
        // The result is the raw JSON-RPC quantity, a hex string such as "0x10d4f".
        return Web3Utils.getWeb3j().ethBlockNumber().send()?.result
    }


    fun blockChainBrowser(hash: String): String {
        // Builds a block explorer page URL by appending the transaction hash.
        return "https://etherscan.io/tx/$hash"
    }

    fun registerWalletToService(address: String?) {
        // Runs in the background on the application scope, so the caller does not wait for the
        // result. A null or empty address skips the request.
        MyApp.appScope.safeLauncherInIo({
            if (!address.isNullOrEmpty()) {
                HttpClient.createApi().addEthAddress(address)
            }
        })
    }


    private fun getNet(): String {
        // Both import paths use this fixed network name.
        return "MAINNET"
    }

}
