/*
 * Carries one WalletInfoBean to the wallet detail screen inside a Bundle under the key "data". The
 * sender builds it with Builder and passes toBundle to navigation. The detail screen restores it
 * with fromBundle on its arguments and then reads getData. An absent key and a null value are both
 * rejected with IllegalArgumentException, so an instance never holds a null wallet.
 */
package com.ixletra.wallet.page.wallet.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixletra.wallet.bean.WalletInfoBean;

import java.util.HashMap;

/**
 * Navigation arguments for the wallet detail screen. "data" is required.
 */
public class WalletDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WalletDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static WalletDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletDetailFragmentArgs __result = new WalletDetailFragmentArgs();
    // A bundle restored from a parcel needs the app class loader to find the bean class, so it is
    // set before reading.
    bundle.setClassLoader(WalletDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      WalletInfoBean data;
      data = (WalletInfoBean) bundle.getParcelable("data");
      // Present-but-null is checked apart from absent, so the two error messages tell the cases
      // apart.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public WalletInfoBean getData() {
    return (WalletInfoBean) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances only come from fromBundle or Builder, which both store the key, so the wallet is
    // always written out.
    if (arguments.containsKey("data")) {
      WalletInfoBean data = (WalletInfoBean) arguments.get("data");
      __result.putParcelable("data", data);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WalletInfoBean data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public WalletDetailFragmentArgs build() {
      WalletDetailFragmentArgs result = new WalletDetailFragmentArgs(arguments);
      return result;
    }
  }
}
