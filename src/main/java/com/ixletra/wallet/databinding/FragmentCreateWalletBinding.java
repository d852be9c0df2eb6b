/*
 * Binds the fragment_create_wallet layout, rooted at a LinearLayout, to eight typed children: a
 * CheckBox, four EditTexts and three TextViews. It has the same field set, id lookups and lookup
 * order as FragmentCreateHdWalletBinding, so only the layout resource passed to the inflater
 * differs. Callers get an instance from either inflate overload or from bind on an already
 * inflated tree, and bind is the only path to the private constructor.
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

public final class FragmentCreateWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etPwdTips;

  @NonNull
  public final EditText etWalletName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvWalletNameTips;

  private FragmentCreateWalletBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull EditText etPwdTips, @NonNull EditText etWalletName, @NonNull TextView tvConfirm,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvWalletNameTips) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwdTips = etPwdTips;
    this.etWalletName = etWalletName;
    this.tvConfirm = tvConfirm;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWalletNameTips = tvWalletNameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View; the cast in bind has already thrown
    // ClassCastException if the root has another type.
    return rootView;
  }

  @NonNull
  public static FragmentCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still gives the root its layout params, and
    // a null parent drops them.
    View root = inflater.inflate(R.layout.fragment_create_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A tree missing several ids reports only the earliest in this order; for example, with
    // tvConfirm and tvWalletNameTips both absent the message names tvConfirm.
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeeded, so no field of the binding is ever null;
      // the root cast throws if the layout's root is not a LinearLayout.
      return new FragmentCreateWalletBinding((LinearLayout) rootView, cbProtocol, etPwd1, etPwd2,
          etPwdTips, etWalletName, tvConfirm, tvUserProtocol, tvWalletNameTips);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so the
    // message ends in the entry, such as id/cbProtocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
