/*
 * Binds the pay-password dialog layout to typed view fields. inflate builds the tree from
 * dialog_pay_pwd and passes it to bind. bind looks up each required child by id and calls the
 * private constructor only when all are found. Otherwise it throws NullPointerException naming the
 * first missing id. llRoot and getRoot both return the root ConstraintLayout.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogPayPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShowPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogPayPwdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbShowPwd,
      @NonNull EditText etPwd, @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbShowPwd = cbShowPwd;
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
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being looked up, so after a break it names the
    // first missing view in lookup order. For example, if cbShowPwd is found but etPwd is not, the
    // break happens with id equal to R.id.etPwd, and the remaining views are never searched.
    int id;
    missingId: {
      id = R.id.cbShowPwd;
      CheckBox cbShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llRoot is the root itself, so no lookup or break is needed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPayPwdBinding((ConstraintLayout) rootView, cbShowPwd, etPwd, llBottom,
          llRoot, tvCancel, tvConfirm, tvTitle);
    }
    // Reached only through a break. getResourceName returns the name in package:type/entry form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
