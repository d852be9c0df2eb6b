/*
 * Binds item_wallet_list, a ConstraintLayout root also exposed as clRoot, holding a Group, two
 * images and four text views. inflate creates the tree and passes the root to bind. bind casts the
 * root, resolves the children in a fixed order and constructs the instance only after all are
 * found. Callers fill the row through the fields, and the Group lets them show or hide several
 * views together.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class ItemWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root carries this id, so it is not searched for among the
   * children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so those views
   * change together when this field's visibility is set.
   */
  @NonNull
  public final Group groupCurrentWallet;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCurrentFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCurrentFlag;

  @NonNull
  public final TextView tvHdFlag;

  @NonNull
  public final TextView tvWalletName;

  private ItemWalletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Group groupCurrentWallet,
      @NonNull ImageView ivCopy, @NonNull ImageView ivCurrentFlag, @NonNull TextView tvAddress,
      @NonNull TextView tvCurrentFlag, @NonNull TextView tvHdFlag, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.groupCurrentWallet = groupCurrentWallet;
    this.ivCopy = ivCopy;
    this.ivCurrentFlag = ivCurrentFlag;
    this.tvAddress = tvAddress;
    this.tvCurrentFlag = tvCurrentFlag;
    this.tvHdFlag = tvHdFlag;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout parameters. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the missing-view path can be taken.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Order matters for the message. With groupCurrentWallet, ivCopy and ivCurrentFlag found but
      // tvAddress absent, id holds R.id.tvAddress at the break, and the exception names it even if
      // tvWalletName is also absent.
      id = R.id.groupCurrentWallet;
      Group groupCurrentWallet = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentWallet == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivCurrentFlag;
      ImageView ivCurrentFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentFlag == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCurrentFlag;
      TextView tvCurrentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFlag == null) {
        break missingId;
      }

      id = R.id.tvHdFlag;
      TextView tvHdFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvHdFlag == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      return new ItemWalletListBinding((ConstraintLayout) rootView, clRoot, groupCurrentWallet,
          ivCopy, ivCurrentFlag, tvAddress, tvCurrentFlag, tvHdFlag, tvWalletName);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the message below being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
