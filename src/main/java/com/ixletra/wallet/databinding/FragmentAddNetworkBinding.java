/*
 * Binds the add-network layout to typed fields for two image views and two row containers. inflate
 * builds the tree from fragment_add_network and passes it to bind. bind requires all four children
 * and throws NullPointerException naming the first absent id. It then wraps the root LinearLayout
 * through the private constructor.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentAddNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtc;

  @NonNull
  public final ImageView ivEth;

  @NonNull
  public final LinearLayout llBtc;

  @NonNull
  public final LinearLayout llEth;

  private FragmentAddNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtc,
      @NonNull ImageView ivEth, @NonNull LinearLayout llBtc, @NonNull LinearLayout llEth) {
    this.rootView = rootView;
    this.ivBtc = ivBtc;
    this.ivEth = ivEth;
    this.llBtc = llBtc;
    this.llEth = llEth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; it is attached below if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNetworkBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so the exception names the view whose lookup
    // broke out of the block.
    int id;
    missingId: {
      // Lookup order is ivBtc, ivEth, llBtc, then llEth. If both llBtc and llEth are missing, only
      // llBtc is reported, because the first break ends the search.
      id = R.id.ivBtc;
      ImageView ivBtc = ViewBindings.findChildViewById(rootView, id);
      if (ivBtc == null) {
        break missingId;
      }

      id = R.id.ivEth;
      ImageView ivEth = ViewBindings.findChildViewById(rootView, id);
      if (ivEth == null) {
        break missingId;
      }

      id = R.id.llBtc;
      LinearLayout llBtc = ViewBindings.findChildViewById(rootView, id);
      if (llBtc == null) {
        break missingId;
      }

      id = R.id.llEth;
      LinearLayout llEth = ViewBindings.findChildViewById(rootView, id);
      if (llEth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; any other root type
      // throws ClassCastException here.
      return new FragmentAddNetworkBinding((LinearLayout) rootView, ivBtc, ivEth, llBtc, llEth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
