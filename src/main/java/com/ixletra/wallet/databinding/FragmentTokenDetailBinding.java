/*
 * Binds the views of the fragment_token_detail layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * An instance can only be obtained through bind, so once it exists every field points at a live
 * view under the root returned by getRoot.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixletra.wallet.R;

/**
 * The constructor is private and only bind calls it, after all ten lookups have succeeded, so no
 * public field is ever null.
 */
public final class FragmentTokenDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type; it is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottomFunc;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTokenName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentTokenDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBottomFunc, @NonNull TabLayout tabs,
      @NonNull TextView tvPrice, @NonNull TextView tvReceive, @NonNull TextView tvTokenName,
      @NonNull TextView tvTotal, @NonNull TextView tvTransfer, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivIcon = ivIcon;
    this.llBottomFunc = llBottomFunc;
    this.tabs = tabs;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvTokenName = tvTokenName;
    this.tvTotal = tvTotal;
    this.tvTransfer = tvTransfer;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
    // own layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only to size the root's layout params, so bind
    // receives the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_token_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if etSearch, ivIcon, llBottomFunc and tabs are found but tvPrice is not, id still
    // holds R.id.tvPrice at the break. The message then ends in id/tvPrice, and the five views
    // after it are never looked up.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBottomFunc;
      LinearLayout llBottomFunc = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFunc == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTokenName;
      TextView tvTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentTokenDetailBinding((LinearLayout) rootView, etSearch, ivIcon, llBottomFunc,
          tabs, tvPrice, tvReceive, tvTokenName, tvTotal, tvTransfer, vpContent);
    }
    // Converts the numeric id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
