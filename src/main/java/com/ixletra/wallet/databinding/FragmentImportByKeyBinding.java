/*
 * Inflates or wraps the fragment_import_by_key layout and exposes its LinearLayout root plus ten
 * child views as typed final public fields: a CheckBox, five EditTexts, a TitleBar and three
 * TextViews. The inflate overloads build the view tree and hand it to bind, which resolves each
 * child by ID and is the only caller of the private constructor. If any child is absent, bind
 * throws before a binding is created, so a caller never sees a partly filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;
import com.ixletra.wallet.widget.TitleBar;

public final class FragmentImportByKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etPwdTips;

  @NonNull
  public final EditText etWalletName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvWalletNameTips;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views from the tree under
   * rootView.
   */
  private FragmentImportByKeyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull EditText etKey, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull EditText etPwdTips, @NonNull EditText etWalletName, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvWalletNameTips) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etKey = etKey;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwdTips = etPwdTips;
    this.etWalletName = etWalletName;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWalletNameTips = tvWalletNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportByKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportByKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_import_by_key, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportByKeyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block with id still set to the ID that failed;
    // e.g. if cbProtocol and etKey are found but et_pwd_1 is not, id is R.id.et_pwd_1.
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      // The resource names for this and the next two lookups are snake_case while their fields are
      // camelCase, so an error message for one of them shows et_pwd_1, et_pwd_2 or et_pwd_tips
      // rather than the field name.
      id = R.id.et_pwd_1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_pwd_tips;
      EditText etPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (etPwdTips == null) {
        break missingId;
      }

      id = R.id.etWalletName;
      EditText etWalletName = ViewBindings.findChildViewById(rootView, id);
      if (etWalletName == null) {
        break missingId;
      }

      // TitleBar is an app widget type; the lookup's result is assigned to a TitleBar variable, so
      // the view with this ID must be an instance of it or the assignment fails at runtime.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvWalletNameTips;
      TextView tvWalletNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNameTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout itself; otherwise this cast throws ClassCastException
      // after all ten children were found.
      return new FragmentImportByKeyBinding((LinearLayout) rootView, cbProtocol, etKey, etPwd1,
          etPwd2, etPwdTips, etWalletName, titleBar, tvConfirm, tvUserProtocol, tvWalletNameTips);
    }
    // getResourceName resolves the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
