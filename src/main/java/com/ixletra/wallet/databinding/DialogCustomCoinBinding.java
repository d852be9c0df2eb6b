/*
 * Binds R.layout.dialog_custom_coin: a ConstraintLayout root with tvTitle, a close ImageView, an
 * EditText and an included view under id llConfirm. bind looks up the children in field order. The
 * included view is wrapped in a nested BtnConfirmBinding, so llConfirm exposes that binding rather
 * than a raw view.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogCustomCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding whose getRoot() returns the view found under id llConfirm, which must be a
   * LinearLayout.
   */
  @NonNull
  public final BtnConfirmBinding llConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etContent, @NonNull ImageView ivClose,
      @NonNull BtnConfirmBinding llConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llConfirm = llConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      EditText etContent = ViewBindings.findChildViewById(rootView, R.id.etContent);
      if (etContent == null) {
        id = R.id.etContent;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // Looked up as a plain View because BtnConfirmBinding.bind does the typing. The null check
      // must come first, or the nested bind would throw its own NullPointerException naming
      // rootView instead of this id.
      View llConfirm = ViewBindings.findChildViewById(rootView, R.id.llConfirm);
      if (llConfirm == null) {
        id = R.id.llConfirm;
        break missingId;
      }
      // A found view that is not a LinearLayout throws ClassCastException here, before tvTitle is
      // looked up.
      BtnConfirmBinding binding_llConfirm = BtnConfirmBinding.bind(llConfirm);

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new DialogCustomCoinBinding((ConstraintLayout) rootView, clRoot, etContent, ivClose,
          binding_llConfirm, tvTitle);
    }
    // For example, with etContent and ivClose present but no llConfirm, the message names
    // llConfirm, and neither the nested bind nor the tvTitle lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
