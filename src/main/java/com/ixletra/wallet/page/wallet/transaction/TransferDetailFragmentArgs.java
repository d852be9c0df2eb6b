/*
 * Carries one required TransferRecordBean under "data" to the transfer detail screen. The sender
 * builds it through Builder, whose constructor takes the record, and hands on toBundle(). The
 * screen rebuilds it with fromBundle and reads getData. Both routes put the record into the
 * private HashMap and refuse null.
 */
package com.ixletra.wallet.page.wallet.transaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixletra.wallet.bean.db.TransferRecordBean;

import java.util.HashMap;

/**
 * Navigation arguments for the transfer detail screen. "data" is required.
 */
public class TransferDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TransferDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransferDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static TransferDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferDetailFragmentArgs __result = new TransferDetailFragmentArgs();
    // Setting the class loader first lets getParcelable find TransferRecordBean, an app class,
    // while it unparcels the record.
    bundle.setClassLoader(TransferDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      TransferRecordBean data;
      data = (TransferRecordBean) bundle.getParcelable("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      // With no default for "data", an absent key is an error rather than an empty argument.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public TransferRecordBean getData() {
    return (TransferRecordBean) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("data")) {
      TransferRecordBean data = (TransferRecordBean) arguments.get("data");
      __result.putParcelable("data", data);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TransferRecordBean data) {
      // @NonNull does not stop a null passed from Java, so the check is repeated here at run time.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public TransferDetailFragmentArgs build() {
      TransferDetailFragmentArgs result = new TransferDetailFragmentArgs(arguments);
      return result;
    }
  }
}
