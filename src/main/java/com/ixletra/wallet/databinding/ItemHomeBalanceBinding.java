/*
 * Binds the item_home_balance layout, whose top element is a ConstraintLayout, to an icon and
 * three text views. The inflate methods build the tree and call bind, which looks up the four
 * children by ID in field order. It builds an immutable holder only when all four are present, and
 * otherwise throws with the name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class ItemHomeBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four child fields are final and non-null, set once by the constructor from views that bind
   * has checked.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinTotal;

  /**
   * Private, so bind is the only caller.
   */
  private ItemHomeBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinPrice, @NonNull TextView tvCoinTotal) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCoin = tvCoin;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinTotal = tvCoinTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag, so that the explicit addView below is the only
    // place the root is added. That call requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it searched for,
    // which the error path after the block relies on.
    missingId: {
      id = R.id.ivIcon;
      // The search covers views beneath rootView. The assignment casts the result, so an ID used
      // by a view of another class throws ClassCastException instead of breaking.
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

      id = R.id.tvCoinTotal;
      TextView tvCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all children were found.
      return new ItemHomeBalanceBinding((ConstraintLayout) rootView, ivIcon, tvCoin, tvCoinPrice,
          tvCoinTotal);
    }
    // Example: with ivIcon and tvCoin present but tvCoinPrice absent, id is R.id.tvCoinPrice here,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
