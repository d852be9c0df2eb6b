/*
 * Binds the fragment_wallet_property layout to five typed child references and its LinearLayout
 * root. inflate turns the layout into a view tree and bind resolves each child by ID, in a fixed
 * order, into an immutable holder. No instance is returned unless every child is found, so callers
 * can use each field without a null check.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentWalletPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, since only its identity as a layout element is needed.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final RelativeLayout rlMyProperty;

  @NonNull
  public final RelativeLayout rlSelfToken;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHotToken;

  /**
   * Only bind calls this, so all five children are known to be non-null by the time it runs.
   */
  private FragmentWalletPropertyBinding(@NonNull LinearLayout rootView, @NonNull View div1,
      @NonNull RelativeLayout rlMyProperty, @NonNull RelativeLayout rlSelfToken,
      @NonNull RecyclerView rvContent, @NonNull TextView tvHotToken) {
    this.rootView = rootView;
    this.div1 = div1;
    this.rlMyProperty = rlMyProperty;
    this.rlSelfToken = rlSelfToken;
    this.rvContent = rvContent;
    this.tvHotToken = tvHotToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller passes. Attaching is left to the following
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPropertyBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as one lookup returns null. id then names the failed
    // lookup, and the return below is skipped.
    missingId: {
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.rlMyProperty;
      // The two row containers are RelativeLayout, and the cast made by this assignment fails if
      // the layout declares another class under these IDs.
      RelativeLayout rlMyProperty = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProperty == null) {
        break missingId;
      }

      id = R.id.rlSelfToken;
      RelativeLayout rlSelfToken = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfToken == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvHotToken;
      TextView tvHotToken = ViewBindings.findChildViewById(rootView, id);
      if (tvHotToken == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element throws ClassCastException here,
      // after all children were found.
      return new FragmentWalletPropertyBinding((LinearLayout) rootView, div1, rlMyProperty,
          rlSelfToken, rvContent, tvHotToken);
    }
    // Example: when rlSelfToken is absent, the break leaves id at R.id.rlSelfToken, and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
