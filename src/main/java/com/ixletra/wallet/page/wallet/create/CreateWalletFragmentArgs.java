/*
 * Carries one string argument, walletType, for a navigation destination, keeping it in a private
 * map keyed by the argument name. Values come in through fromBundle or fromSavedStateHandle, which
 * read that key and fall back to an empty string. They can also come from Builder, whose map is
 * copied into a new instance on build. toBundle and toSavedStateHandle write the value back under
 * the same key, so a round trip through either container keeps it, and equals and hashCode depend
 * only on walletType.
 */
package com.ixletra.wallet.page.wallet.create;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateWalletFragmentArgs implements NavArgs {
  /**
   * Only the key walletType is ever put here; constructors and the Builder copy entries across
   * rather than sharing one map.
   */
  private final HashMap arguments = new HashMap();

  private CreateWalletFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CreateWalletFragmentArgs(HashMap argumentsMap) {
    // putAll takes a copy, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateWalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateWalletFragmentArgs __result = new CreateWalletFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CreateWalletFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("walletType")) {
      String walletType;
      walletType = bundle.getString("walletType");
      // A key that is present but mapped to null is rejected, unlike an absent key, which gets the
      // empty default below.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletType", walletType);
    } else {
      // With the key absent the value becomes the empty string, so getWalletType on this result
      // never returns null.
      __result.arguments.put("walletType", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateWalletFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateWalletFragmentArgs __result = new CreateWalletFragmentArgs();
    // Same rules as fromBundle: a present null throws and an absent key becomes the empty string.
    if (savedStateHandle.contains("walletType")) {
      String walletType;
      walletType = (String) savedStateHandle.get("walletType");
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletType", walletType);
    } else {
      __result.arguments.put("walletType", "");
    }
    return __result;
  }

  @NonNull
  public String getWalletType() {
    // Returns null only for an instance built from a no-argument Builder whose setWalletType was
    // never called, since only then is the key absent.
    return (String) arguments.get("walletType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletType")) {
      String walletType = (String) arguments.get("walletType");
      __result.putString("walletType", walletType);
    } else {
      // An absent key is written out as the empty string, so reading the Bundle back gives the
      // same value as fromBundle would default to.
      __result.putString("walletType", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("walletType")) {
      String walletType = (String) arguments.get("walletType");
      __result.set("walletType", walletType);
    } else {
      __result.set("walletType", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateWalletFragmentArgs that = (CreateWalletFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking the key is unequal to one
    // holding an empty string, even though toBundle writes both as empty.
    if (arguments.containsKey("walletType") != that.arguments.containsKey("walletType")) {
      return false;
    }
    if (getWalletType() != null ? !getWalletType().equals(that.getWalletType()) : that.getWalletType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in walletType with multiplier 31; an empty walletType gives 31 * 1 + 0
    // = 31.
    result = 31 * result + (getWalletType() != null ? getWalletType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateWalletFragmentArgs{"
        + "walletType=" + getWalletType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CreateWalletFragmentArgs original) {
      // Copies the source's map so edits made through this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CreateWalletFragmentArgs build() {
      // The private constructor copies the map again, so this Builder can keep being changed and
      // reused after build.
      CreateWalletFragmentArgs result = new CreateWalletFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWalletType(@NonNull String walletType) {
      // The @NonNull annotation alone does not stop a null at run time, so the value is checked
      // before it is stored.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletType", walletType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWalletType() {
      return (String) arguments.get("walletType");
    }
  }
}
