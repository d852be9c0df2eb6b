/*
 * Carries the string argument walletType for a navigation destination in a private map keyed by
 * argument name. fromBundle and fromSavedStateHandle read the key, reject a present null, and
 * store an empty string when the key is missing. Builder collects values and build copies them
 * into a fresh instance. toBundle and toSavedStateHandle write walletType back under the same key,
 * and equals, hashCode and toString all depend on that one value.
 */
package com.ixletra.wallet.page.wallet.create;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ToCreateWalletFragmentArgs implements NavArgs {
  /**
   * Holds at most the one key walletType; each instance owns its map, filled by copying.
   */
  private final HashMap arguments = new HashMap();

  private ToCreateWalletFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ToCreateWalletFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries so the new instance does not change when the Builder does.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ToCreateWalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ToCreateWalletFragmentArgs __result = new ToCreateWalletFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel its contents with this app's classes
    // before getString runs.
    bundle.setClassLoader(ToCreateWalletFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("walletType")) {
      String walletType;
      walletType = bundle.getString("walletType");
      // Rejects a present key mapped to null; only a missing key falls back to the empty string.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletType", walletType);
    } else {
      // The empty-string default keeps getWalletType non-null for instances read from a Bundle.
      __result.arguments.put("walletType", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @SuppressWarnings("unchecked")
  public static ToCreateWalletFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ToCreateWalletFragmentArgs __result = new ToCreateWalletFragmentArgs();
    // Applies the same rules as fromBundle to the handle: null throws, absent becomes empty.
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
    // Null only when built from a no-argument Builder without setWalletType, the one path that
    // leaves the key out.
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
      // An absent key is written as the empty string, matching the default the readers apply.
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
      // The stored value goes into the handle under the same key the readers use.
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
    ToCreateWalletFragmentArgs that = (ToCreateWalletFragmentArgs) object;
    // Key presence is compared before value, so a missing key and an empty string count as
    // different.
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
    // 31 * 1 plus the hash of walletType; a walletType of "a" gives 31 + 97 = 128.
    result = 31 * result + (getWalletType() != null ? getWalletType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ToCreateWalletFragmentArgs{"
        + "walletType=" + getWalletType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ToCreateWalletFragmentArgs original) {
      // Starts from a copy of an existing instance's map so setters here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ToCreateWalletFragmentArgs build() {
      // The constructor copies the map, so this Builder stays usable after build.
      ToCreateWalletFragmentArgs result = new ToCreateWalletFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWalletType(@NonNull String walletType) {
      // Checked at run time because @NonNull is only an annotation; the Builder is returned for
      // chaining.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletType", walletType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWalletType() {
      // Reads the Builder's map directly, so it is null until setWalletType is called on a
      // no-argument Builder.
      return (String) arguments.get("walletType");
    }
  }
}
