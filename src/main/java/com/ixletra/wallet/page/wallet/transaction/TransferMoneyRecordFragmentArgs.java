/*
 * Passes an optional token contract address under "contractAddress" to the transfer record screen.
 * fromBundle reads it and turns an absent key into "". Builder.setContractAddress sets it from
 * code, and toBundle writes it back under the same key. Every path refuses null, so the screen
 * gets either the given string or "" when none was given.
 */
package com.ixletra.wallet.page.wallet.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the transfer record screen. "contractAddress" is optional and reads as "" when never supplied.
 */
public class TransferMoneyRecordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TransferMoneyRecordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransferMoneyRecordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferMoneyRecordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferMoneyRecordFragmentArgs __result = new TransferMoneyRecordFragmentArgs();
    bundle.setClassLoader(TransferMoneyRecordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contractAddress")) {
      String contractAddress;
      contractAddress = bundle.getString("contractAddress");
      // Null is refused even though the argument is optional: optional here means the key may be
      // left out, not that it may hold null.
      if (contractAddress == null) {
        throw new IllegalArgumentException("Argument \"contractAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractAddress", contractAddress);
    } else {
      // An absent key yields "", so getContractAddress on args from fromBundle does not return
      // null.
      __result.arguments.put("contractAddress", "");
    }
    return __result;
  }

  @NonNull
  public String getContractAddress() {
    return (String) arguments.get("contractAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contractAddress")) {
      String contractAddress = (String) arguments.get("contractAddress");
      __result.putString("contractAddress", contractAddress);
    } else {
      // The empty default is written out explicitly, so the bundle round-trips the same value
      // fromBundle would have defaulted to.
      __result.putString("contractAddress", "");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public TransferMoneyRecordFragmentArgs build() {
      TransferMoneyRecordFragmentArgs result = new TransferMoneyRecordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContractAddress(@NonNull String contractAddress) {
      if (contractAddress == null) {
        throw new IllegalArgumentException("Argument \"contractAddress\" is marked as non-null but was passed a null value.");
      }
      // Returning this lets calls chain before build().
      this.arguments.put("contractAddress", contractAddress);
      return this;
    }
  }
}
