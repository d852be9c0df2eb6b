/*
 * Binds item_miner_fee_self, a FrameLayout root holding an image and one text view. The root is
 * exposed both through getRoot and as flRoot. inflate builds the tree and passes the root to bind,
 * which looks up the two children and constructs the instance only if both exist.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class ItemMinerFeeSelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because the root itself has this id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvText;

  private ItemMinerFeeSelfBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTag, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivTag = ivTag;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinerFeeSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinerFeeSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout parameters. Attaching is a separate
    // step below that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_miner_fee_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinerFeeSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // the children are checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // Reached only after ivTag was found; if tvText is then missing, id holds R.id.tvText for
      // the message.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemMinerFeeSelfBinding((FrameLayout) rootView, flRoot, ivTag, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
