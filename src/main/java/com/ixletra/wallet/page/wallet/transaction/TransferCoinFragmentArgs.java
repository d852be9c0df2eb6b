/*
 * Carries an optional recipient address string under "address" to the transfer screen. fromBundle
 * fills it from a bundle, Builder.setAddress fills it from code, and toBundle writes it back, all
 * under the one key. A missing key becomes the empty string, but a key present with a null value
 * is refused, so the receiver sees "no address" only as "".
 */
package com.ixletra.wallet.page.wallet.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the transfer screen. "address" is optional and reads as "" when never supplied.
 */
public class TransferCoinFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TransferCoinFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransferCoinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferCoinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferCoinFragmentArgs __result = new TransferCoinFragmentArgs();
    bundle.setClassLoader(TransferCoinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("address")) {
      String address;
      address = bundle.getString("address");
      // A present but null value throws instead of falling back to "", so the default applies only
      // when the key is absent.
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      __result.arguments.put("address", "");
    }
    return __result;
  }

  @NonNull
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.putString("address", address);
    } else {
      // Writing "" when the key is absent keeps the bundle in the form fromBundle expects, so a
      // round trip yields a non-null address.
      __result.putString("address", "");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public TransferCoinFragmentArgs build() {
      TransferCoinFragmentArgs result = new TransferCoinFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAddress(@NonNull String address) {
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      return this;
    }
  }
}
