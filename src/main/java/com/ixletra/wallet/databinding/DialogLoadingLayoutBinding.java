/*
 * Binds the loading-dialog layout to typed fields: inflate builds the view tree and hands it to
 * bind, which requires the loading_view progress bar and then calls the private constructor.
 * getRoot and flLoading return the same FrameLayout object.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar loadingView;

  private DialogLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root, and attaching happens
    // separately below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // flLoading is the root itself rather than a child, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flLoading = (FrameLayout) rootView;

    ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
    if (loadingView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogLoadingLayoutBinding((FrameLayout) rootView, flLoading, loadingView);
  }
}
