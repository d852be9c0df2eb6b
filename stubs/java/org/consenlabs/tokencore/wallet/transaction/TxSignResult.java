// Stand-in for tokencore's TxSignResult (org.consenlabs.tokencore, not served by any registry): raw signed tx hex and its hash.
package org.consenlabs.tokencore.wallet.transaction;

public class TxSignResult {
    /**
     * These are public fields only, whereas tokencore's TxSignResult exposes them through
     * getSignedTx and getTxHash.
     */
    public final String signedTx, txHash;

    public TxSignResult(String signedTx, String txHash) {
        this.signedTx = signedTx;
        this.txHash = txHash;
    }
}
