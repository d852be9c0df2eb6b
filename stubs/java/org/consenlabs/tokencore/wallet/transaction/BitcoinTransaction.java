// Stand-in for tokencore's BitcoinTransaction (org.consenlabs.tokencore, not served by any registry): builds and signs a
// legacy P2PKH mainnet transaction with bitcoinj. Change goes back to the wallet's own address (changeIdx is not used).
package org.consenlabs.tokencore.wallet.transaction;

import java.util.List;
import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.TransactionSignature;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.ScriptBuilder;
import org.consenlabs.tokencore.wallet.Wallet;

public class BitcoinTransaction {
    private final String to;
    private long amount;
    private final long fee;
    private final List<UTXO> outputs;

    public BitcoinTransaction(String to, int changeIdx, long amount, long fee, List<UTXO> outputs) {
        this.to = to;
        this.amount = amount;
        this.fee = fee;
        this.outputs = outputs;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public TxSignResult signTransaction(String chainId, String password, Wallet wallet) {
        NetworkParameters params = MainNetParams.get();
        Transaction tx = new Transaction(params);
        tx.addOutput(Coin.valueOf(amount), Address.fromBase58(params, to));
        long change = -amount - fee;
        for (UTXO u : outputs) {
            tx.addInput(Sha256Hash.wrap(u.txHash), u.vout, new ScriptBuilder().build());
            change += u.amount;
        }
        // tokencore reports insufficient funds as its own TokenException rather than
        // IllegalArgumentException.
        if (change < 0) throw new IllegalArgumentException("Insufficient funds");
        if (change >= Transaction.MIN_NONDUST_OUTPUT.value) tx.addOutput(Coin.valueOf(change), Address.fromBase58(params, wallet.address));
        for (int i = 0; i < outputs.size(); i++) {
            UTXO u = outputs.get(i);
            ECKey key = wallet.key(password, u.derivedPath);
            byte[] script = u.scriptPubKey == null || u.scriptPubKey.isEmpty()
                    ? ScriptBuilder.createOutputScript(Address.fromBase58(params, u.address)).getProgram() : Utils.HEX.decode(u.scriptPubKey.toLowerCase());
            TransactionSignature sig = tx.calculateSignature(i, key, script, Transaction.SigHash.ALL, false);
            tx.getInput(i).setScriptSig(ScriptBuilder.createInputScript(sig, key));
        }
        return new TxSignResult(Utils.HEX.encode(tx.bitcoinSerialize()), tx.getHashAsString());
    }

    public static class UTXO {
        final String txHash, address, scriptPubKey, derivedPath;
        final int vout;
        final long amount;

        public UTXO(String txHash, int vout, long amount, String address, String scriptPubKey, String derivedPath) {
            this.txHash = txHash;
            this.vout = vout;
            this.amount = amount;
            this.address = address;
            this.scriptPubKey = scriptPubKey;
            this.derivedPath = derivedPath;
        }
    }
}
