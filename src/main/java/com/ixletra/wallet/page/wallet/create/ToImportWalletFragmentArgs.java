/*
 * Wraps the single string argument walletType for a navigation destination, stored in a private
 * map under its name. fromBundle and fromSavedStateHandle read the key, throw on a present null,
 * and fall back to an empty string when it is missing. Builder gathers a value and build copies it
 * into a new instance. toBundle and toSavedStateHandle write walletType back under the same key,
 * and equals, hashCode and toString depend on that value alone.
 */
package com.ixletra.wallet.page.wallet.create;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ToImportWalletFragmentArgs implements NavArgs {
  /**
   * The only key ever stored is walletType; maps are copied between instances and builders, never
   * shared.
   */
  private final HashMap arguments = new HashMap();

  private ToImportWalletFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ToImportWalletFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries, so later Builder changes do not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ToImportWalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ToImportWalletFragmentArgs __result = new ToImportWalletFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel with this app's classes.
    bundle.setClassLoader(ToImportWalletFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("walletType")) {
      String walletType;
      walletType = bundle.getString("walletType");
      // A present but null walletType is an error; an absent key is handled by the else branch
      // instead.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletType", walletType);
    } else {
      // Missing key: store the empty string so the getter never yields null for Bundle-read
      // instances.
      __result.arguments.put("walletType", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @SuppressWarnings("unchecked")
  public static ToImportWalletFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ToImportWalletFragmentArgs __result = new ToImportWalletFragmentArgs();
    // Handle input follows the fromBundle rules exactly: null throws and a missing key means
    // empty.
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
    // Null only for a no-argument Builder built without setWalletType, since only then is the key
    // absent.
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
      // Writes the empty default when the key is absent, the same value fromBundle would assign on
      // the way back.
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
      // Stored under the same key that fromSavedStateHandle reads.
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
    ToImportWalletFragmentArgs that = (ToImportWalletFragmentArgs) object;
    // Compares key presence first, so an instance without the key never equals one holding an
    // empty string.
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
    // 31 times the starting 1, plus the walletType hash; an empty walletType yields 31.
    result = 31 * result + (getWalletType() != null ? getWalletType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ToImportWalletFragmentArgs{"
        + "walletType=" + getWalletType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ToImportWalletFragmentArgs original) {
      // Copies the given instance's entries so changes through this Builder stay local to it.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ToImportWalletFragmentArgs build() {
      // The private constructor copies the map, leaving the Builder free to be changed and reused
      // after build.
      ToImportWalletFragmentArgs result = new ToImportWalletFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWalletType(@NonNull String walletType) {
      // Null is refused explicitly because @NonNull is not enforced at run time; returning this
      // allows chaining.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletType", walletType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWalletType() {
      // Returns null until setWalletType is called on a Builder created without arguments.
      return (String) arguments.get("walletType");
    }
  }
}
