/*
 * Binds the item_hot_token layout, a ConstraintLayout with two images and two text views, to typed
 * fields. inflate creates the view tree from that layout and bind resolves the four children by
 * ID, in order, into an immutable holder. Any missing child stops bind with an exception naming
 * it, so every field of a returned instance is non-null.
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

public final class ItemHotTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivAdd and ivCoin are both ImageView, but they are separate IDs and must both be present.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTokenName;

  /**
   * Private, reached only through bind, after each child lookup has succeeded.
   */
  private ItemHotTokenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCoin, @NonNull TextView tvContract, @NonNull TextView tvTokenName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCoin = ivCoin;
    this.tvContract = tvContract;
    this.tvTokenName = tvTokenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent and no container layout parameters, to be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. addView then attaches, and it needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTokenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after any break it identifies the missing child. For
    // example, if tvContract is absent, the error names tvContract, not tvTokenName.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvTokenName;
      TextView tvTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new ItemHotTokenBinding((ConstraintLayout) rootView, ivAdd, ivCoin, tvContract,
          tvTokenName);
    }
    // Resolves the numeric ID through the root's Resources so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
