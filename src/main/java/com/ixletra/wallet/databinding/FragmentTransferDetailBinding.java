/*
 * Binds the fragment_transfer_detail layout, a ConstraintLayout root holding a title bar, a detail
 * container and nine text views. The inflate overloads inflate the layout and then call bind. bind
 * looks up eleven ids in a fixed order and builds the binding only if every one is found,
 * otherwise it throws naming the first one missing. Each field is final and set once through the
 * private constructor.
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
import com.ixletra.wallet.widget.TitleBar;

public final class FragmentTransferDetailBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root view to that type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * TitleBar is the app's own widget, so the lookup is typed to it, and a view with this id must
   * be a TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBlockHigh;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvMineFee;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSearchLink;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvTime;

  private FragmentTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull TitleBar titleBar, @NonNull TextView tvBalance,
      @NonNull TextView tvBlockHigh, @NonNull TextView tvHash, @NonNull TextView tvMineFee,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvRemark,
      @NonNull TextView tvSearchLink, @NonNull TextView tvSenderAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvBlockHigh = tvBlockHigh;
    this.tvHash = tvHash;
    this.tvMineFee = tvMineFee;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvRemark = tvRemark;
    this.tvSearchLink = tvSearchLink;
    this.tvSenderAddress = tvSenderAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not applied until some caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the optional addView below do the attaching, so bind always sees
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_transfer_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with llDetail, titleBar and tvBalance present but tvBlockHigh absent, id holds
    // R.id.tvBlockHigh at the break. The exception names tvBlockHigh, and the remaining seven ids
    // are not checked.
    missingId: {
      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBlockHigh;
      TextView tvBlockHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockHigh == null) {
        break missingId;
      }

      id = R.id.tvHash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tvMineFee;
      TextView tvMineFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFee == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSearchLink;
      TextView tvSearchLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLink == null) {
        break missingId;
      }

      id = R.id.tvSenderAddress;
      TextView tvSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every local here is non-null at this point; the ConstraintLayout cast is the last step
      // that can fail.
      return new FragmentTransferDetailBinding((ConstraintLayout) rootView, llDetail, titleBar,
          tvBalance, tvBlockHigh, tvHash, tvMineFee, tvReceiveAddress, tvRemark, tvSearchLink,
          tvSenderAddress, tvTime);
    }
    // Maps the numeric id back to its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
