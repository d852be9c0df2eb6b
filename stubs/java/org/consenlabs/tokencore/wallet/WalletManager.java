// Stand-in for tokencore's WalletManager (org.consenlabs.tokencore, not served by any registry): imports and finds
// Ethereum/Bitcoin wallets by private key or BIP39 mnemonic (see Wallet). Keystores live in the Android app's
// files/keystore folder, or a temp folder outside Android. Network and segWit are not used: mainnet P2PKH only.
package org.consenlabs.tokencore.wallet;

import java.io.File;
import java.util.List;
import org.consenlabs.tokencore.wallet.model.Metadata;

public class WalletManager {
    /**
     * This stub finds the folder without any setup, whereas tokencore takes it from the
     * KeystoreStorage that the app assigns to WalletManager before use.
     */
    static File dir() {
        File d;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            d = new File((File) app.getClass().getMethod("getFilesDir").invoke(app), "keystore");
        } catch (Exception e) {
            d = new File(System.getProperty("java.io.tmpdir"), "tokencore-keystore");
        }
        d.mkdirs();
        return d;
    }

    public static Wallet importWalletFromPrivateKey(Metadata metadata, String prvKey, String password, boolean overwrite) {
        return Wallet.create(metadata.chainType, prvKey, null, password, overwrite);
    }

    public static Wallet importWalletFromMnemonic(Metadata metadata, String mnemonic, String path, String password, boolean overwrite) {
        return Wallet.create(metadata.chainType, mnemonic, path, password, overwrite);
    }

    public static Wallet importWalletFromMnemonic(Metadata metadata, String accountName, String mnemonic, String path,
                                                  List<?> permissions, String password, boolean overwrite) {
        return importWalletFromMnemonic(metadata, mnemonic, path, password, overwrite);
    }

    public static Wallet findWalletByPrivateKey(String chainType, String network, String privateKey, String segWit) {
        return Wallet.load(Wallet.id(chainType, Wallet.address(chainType, privateKey, null)));
    }

    public static Wallet findWalletByMnemonic(String chainType, String network, String mnemonic, String path, String segWit) {
        return Wallet.load(Wallet.id(chainType, Wallet.address(chainType, mnemonic, path)));
    }
}
