/*
 * Binds item_wallet_coin_list, a FrameLayout root that is also exposed as flBg, with one icon
 * child. inflate builds the tree and passes the root to bind, which finds the icon and only then
 * creates the instance.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class ItemWalletCoinListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since the layout root carries this id.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivIcon;

  private ItemWalletCoinListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCoinListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before the icon lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view message.
      FrameLayout flBg = (FrameLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemWalletCoinListBinding((FrameLayout) rootView, flBg, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
