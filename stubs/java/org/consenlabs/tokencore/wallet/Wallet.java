// Stand-in for tokencore's Wallet (org.consenlabs.tokencore, not served by any registry). A wallet keeps its private key
// (hex for Ethereum, WIF for Bitcoin) or its BIP39 mnemonic and path, AES-GCM encrypted with a scrypt key from the
// password, in one file under WalletManager's keystore folder. A Bitcoin path names the account; its address is at <path>/0/0.
package org.consenlabs.tokencore.wallet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.bitcoinj.core.DumpedPrivateKey;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;
import org.bitcoinj.params.MainNetParams;
import org.bouncycastle.crypto.generators.SCrypt;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;

public class Wallet {
    public final String address;
    private final Properties p;

    private Wallet(Properties p) {
        this.p = p;
        this.address = p.getProperty("address");
    }

    public byte[] decryptMainKey(String password) {
        return key(password, "BITCOIN".equals(p.getProperty("chainType")) ? "0/0" : null).getPrivKeyBytes();
    }

    /** The key at subPath below the wallet's path (mnemonic wallets), or the wallet's own key. */
    public ECKey key(String password, String subPath) {
        String path = p.getProperty("path");
        byte[] salt = Utils.HEX.decode(p.getProperty("salt")), iv = Utils.HEX.decode(p.getProperty("iv"));
        try {
            String secret = new String(cipher(Cipher.DECRYPT_MODE, password, salt, iv).doFinal(Utils.HEX.decode(p.getProperty("data"))), StandardCharsets.UTF_8);
            return key(p.getProperty("chainType"), secret, path == null || subPath == null ? path : path + "/" + subPath);
        } catch (GeneralSecurityException e) {
            // tokencore reports a wrong password, and the other failures in this class, as its own
            // TokenException rather than these standard exceptions.
            throw new IllegalArgumentException("Password incorrect", e);
        }
    }

    static ECKey key(String chainType, String secret, String path) {
        if (path == null) {
            if ("BITCOIN".equals(chainType)) return DumpedPrivateKey.fromBase58(MainNetParams.get(), secret.trim()).getKey();
            if (!secret.trim().matches("(0x)?[0-9a-fA-F]{64}")) throw new IllegalArgumentException("Invalid private key");
            return ECKey.fromPrivate(Utils.HEX.decode(secret.trim().replace("0x", "").toLowerCase()));
        }
        List<String> words = Arrays.asList(secret.trim().split("\\s+"));
        try {
            MnemonicCode.INSTANCE.check(words);
        } catch (MnemonicException e) {
            throw new IllegalArgumentException("Invalid mnemonic", e);
        }
        DeterministicKey k = HDKeyDerivation.createMasterPrivateKey(MnemonicCode.toSeed(words, ""));
        for (String n : path.split("/")) {
            if (!n.equals("m")) k = HDKeyDerivation.deriveChildKey(k, new ChildNumber(Integer.parseInt(n.replace("'", "")), n.endsWith("'")));
        }
        return k;
    }

    static String address(String chainType, String secret, String path) {
        boolean btc = "BITCOIN".equals(chainType);
        ECKey k = key(chainType, secret, btc && path != null ? path + "/0/0" : path);
        return btc ? k.toAddress(MainNetParams.get()).toBase58() : Keys.getAddress(ECKeyPair.create(k.getPrivKeyBytes()));
    }

    static String id(String chainType, String address) {
        return chainType + "_" + address;
    }

    static Wallet create(String chainType, String secret, String path, String password, boolean overwrite) {
        Properties p = new Properties();
        p.setProperty("chainType", chainType);
        p.setProperty("address", address(chainType, secret, path));
        if (path != null) p.setProperty("path", path);
        File f = new File(WalletManager.dir(), id(chainType, p.getProperty("address")));
        if (f.exists() && !overwrite) throw new IllegalStateException("Wallet already exists");
        byte[] salt = new byte[16], iv = new byte[12];
        new SecureRandom().nextBytes(salt);
        new SecureRandom().nextBytes(iv);
        p.setProperty("salt", Utils.HEX.encode(salt));
        p.setProperty("iv", Utils.HEX.encode(iv));
        try {
            p.setProperty("data", Utils.HEX.encode(cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(secret.trim().getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        write(f, p);
        return new Wallet(p);
    }

    static Wallet load(String id) {
        File f = new File(WalletManager.dir(), id);
        return f.exists() ? new Wallet(read(f)) : null;
    }

    static Properties read(File f) {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(f)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return p;
    }

    static void write(File f, Properties p) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            p.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        // The keystores written here are properties files that tokencore can't read; tokencore
        // writes JSON keystores encrypted with AES-128-CTR.
        c.init(mode, new SecretKeySpec(SCrypt.generate(password.getBytes(StandardCharsets.UTF_8), salt, 4096, 8, 1, 32), "AES"), new GCMParameterSpec(128, iv));
        return c;
    }
}
