// Stand-in for tokencore's Identity (org.consenlabs.tokencore, not served by any registry): a mnemonic with one Ethereum
// (m/44'/60'/0'/0/0) and one Bitcoin (account m/44'/0'/0') wallet, remembered in the keystore folder's "identity" file.
package org.consenlabs.tokencore.wallet;

import com.google.common.base.Joiner;
import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;
import org.consenlabs.tokencore.wallet.model.Metadata;

public class Identity {
    public final List<Wallet> wallets = new ArrayList<>();

    public static Identity getCurrentIdentity() {
        File f = new File(WalletManager.dir(), "identity");
        if (!f.exists()) return null;
        Identity identity = new Identity();
        Properties p = Wallet.read(f);
        identity.wallets.add(Wallet.load(p.getProperty("eth")));
        identity.wallets.add(Wallet.load(p.getProperty("btc")));
        return identity;
    }

    public static Identity createIdentity(String name, String password, String passwordHint, String network, String segWit) {
        byte[] entropy = new byte[16];
        new SecureRandom().nextBytes(entropy);
        try {
            return recoverIdentity(Joiner.on(' ').join(MnemonicCode.INSTANCE.toMnemonic(entropy)), name, password, passwordHint, network, segWit);
        } catch (MnemonicException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Identity recoverIdentity(String mnemonic, String name, String password, String passwordHint, String network, String segWit) {
        Identity identity = new Identity();
        identity.wallets.add(WalletManager.importWalletFromMnemonic(new Metadata("ETHEREUM", network, name, passwordHint), mnemonic, "m/44'/60'/0'/0/0", password, true));
        // network and segWit never change the Bitcoin path here, whereas tokencore uses
        // m/44'/1'/0' on testnet and an m/49' path for SegWit.
        identity.wallets.add(WalletManager.importWalletFromMnemonic(new Metadata("BITCOIN", network, name, passwordHint), mnemonic, "m/44'/0'/0'", password, true));
        Properties p = new Properties();
        p.setProperty("eth", Wallet.id("ETHEREUM", identity.wallets.get(0).address));
        p.setProperty("btc", Wallet.id("BITCOIN", identity.wallets.get(1).address));
        Wallet.write(new File(WalletManager.dir(), "identity"), p);
        return identity;
    }
}
