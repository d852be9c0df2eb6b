/*
 * Carries one TempWalletInfoBean to the backup tips screen inside a Bundle under the key "data". A
 * caller builds it with Builder and passes toBundle when navigating. The tips screen rebuilds it
 * with fromBundle over its arguments and reads getData. Both paths throw IllegalArgumentException
 * for a missing or null bean, so every instance carries a non-null value.
 */
package com.ixletra.wallet.page.wallet.keyword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixletra.wallet.bean.TempWalletInfoBean;

import java.util.HashMap;

/**
 * Navigation arguments for the backup tips screen. "data" is required.
 */
public class BackupWalletTipsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BackupWalletTipsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BackupWalletTipsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static BackupWalletTipsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BackupWalletTipsFragmentArgs __result = new BackupWalletTipsFragmentArgs();
    // A bundle unparcelled after a restart has no app class loader by default, so one is set
    // before the bean is read.
    bundle.setClassLoader(BackupWalletTipsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      TempWalletInfoBean data;
      data = (TempWalletInfoBean) bundle.getParcelable("data");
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
  public TempWalletInfoBean getData() {
    return (TempWalletInfoBean) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is set on every path that creates an instance, so the produced bundle always
    // contains the bean.
    if (arguments.containsKey("data")) {
      TempWalletInfoBean data = (TempWalletInfoBean) arguments.get("data");
      __result.putParcelable("data", data);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TempWalletInfoBean data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public BackupWalletTipsFragmentArgs build() {
      // putAll copies the builder's map, so later use of the builder leaves this instance
      // unchanged.
      BackupWalletTipsFragmentArgs result = new BackupWalletTipsFragmentArgs(arguments);
      return result;
    }
  }
}
