/*
 * Binds the fragment_create_hd_wallet layout, whose root must be a LinearLayout, to eight typed
 * child references: one CheckBox, four EditTexts and three TextViews. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks the children up by id in a fixed
 * order and builds the binding only once all eight are found. The lookups and id names match those
 * in FragmentCreateWalletBinding; only the inflated layout differs.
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

public final class FragmentCreateHdWalletBinding implements ViewBinding {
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

  /**
   * Private and unchecked: only bind calls it, and bind passes nothing until every lookup has
   * returned a non-null view.
   */
  private FragmentCreateHdWalletBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentCreateHdWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root keeps no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateHdWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is added to it afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_hd_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateHdWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and the first null wins: if both et_pwd_1 and et_pwd_2 are
    // absent, the exception names et_pwd_1 and et_pwd_2 is never searched.
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_pwd_1;
      // The generic result is cast to EditText on assignment, so a view with this id but another
      // type fails with ClassCastException instead of the missing-view message.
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

      return new FragmentCreateHdWalletBinding((LinearLayout) rootView, cbProtocol, etPwd1, etPwd2,
          etPwdTips, etWalletName, tvConfirm, tvUserProtocol, tvWalletNameTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
