/*
 * Inflates or wraps the fragment_id_wallet_detail layout and exposes its LinearLayout root plus
 * seven child views as typed final public fields. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance comes from a lookup that succeeded
 * in full. bind checks the children in the order the fields are declared and throws before any
 * object exists if one is absent, so a caller never gets a partly filled binding.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentIdWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlAddWallet;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvWalletName;

  private FragmentIdWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlAddWallet,
      @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlReset,
      @NonNull TextView tvDelete, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivEdit = ivEdit;
    this.rlAddWallet = rlAddWallet;
    this.rlModifyPwd = rlModifyPwd;
    this.rlReset = rlReset;
    this.tvDelete = tvDelete;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for that parent type, and attaching happens separately below so the same root can
    // then go to bind.
    View root = inflater.inflate(R.layout.fragment_id_wallet_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdWalletDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, leaving id on the
    // ID being checked; e.g. if ivCoin and ivEdit are found but rlAddWallet is not, id is
    // R.id.rlAddWallet.
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rlAddWallet;
      RelativeLayout rlAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlAddWallet == null) {
        break missingId;
      }

      id = R.id.rlModifyPwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rlReset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even after all seven children were found.
      return new FragmentIdWalletDetailBinding((LinearLayout) rootView, ivCoin, ivEdit,
          rlAddWallet, rlModifyPwd, rlReset, tvDelete, tvWalletName);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
