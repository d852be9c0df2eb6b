/*
 * Binds R.layout.dialog_input_pwd: a ConstraintLayout root holding an EditText etPwd, a
 * LinearLayout llBottom and the TextViews tvTitle, tvCancel and tvConfirm. inflate passes the new
 * tree to bind. bind resolves etPwd, llBottom, tvCancel, tvConfirm and tvTitle in that order and
 * throws on the first missing one, so callers never see a partly filled binding. llRoot reuses the
 * root instead of looking it up.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogInputPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, because bind stores the one cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogInputPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPwd,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, which bind
    // needs. The root is added to parent by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      EditText etPwd = ViewBindings.findChildViewById(rootView, R.id.etPwd);
      if (etPwd == null) {
        id = R.id.etPwd;
        break missingId;
      }

      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        id = R.id.llBottom;
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type shows up as a
      // ClassCastException only after etPwd and llBottom were found.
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

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new DialogInputPwdBinding((ConstraintLayout) rootView, etPwd, llBottom, llRoot,
          tvCancel, tvConfirm, tvTitle);
    }
    // For example, if tvConfirm is missing, id holds R.id.tvConfirm, tvTitle is never searched,
    // and the message ends in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
