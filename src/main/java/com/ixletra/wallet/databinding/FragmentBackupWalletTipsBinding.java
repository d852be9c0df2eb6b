/*
 * Wraps the inflated fragment_backup_wallet_tips layout, whose root must be a LinearLayout, and
 * keeps typed references to its flTopTips and tvConfirm children. Both inflate overloads inflate
 * the layout and pass the root to bind. bind can also be called directly on an existing view tree,
 * and it either returns a fully filled binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentBackupWalletTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopTips;

  @NonNull
  public final TextView tvConfirm;

  private FragmentBackupWalletTipsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopTips, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flTopTips = flTopTips;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupWalletTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's own
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupWalletTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params here, and the root
    // is added afterwards only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_backup_wallet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupWalletTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flTopTips;
      FrameLayout flTopTips = ViewBindings.findChildViewById(rootView, id);
      if (flTopTips == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentBackupWalletTipsBinding((LinearLayout) rootView, flTopTips, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
