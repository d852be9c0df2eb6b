/*
 * Binds the wallet-list dialog layout to typed view fields. inflate builds the tree from
 * dialog_wallet_list and passes it to bind, which checks seven required children in a fixed order.
 * When all are found, bind builds the instance through the private constructor. If any is missing,
 * it throws NullPointerException naming the first absent id. clRoot and getRoot both return the
 * root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletChainName;

  private DialogWalletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivManager, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvTitle, @NonNull TextView tvWalletChainName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivManager = ivManager;
    this.rvContent = rvContent;
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
    this.tvWalletChainName = tvWalletChainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletListBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up. For example, if ivAdd and ivClose are found
    // but ivManager is missing, the break leaves id equal to R.id.ivManager. The exception then
    // names ivManager, and the later views are never checked.
    int id;
    missingId: {
      // clRoot is the root cast to ConstraintLayout rather than a looked-up child; a different
      // root type throws ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      // rvContent and rvMenu are separate lists; bind only checks that both exist and sets no
      // adapter or layout manager on either.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletChainName;
      TextView tvWalletChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletChainName == null) {
        break missingId;
      }

      return new DialogWalletListBinding((ConstraintLayout) rootView, clRoot, ivAdd, ivClose,
          ivManager, rvContent, rvMenu, tvTitle, tvWalletChainName);
    }
    // Reached only by a break from a failed lookup; the resource name of the missing id completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
