/*
 * Binds item_market_coin to typed fields: a guideline, an icon and four text views inside a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * six children in a fixed order and only then calls the private constructor, so every public field
 * is non-null once an instance exists. Callers fill the text views through the fields and attach
 * getRoot to their container.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class ItemMarketCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the visible children: because it is looked up first, a layout without this
   * guideline makes bind throw before any text view is checked.
   */
  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinPriceUsd;

  @NonNull
  public final TextView tvUpNDown;

  private ItemMarketCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideMiddle, @NonNull ImageView ivIcon, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinPrice, @NonNull TextView tvCoinPriceUsd, @NonNull TextView tvUpNDown) {
    this.rootView = rootView;
    this.guideMiddle = guideMiddle;
    this.ivIcon = ivIcon;
    this.tvCoin = tvCoin;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinPriceUsd = tvCoinPriceUsd;
    this.tvUpNDown = tvUpNDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout parameters
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters. The optional add is
    // done explicitly afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. If guideMiddle and ivIcon resolve but
      // tvCoin does not, id still holds R.id.tvCoin at the break, so the message names it whatever
      // later views are missing.
      id = R.id.guideMiddle;
      Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvCoinPriceUsd;
      TextView tvCoinPriceUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPriceUsd == null) {
        break missingId;
      }

      id = R.id.tvUpNDown;
      TextView tvUpNDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNDown == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root of item_market_coin is not a
      // ConstraintLayout.
      return new ItemMarketCoinBinding((ConstraintLayout) rootView, guideMiddle, ivIcon, tvCoin,
          tvCoinPrice, tvCoinPriceUsd, tvUpNDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
