// Stand-in for tokencore's wallet Metadata (org.consenlabs.tokencore, not served by any registry): the fields the app sets.
package org.consenlabs.tokencore.wallet.model;

public class Metadata {
    public String chainType, network, name, passwordHint, source, walletType, segWit;

    public Metadata() {
    }

    public Metadata(String chainType, String network, String name, String passwordHint) {
        this.chainType = chainType;
        this.network = network;
        this.name = name;
        this.passwordHint = passwordHint;
    }
}
