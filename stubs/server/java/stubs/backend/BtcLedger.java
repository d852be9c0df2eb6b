// Part of the backend stand-in (Backend): a Bitcoin mainnet ledger of its own, in memory. Pushed raw
// transactions are decoded and checked with bitcoinj against the outputs they spend, then applied;
// coins come only from fund(). Each applied transaction gets a block height of its own.
package stubs.backend;

import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.Utils;
import org.bitcoinj.core.VerificationException;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.Script;

/**
 * Keeps the chain as an ordered list of entries, a hash index and a map of unspent outputs keyed
 * "hash:index". Both fund and push end in apply, which removes the spent outputs, appends an entry
 * and adds the new outputs. The query methods only read these collections under the same lock.
 */
class BtcLedger {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final NetworkParameters P = MainNetParams.get();

    private static class Entry {
        Transaction tx;
        List<TransactionOutput> spent; // per input; null for a funding input
        int height;
        long time, fee;
    }

    private final List<Entry> txs = new ArrayList<>();
    private final Map<String, Entry> byHash = new HashMap<>();
    private final Map<String, TransactionOutput> unspent = new LinkedHashMap<>();

    /** A funding transaction paying satoshis to the address. */
    synchronized String fund(String address, long satoshis) {
        Transaction tx = new Transaction(P);
        tx.addInput(new TransactionInput(P, tx, ("fund " + txs.size()).getBytes()));
        tx.addOutput(Coin.valueOf(satoshis), Address.fromBase58(P, address));
        List<TransactionOutput> spent = new ArrayList<>();
        spent.add(null);
        return apply(tx, spent, 0);
    }

    synchronized String push(String hex) {
        Transaction tx;
        List<TransactionOutput> spent = new ArrayList<>();
        long in = 0;
        try {
            tx = new Transaction(P, Utils.HEX.decode(hex));
            tx.verify();
            for (int i = 0; i < tx.getInputs().size(); i++) {
                TransactionOutput out = unspent.get(key(tx.getInput(i).getOutpoint()));
                if (out == null) throw new IllegalArgumentException("input " + i + " spends no unspent output");
                tx.getInput(i).getScriptSig().correctlySpends(tx, i, out.getScriptPubKey(), Script.ALL_VERIFY_FLAGS);
                spent.add(out);
                in += out.getValue().value;
            }
        } catch (VerificationException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        long fee = in - tx.getOutputSum().value;
        // Only a negative fee is refused, so a zero fee passes here. Bitcoin Core nodes by default
        // refuse to relay transactions below their minimum relay fee.
        if (fee < 0) throw new IllegalArgumentException("outputs exceed inputs");
        return apply(tx, spent, fee);
    }

    private String apply(Transaction tx, List<TransactionOutput> spent, long fee) {
        for (TransactionInput i : tx.getInputs()) unspent.remove(key(i.getOutpoint()));
        Entry e = new Entry();
        e.tx = tx;
        e.spent = spent;
        e.height = txs.size() + 1;
        // A pushed transaction is confirmed at once, in a block of its own. In Bitcoin it would
        // first wait unconfirmed in the mempool with zero confirmations.
        e.time = System.currentTimeMillis() / 1000;
        e.fee = fee;
        txs.add(e);
        byHash.put(tx.getHashAsString(), e);
        for (TransactionOutput o : tx.getOutputs()) unspent.put(tx.getHashAsString() + ":" + o.getIndex(), o);
        return tx.getHashAsString();
    }

    /** In BTC. */
    synchronized BigDecimal balance(String address) {
        long sum = 0;
        for (TransactionOutput o : unspent.values()) if (address.equals(addr(o))) sum += o.getValue().value;
        return new BigDecimal(BigDecimal.valueOf(sum, 8).stripTrailingZeros().toPlainString());
    }

    /** Unspent outputs of the address, newest first, each with its script. */
    synchronized Map<String, Object> unspent(String address) {
        List<Map<String, Object>> refs = new ArrayList<>();
        long sum = 0;
        for (TransactionOutput o : unspent.values()) {
            if (!address.equals(addr(o))) continue;
            Entry e = byHash.get(o.getParentTransaction().getHashAsString());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("tx_hash", e.tx.getHashAsString());
            r.put("block_height", e.height);
            r.put("tx_input_n", -1);
            r.put("tx_output_n", o.getIndex());
            r.put("value", o.getValue().value);
            r.put("spent", false);
            r.put("confirmations", txs.size() - e.height + 1);
            r.put("confirmed", ISO.format(java.time.Instant.ofEpochSecond(e.time)));
            r.put("double_spend", false);
            r.put("script", Utils.HEX.encode(o.getScriptBytes()));
            refs.add(0, r);
            sum += o.getValue().value;
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("address", address);
        res.put("balance", sum);
        res.put("final_balance", sum);
        res.put("n_tx", refs.size());
        res.put("txrefs", refs);
        return res;
    }

    /** Transactions that pay to or spend from the address, newest first. */
    synchronized List<Map<String, Object>> records(String address) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Entry e : txs) {
            boolean mine = false;
            for (TransactionOutput o : e.spent) mine |= o != null && address.equals(addr(o));
            for (TransactionOutput o : e.tx.getOutputs()) mine |= address.equals(addr(o));
            if (!mine) continue;
            int size = e.tx.getMessageSize();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("hash", e.tx.getHashAsString());
            r.put("block_height", String.valueOf(e.height));
            r.put("time", e.time);
            r.put("createdAt", ISO.format(java.time.Instant.ofEpochSecond(e.time)));
            r.put("updatedAt", ISO.format(java.time.Instant.ofEpochSecond(e.time)));
            r.put("fee", e.fee);
            r.put("size", size);
            r.put("weight", size * 4);
            List<Map<String, Object>> inputs = new ArrayList<>();
            for (int i = 0; i < e.tx.getInputs().size(); i++) {
                TransactionInput in = e.tx.getInput(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("index", i);
                m.put("sequence", in.getSequenceNumber());
                m.put("script", Utils.HEX.encode(in.getScriptBytes()));
                if (e.spent.get(i) != null) m.put("prev_out", output(e.spent.get(i)));
                inputs.add(m);
            }
            List<Map<String, Object>> outs = new ArrayList<>();
            for (TransactionOutput o : e.tx.getOutputs()) outs.add(output(o));
            r.put("inputs", inputs);
            r.put("out", outs);
            list.add(0, r);
        }
        return list;
    }

    private Map<String, Object> output(TransactionOutput o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("addr", addr(o));
        m.put("n", o.getIndex());
        m.put("script", Utils.HEX.encode(o.getScriptBytes()));
        m.put("spent", !unspent.containsKey(o.getParentTransaction().getHashAsString() + ":" + o.getIndex()));
        m.put("tx_index", byHash.get(o.getParentTransaction().getHashAsString()).height);
        m.put("type", 0);
        m.put("value", o.getValue().value);
        return m;
    }

    private static String key(TransactionOutPoint p) {
        return p.getHash() + ":" + p.getIndex();
    }

    private static String addr(TransactionOutput o) {
        try {
            return o.getScriptPubKey().getToAddress(P, true).toBase58();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
