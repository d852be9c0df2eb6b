// Part of the backend stand-in (Backend): Ethereum transfer records and nonces read from the local
// node through web3j. Blocks are indexed once each; a transaction belongs to its sender, its
// receiver and both sides of every ERC20 Transfer event it emitted.
package stubs.backend;

import java.io.IOException;
import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.web3j.crypto.Hash;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameter;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthBlock;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.core.methods.response.Transaction;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

/**
 * Each call to records first scans every block from the cursor next up to the node's current head.
 * For each transaction it adds one record and a matching set of lower-cased parties, then filters
 * the whole cache by address. The parties and records lists always stay index-aligned.
 */
class EthIndex {
    private static final String TRANSFER = Hash.sha3String("Transfer(address,address,uint256)");

    private final Web3j web3j;
    private final List<Set<String>> parties = new ArrayList<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private long next = 0;

    EthIndex(String nodeUrl) {
        web3j = Web3j.build(new HttpService(nodeUrl));
    }

    BigInteger nonce(String address) throws IOException {
        return web3j.ethGetTransactionCount(address, DefaultBlockParameterName.PENDING).send().getTransactionCount();
    }

    /** Oldest first, in the shape ServiceTransferRecordBean reads (sendValue, gas, gasPrice in hex). */
    synchronized List<Map<String, Object>> records(String address) throws IOException {
        long last = web3j.ethBlockNumber().send().getBlockNumber().longValue();
        for (; next <= last; next++) {
            EthBlock.Block block = web3j.ethGetBlockByNumber(DefaultBlockParameter.valueOf(BigInteger.valueOf(next)), true).send().getBlock();
            for (EthBlock.TransactionResult<?> result : block.getTransactions()) {
                Transaction tx = (Transaction) result.get();
                if (tx.getTo() == null) continue;
                TransactionReceipt receipt = web3j.ethGetTransactionReceipt(tx.getHash()).send().getTransactionReceipt().get();
                Set<String> who = new HashSet<>(List.of(tx.getFrom().toLowerCase(), tx.getTo().toLowerCase()));
                for (Log log : receipt.getLogs()) {
                    List<String> topics = log.getTopics();
                    if (topics.size() == 3 && TRANSFER.equals(topics.get(0))) {
                        who.add("0x" + topics.get(1).substring(26).toLowerCase());
                        who.add("0x" + topics.get(2).substring(26).toLowerCase());
                    }
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("blockNumber", String.valueOf(next));
                r.put("createdAt", BtcLedger.ISO.format(Instant.ofEpochSecond(block.getTimestamp().longValue())));
                r.put("from", tx.getFrom());
                r.put("to", tx.getTo());
                r.put("hash", tx.getHash());
                r.put("input", tx.getInput());
                r.put("sendValue", tx.getValueRaw());
                r.put("gas", Numeric.encodeQuantity(receipt.getGasUsed()));
                r.put("gasPrice", receipt.getEffectiveGasPrice() != null ? receipt.getEffectiveGasPrice() : tx.getGasPriceRaw());
                parties.add(who);
                records.add(r);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) if (parties.get(i).contains(address.toLowerCase())) list.add(records.get(i));
        return list;
    }
}
