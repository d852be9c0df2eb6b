/*
 * Wraps the root of the view_div layout, which has no child views bound by ID, so the binding only
 * stores and returns that root.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixletra.wallet.R;

/**
 * A view binding class for the layout {@code view_div}.
 */
public final class ViewDivBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDivBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null root fail
    // here with the message rootView. Any non-null view is accepted, with no type or child checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDivBinding(rootView);
  }
}
