/*
 * Holds two string arguments, walletType and importType, for a navigation destination in a private
 * name-to-value map. walletType is optional and defaults to the empty string, while importType is
 * required. fromBundle and fromSavedStateHandle throw when importType is absent, and Builder
 * offers no no-argument constructor, only one taking importType and one copying an existing
 * instance. The to* methods write both values back under the same keys, and equals, hashCode and
 * toString use both of them.
 */
package com.ixletra.wallet.page.wallet.create;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImportWalletFragmentArgs implements NavArgs {
  /**
   * Keys are walletType and importType; whether each key is present matters to equals and to the
   * to* methods.
   */
  private final HashMap arguments = new HashMap();

  private ImportWalletFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImportWalletFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the Builder's map so the built instance is independent of any later Builder
    // calls.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImportWalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImportWalletFragmentArgs __result = new ImportWalletFragmentArgs();
    // The class loader must be set before getString so the Bundle can unparcel with this app's
    // classes.
    bundle.setClassLoader(ImportWalletFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("walletType")) {
      String walletType;
      walletType = bundle.getString("walletType");
      // A present key holding null throws; only a missing key falls through to the empty default.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletType", walletType);
    } else {
      // walletType is optional, so a missing key stores the empty string and the getter stays
      // non-null.
      __result.arguments.put("walletType", "");
    }
    // importType is checked after walletType, so a bundle with a null walletType fails on that
    // first even when importType is also missing.
    if (bundle.containsKey("importType")) {
      String importType;
      importType = bundle.getString("importType");
      if (importType == null) {
        throw new IllegalArgumentException("Argument \"importType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("importType", importType);
    } else {
      // importType has no default, so a missing key ends construction here instead of producing an
      // instance without it.
      throw new IllegalArgumentException("Required argument \"importType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @SuppressWarnings("unchecked")
  public static ImportWalletFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImportWalletFragmentArgs __result = new ImportWalletFragmentArgs();
    // Mirrors fromBundle key by key: walletType defaults to empty, a present null throws, and
    // importType must exist.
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
    if (savedStateHandle.contains("importType")) {
      String importType;
      importType = (String) savedStateHandle.get("importType");
      if (importType == null) {
        throw new IllegalArgumentException("Argument \"importType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("importType", importType);
    } else {
      throw new IllegalArgumentException("Required argument \"importType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getWalletType() {
    return (String) arguments.get("walletType");
  }

  @NonNull
  public String getImportType() {
    // Non-null for any instance from fromBundle, fromSavedStateHandle or the Builder, since every
    // one of those paths puts this key.
    return (String) arguments.get("importType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletType")) {
      String walletType = (String) arguments.get("walletType");
      __result.putString("walletType", walletType);
    } else {
      __result.putString("walletType", "");
    }
    // importType gets no empty fallback here; the key is written only when present, and each
    // construction path shown puts it.
    if (arguments.containsKey("importType")) {
      String importType = (String) arguments.get("importType");
      __result.putString("importType", importType);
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
    // Same presence rule as toBundle, so the handle holds importType only when this instance has
    // the key.
    if (arguments.containsKey("importType")) {
      String importType = (String) arguments.get("importType");
      __result.set("importType", importType);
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
    ImportWalletFragmentArgs that = (ImportWalletFragmentArgs) object;
    // Each field is compared first by key presence and then by value, walletType before
    // importType; the first mismatch returns false.
    if (arguments.containsKey("walletType") != that.arguments.containsKey("walletType")) {
      return false;
    }
    if (getWalletType() != null ? !getWalletType().equals(that.getWalletType()) : that.getWalletType() != null) {
      return false;
    }
    if (arguments.containsKey("importType") != that.arguments.containsKey("importType")) {
      return false;
    }
    if (getImportType() != null ? !getImportType().equals(that.getImportType()) : that.getImportType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWalletType() != null ? getWalletType().hashCode() : 0);
    // Fields are folded in order, so walletType "" and importType "x" give (31 * 1 + 0) * 31 + 120
    // = 1081.
    result = 31 * result + (getImportType() != null ? getImportType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImportWalletFragmentArgs{"
        + "walletType=" + getWalletType()
        + ", importType=" + getImportType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copying from an existing instance brings its importType along, so no separate importType
     * argument is needed.
     */
    @SuppressWarnings("unchecked")
    public Builder(ImportWalletFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String importType) {
      if (importType == null) {
        throw new IllegalArgumentException("Argument \"importType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("importType", importType);
    }

    @NonNull
    public ImportWalletFragmentArgs build() {
      ImportWalletFragmentArgs result = new ImportWalletFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWalletType(@NonNull String walletType) {
      // Rejects null explicitly, since the annotation is not enforced at run time; the Builder is
      // returned for chaining.
      if (walletType == null) {
        throw new IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletType", walletType);
      return this;
    }

    @NonNull
    public Builder setImportType(@NonNull String importType) {
      // Replaces the importType given to the constructor; null is refused so the required key
      // never holds null.
      if (importType == null) {
        throw new IllegalArgumentException("Argument \"importType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("importType", importType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWalletType() {
      // Returns null until setWalletType is called on a Builder started from importType alone,
      // because that constructor puts only importType.
      return (String) arguments.get("walletType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImportType() {
      return (String) arguments.get("importType");
    }
  }
}
