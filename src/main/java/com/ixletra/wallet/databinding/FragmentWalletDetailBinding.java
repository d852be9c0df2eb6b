/*
 * Binds the fragment_wallet_detail layout to typed references for its ten child views. The inflate
 * methods build the tree from that layout and hand its root to bind. bind looks up each child by
 * ID in declaration order and builds an immutable holder only if all ten are present. The root is
 * kept separately and returned by getRoot, so a caller can attach it or install it as a fragment's
 * view.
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

public final class FragmentWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * div1 and div2 are typed as plain View because only their presence in the layout is needed, not
   * any subclass behaviour.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlExportKey;

  @NonNull
  public final RelativeLayout rlExportMnemonic;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Private, and called only from bind, after every argument has passed its null check.
   */
  private FragmentWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull ImageView ivCoin, @NonNull ImageView ivCopy,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlExportKey,
      @NonNull RelativeLayout rlExportMnemonic, @NonNull TextView tvDelete,
      @NonNull TextView tvWalletAddress, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.ivCoin = ivCoin;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.rlExportKey = rlExportKey;
    this.rlExportMnemonic = rlExportMnemonic;
    this.tvDelete = tvDelete;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout parameters are applied,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the explicit addView does
    // the attaching, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit point for every failed lookup. Because id is reassigned
    // before each search, the code after the block always reports the first child that was not
    // found.
    missingId: {
      id = R.id.div1;
      // Each search runs only beneath rootView. The result is cast to the declared type by the
      // assignment, so a view with the right ID but the wrong class fails with ClassCastException
      // here rather than returning null.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The two export rows are RelativeLayout containers, so a change of their tag in the layout
      // must also change these types.
      id = R.id.rlExportKey;
      RelativeLayout rlExportKey = ViewBindings.findChildViewById(rootView, id);
      if (rlExportKey == null) {
        break missingId;
      }

      id = R.id.rlExportMnemonic;
      RelativeLayout rlExportMnemonic = ViewBindings.findChildViewById(rootView, id);
      if (rlExportMnemonic == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new FragmentWalletDetailBinding((LinearLayout) rootView, div1, div2, ivCoin, ivCopy,
          ivEdit, rlExportKey, rlExportMnemonic, tvDelete, tvWalletAddress, tvWalletName);
    }
    // Example: if only tvWalletName is missing, id still equals R.id.tvWalletName, and its
    // resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
