/*
 * Carries one TokenInfoBean to the token detail screen inside a Bundle under the key "token". The
 * sender builds it through Builder and passes toBundle to navigation. The detail screen calls
 * fromBundle on its arguments and then getToken. A missing key and a null value both end in
 * IllegalArgumentException, whichever path is used, so every instance holds a non-null token.
 */
package com.ixletra.wallet.page.token;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixletra.wallet.bean.db.TokenInfoBean;

import java.util.HashMap;

/**
 * Navigation arguments for the token detail screen. "token" is required.
 */
public class TokenDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TokenDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TokenDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static TokenDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TokenDetailFragmentArgs __result = new TokenDetailFragmentArgs();
    // The bundle may be rebuilt from a parcel after the process restarts, so the app class loader
    // is set before getParcelable looks up the bean class.
    bundle.setClassLoader(TokenDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      TokenInfoBean token;
      token = (TokenInfoBean) bundle.getParcelable("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public TokenInfoBean getToken() {
    // The raw map is cast back; this key is only ever written with a TokenInfoBean.
    return (TokenInfoBean) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present for instances built here, so the bundle always carries the token.
    if (arguments.containsKey("token")) {
      TokenInfoBean token = (TokenInfoBean) arguments.get("token");
      __result.putParcelable("token", token);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TokenInfoBean token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
    }

    @NonNull
    public TokenDetailFragmentArgs build() {
      TokenDetailFragmentArgs result = new TokenDetailFragmentArgs(arguments);
      return result;
    }
  }
}
