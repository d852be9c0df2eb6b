/*
 * Binds R.layout.dialog_invite: a ConstraintLayout root with tvTitle, a close ImageView, an
 * EditText and an included confirm view under id llConfirm. bind checks etContent, ivClose,
 * llConfirm and tvTitle in that order and throws a NullPointerException naming the first id that
 * is absent. The included view is handed to BtnConfirmBinding.bind, and its result is what the
 * llConfirm field holds.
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

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Wraps the included view under id llConfirm; its getRoot() returns that view, which must be a
   * LinearLayout.
   */
  @NonNull
  public final BtnConfirmBinding llConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etContent, @NonNull ImageView ivClose,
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
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root rather than parent. addView
    // attaches it afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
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

      // Kept as a plain View so that the nested bind can type it. Checking for null here reports
      // the missing llConfirm id rather than the nested bind's "rootView" error.
      View llConfirm = ViewBindings.findChildViewById(rootView, R.id.llConfirm);
      if (llConfirm == null) {
        id = R.id.llConfirm;
        break missingId;
      }
      // A non-LinearLayout under this id throws ClassCastException here, so tvTitle is not looked
      // up.
      BtnConfirmBinding binding_llConfirm = BtnConfirmBinding.bind(llConfirm);

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new DialogInviteBinding((ConstraintLayout) rootView, clRoot, etContent, ivClose,
          binding_llConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
