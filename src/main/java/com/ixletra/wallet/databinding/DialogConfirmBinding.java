/*
 * Binds R.layout.dialog_confirm: a ConstraintLayout root holding a LinearLayout llBottom and the
 * TextViews tvTitle, tvContent, tvCancel and tvConfirm. bind checks the five child ids in field
 * order and stops at the first missing one. llRoot needs no lookup because it is the root itself,
 * so every binding returned from inflate or bind has all its fields set.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, because bind assigns the cast root to both; a change made through
   * either reference affects the one root view.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llRoot, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root and not parent. When
    // attachToParent is true, addView attaches the root afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        id = R.id.llBottom;
        break missingId;
      }

      // The cast cannot yield a missing view, so llRoot has no break branch. A root that is not a
      // ConstraintLayout throws ClassCastException here, after llBottom was found and before
      // tvCancel is searched.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, llBottom, llRoot, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view. For example, a layout
    // without tvContent gives a message ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
