/*
 * Inflates or wraps the fragment_info layout and exposes its LinearLayout root, a MyRefreshLayout
 * and a RecyclerView as typed final public fields. inflate builds the tree and passes it to bind,
 * which looks up the two children by ID and throws if either is absent.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;
import com.ixletra.wallet.widget.MyRefreshLayout;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MyRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * llRoot and rootView are given the same object by bind, so both fields refer to the root.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull MyRefreshLayout refresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.refresh = refresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only supplies layout params, and attaching is done below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // llRoot is the root cast directly rather than a lookup, because findChildViewById searches
      // only the root's descendants and would not return the root itself; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If refresh is absent, id holds R.id.refresh when the block is left, and that ID is what
      // the message reports.
      id = R.id.refresh;
      MyRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentInfoBinding((LinearLayout) rootView, llRoot, refresh, rvContent);
    }
    // getResourceName turns the failed ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
