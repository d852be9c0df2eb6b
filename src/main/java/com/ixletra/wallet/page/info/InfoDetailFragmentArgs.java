/*
 * Carries one InfoItemBean to the article screen inside a Bundle under the key "data". The sender
 * builds it with Builder and hands toBundle to navigation. The article screen rebuilds it with
 * fromBundle on its arguments and reads it with getData. Both entry points throw
 * IllegalArgumentException for a missing or null bean, so every instance holds a non-null article.
 */
package com.ixletra.wallet.page.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixletra.wallet.bean.InfoItemBean;

import java.util.HashMap;

/**
 * Navigation arguments for the article screen. "data" is required.
 */
public class InfoDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private InfoDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InfoDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static InfoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InfoDetailFragmentArgs __result = new InfoDetailFragmentArgs();
    // The bundle may have come back from a parcel, so the app class loader is set before
    // getParcelable rebuilds the bean.
    bundle.setClassLoader(InfoDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      InfoItemBean data;
      data = (InfoItemBean) bundle.getParcelable("data");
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
  public InfoItemBean getData() {
    // The raw map is cast back; the only writes to this key are of type InfoItemBean.
    return (InfoItemBean) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance made here has the key, so the resulting bundle always holds the bean.
    if (arguments.containsKey("data")) {
      InfoItemBean data = (InfoItemBean) arguments.get("data");
      __result.putParcelable("data", data);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InfoItemBean data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public InfoDetailFragmentArgs build() {
      InfoDetailFragmentArgs result = new InfoDetailFragmentArgs(arguments);
      return result;
    }
  }
}
