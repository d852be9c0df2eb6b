/*
 * Binds R.layout.dialog_confirm_transfer: a ConstraintLayout root holding a close ImageView, three
 * divider views and the TextViews tvTitle, tvConfirm, tvTotal and the pairs
 * tvPayWallet/tvPayWalletText, tvRecWallet/tvRecWalletText and tvFee/tvFeeText. inflate passes the
 * new tree to bind, which fills all fourteen public fields or throws. clRoot is the root itself,
 * and the other thirteen fields come from id lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogConfirmTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * div, div2 and div3 are typed as plain View, so any view that carries the id satisfies the
   * lookup and only its presence is checked.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeText;

  @NonNull
  public final TextView tvPayWallet;

  @NonNull
  public final TextView tvPayWalletText;

  @NonNull
  public final TextView tvRecWallet;

  @NonNull
  public final TextView tvRecWalletText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null when it runs.
   */
  private DialogConfirmTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View div, @NonNull View div2, @NonNull View div3,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvFee,
      @NonNull TextView tvFeeText, @NonNull TextView tvPayWallet, @NonNull TextView tvPayWalletText,
      @NonNull TextView tvRecWallet, @NonNull TextView tvRecWalletText, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.div = div;
    this.div2 = div2;
    this.div3 = div3;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFeeText = tvFeeText;
    this.tvPayWallet = tvPayWallet;
    this.tvPayWalletText = tvPayWalletText;
    this.tvRecWallet = tvRecWallet;
    this.tvRecWalletText = tvRecWalletText;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root rather than parent, which bind
    // requires. addView attaches it only when attachToParent is true, so a null parent must not be
    // combined with true.
    View root = inflater.inflate(R.layout.dialog_confirm_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Thirteen lookups follow in declaration order. The first null stops the scan, so at most one
      // missing id is reported per failure.
      View div = ViewBindings.findChildViewById(rootView, R.id.div);
      if (div == null) {
        id = R.id.div;
        break missingId;
      }

      View div2 = ViewBindings.findChildViewById(rootView, R.id.div2);
      if (div2 == null) {
        id = R.id.div2;
        break missingId;
      }

      View div3 = ViewBindings.findChildViewById(rootView, R.id.div3);
      if (div3 == null) {
        id = R.id.div3;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }

      TextView tvFee = ViewBindings.findChildViewById(rootView, R.id.tvFee);
      if (tvFee == null) {
        id = R.id.tvFee;
        break missingId;
      }

      TextView tvFeeText = ViewBindings.findChildViewById(rootView, R.id.tvFeeText);
      if (tvFeeText == null) {
        id = R.id.tvFeeText;
        break missingId;
      }

      TextView tvPayWallet = ViewBindings.findChildViewById(rootView, R.id.tvPayWallet);
      if (tvPayWallet == null) {
        id = R.id.tvPayWallet;
        break missingId;
      }

      TextView tvPayWalletText = ViewBindings.findChildViewById(rootView, R.id.tvPayWalletText);
      if (tvPayWalletText == null) {
        id = R.id.tvPayWalletText;
        break missingId;
      }

      TextView tvRecWallet = ViewBindings.findChildViewById(rootView, R.id.tvRecWallet);
      if (tvRecWallet == null) {
        id = R.id.tvRecWallet;
        break missingId;
      }

      TextView tvRecWalletText = ViewBindings.findChildViewById(rootView, R.id.tvRecWalletText);
      if (tvRecWalletText == null) {
        id = R.id.tvRecWalletText;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tvTotal);
      if (tvTotal == null) {
        id = R.id.tvTotal;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order; rootView
      // and clRoot receive the same object.
      return new DialogConfirmTransferBinding((ConstraintLayout) rootView, clRoot, div, div2, div3,
          ivClose, tvConfirm, tvFee, tvFeeText, tvPayWallet, tvPayWalletText, tvRecWallet,
          tvRecWalletText, tvTitle, tvTotal);
    }
    // For example, if div and div2 resolve but div3 does not, id holds R.id.div3 and the message
    // ends with id/div3. Later ids such as tvTotal are not checked, so after div3 is added the
    // next run may report a different missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
