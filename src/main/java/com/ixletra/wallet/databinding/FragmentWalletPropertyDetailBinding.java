/*
 * Binds the fragment_wallet_property_detail layout, a LinearLayout root with one required
 * RecyclerView, to typed fields. inflate builds the tree and bind checks that the list is present
 * before wrapping both views in an immutable holder.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentWalletPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Private, so the non-null guarantee on rvContent comes from the check in bind.
   */
  private FragmentWalletPropertyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. A true attachToParent is handled by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPropertyDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, only one break exists, so any failure names rvContent.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout, even when rvContent was
      // found.
      return new FragmentWalletPropertyDetailBinding((LinearLayout) rootView, rvContent);
    }
    // The numeric ID is turned back into a resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
