/*
 * Signs and broadcasts a token transfer. It builds the call data for transfer(address,uint256) and
 * wraps it in a raw transaction addressed to the token contract. The transaction is signed locally
 * with the wallet's private key and the hex is submitted through the shared Web3j client. Both
 * node calls, the nonce lookup and the submission, block the calling thread through send(), so
 * this should run off any UI thread.
 */
package com.ixletra.wallet.manager.chain.eth;

import com.ixletra.wallet.bean.GasSettings;
import com.ixletra.wallet.bean.WalletInfoBean;
import com.ixletra.wallet.bean.db.TokenInfoBean;
import com.ixletra.wallet.manager.utils.WeiUtils;
import com.ixletra.wallet.web3.Web3Utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthGetTransactionCount;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.utils.Convert;
import org.web3j.utils.Numeric;

public class EthServiceJava {

    /**
     * 签名并发送代币转账交易
     *
     * @param nonce 未使用，始终从节点查询 pending 交易数
     */
    public static EthSendTransaction signTokenTransaction(WalletInfoBean walletInfoBean,
                                                          String toAddress,
                                                          TokenInfoBean tokenInfoBean,
                                                          String tokenAmount,
                                                          GasSettings gas,
                                                          BigInteger nonce) throws IOException, ExecutionException, InterruptedException {
        Web3j web3 = Web3Utils.INSTANCE.getWeb3j();
        String from = walletInfoBean.getAddress();
        String privateKey = walletInfoBean.getPrivateKey();
        String contractAddress = tokenInfoBean.getContractAddress();

        // The PENDING block parameter counts transactions still waiting in the pool as well as
        // mined ones. A transfer sent right after an unmined one therefore takes the next nonce
        // instead of repeating it.
        EthGetTransactionCount ethGetTransactionCount = web3.ethGetTransactionCount(from, DefaultBlockParameterName.PENDING).send();
        nonce = ethGetTransactionCount.getTransactionCount();

        BigInteger gasLimit = gas.gasLimit;
        // The gas price is held in gwei and scaled to wei, so 20 gwei becomes 20,000,000,000 wei.
        // The gas limit is passed through as is.
        BigInteger gasPrice = Convert.toWei(gas.gasPrice.toString(), Convert.Unit.GWEI).toBigInteger();
        Credentials credentials = Credentials.create(privateKey);
        // The recipient and the amount travel inside the ABI call, not in the transaction's to
        // field. The human-readable amount is first scaled by the token's decimal count, then
        // encoded as a uint256.
        Function function =
                new Function(
                        "transfer",
                        Arrays.asList(new Type[]{new Address(toAddress),
                                new Uint256(WeiUtils.INSTANCE.toWei(new BigDecimal(tokenAmount), tokenInfoBean.getDecimal()).toBigInteger())}),
                        Collections.emptyList());
        String data = FunctionEncoder.encode(function);
        // This overload attaches no ether value, so the node only runs the contract call. The
        // contract address is the destination and the encoded transfer is the payload.
        RawTransaction transaction = RawTransaction.createTransaction(nonce,
                gasPrice,
                gasLimit,
                contractAddress,
                data);
        byte[] signMessage = TransactionEncoder.signMessage(transaction, credentials);
        // The signed bytes go out as a 0x-prefixed hex string. An error reported by the node comes
        // back inside the returned EthSendTransaction, not as an exception, so callers must
        // inspect the response.
        return web3.ethSendRawTransaction(Numeric.toHexString(signMessage)).send();
    }

}
