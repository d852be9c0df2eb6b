/*
 * Binds the two arrow images of the view_market_sort merge layout, which has no root of its own
 * and places its children directly into a caller's parent. Because of that, inflate always needs a
 * parent and attaches to it. The binding's root is that parent rather than a view from the layout.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

/**
 * A view binding class for the merge layout {@code view_market_sort}.
 */
public final class ViewMarketSortBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * 下
   */
  @NonNull
  public final ImageView ivBottom;

  /**
   * 上
   */
  @NonNull
  public final ImageView ivTop;

  private ViewMarketSortBinding(@NonNull View rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketSortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent, since a merge layout cannot be inflated without a view
    // group to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, which LayoutInflater requires for
    // a merge root. bind then searches within parent for the IDs.
    inflater.inflate(R.layout.view_market_sort, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarketSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // rootView is kept as a plain View because it is whatever view was passed in, which after
      // inflate is the caller's parent.
      return new ViewMarketSortBinding(rootView, ivBottom, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
