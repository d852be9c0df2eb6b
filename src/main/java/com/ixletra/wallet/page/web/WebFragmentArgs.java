/*
 * Passes the address the web screen should open as an optional "url" string. fromBundle reads it
 * and substitutes "" for an absent key. Builder.setUrl sets it from code, and toBundle writes it
 * back, all under one key. Null is refused on every path.
 */
package com.ixletra.wallet.page.web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the web screen. "url" is optional and reads as "" when never supplied.
 */
public class WebFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A key present with a null value throws, unlike a missing key, which takes the "" default.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      // When the key is absent the bundle still gets "", matching fromBundle's default so a round
      // trip gives the same string.
      __result.putString("url", "");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public WebFragmentArgs build() {
      // The constructor copies the builder's map, so calling setUrl afterwards does not change
      // args already built.
      WebFragmentArgs result = new WebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }
  }
}
