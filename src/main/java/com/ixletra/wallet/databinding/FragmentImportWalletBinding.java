/*
 * Inflates or wraps the fragment_import_wallet layout and exposes its LinearLayout root plus eight
 * child views as typed final public fields: two ConstraintLayouts, two ImageViews and four
 * TextViews. inflate builds the tree and passes it to bind; bind finds each child by ID, throws if
 * one is absent, and otherwise calls the private constructor, which only stores the references.
 * Every instance therefore holds views from one tree, all non-null.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentImportWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImportKey;

  @NonNull
  public final ConstraintLayout clImportMnemonic;

  @NonNull
  public final ImageView ivIconKey;

  @NonNull
  public final ImageView ivIconMnemonic;

  @NonNull
  public final TextView tvImportKey1;

  @NonNull
  public final TextView tvImportKey2;

  @NonNull
  public final TextView tvMnemonic1;

  @NonNull
  public final TextView tvMnemonic2;

  /**
   * Reachable only from bind, which passes each view after confirming its lookup returned
   * non-null.
   */
  private FragmentImportWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImportKey, @NonNull ConstraintLayout clImportMnemonic,
      @NonNull ImageView ivIconKey, @NonNull ImageView ivIconMnemonic,
      @NonNull TextView tvImportKey1, @NonNull TextView tvImportKey2, @NonNull TextView tvMnemonic1,
      @NonNull TextView tvMnemonic2) {
    this.rootView = rootView;
    this.clImportKey = clImportKey;
    this.clImportMnemonic = clImportMnemonic;
    this.ivIconKey = ivIconKey;
    this.ivIconMnemonic = ivIconMnemonic;
    this.tvImportKey1 = tvImportKey1;
    this.tvImportKey2 = tvImportKey2;
    this.tvMnemonic1 = tvMnemonic1;
    this.tvMnemonic2 = tvMnemonic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent is used only for layout params, and attaching is
    // handled by the check that follows.
    View root = inflater.inflate(R.layout.fragment_import_wallet, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any null lookup jump past the return with id still naming that view;
    // e.g. if clImportKey, clImportMnemonic and ivIconKey are found but ivIconMnemonic is not, id
    // is R.id.ivIconMnemonic.
    missingId: {
      id = R.id.clImportKey;
      // The two ConstraintLayouts are looked up as descendants of the root, not as the root
      // itself, which is a LinearLayout.
      ConstraintLayout clImportKey = ViewBindings.findChildViewById(rootView, id);
      if (clImportKey == null) {
        break missingId;
      }

      id = R.id.clImportMnemonic;
      ConstraintLayout clImportMnemonic = ViewBindings.findChildViewById(rootView, id);
      if (clImportMnemonic == null) {
        break missingId;
      }

      id = R.id.ivIconKey;
      ImageView ivIconKey = ViewBindings.findChildViewById(rootView, id);
      if (ivIconKey == null) {
        break missingId;
      }

      id = R.id.ivIconMnemonic;
      ImageView ivIconMnemonic = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMnemonic == null) {
        break missingId;
      }

      // The four TextView lookups run in declaration order, so when several are absent the first
      // of them is the one reported.
      id = R.id.tvImportKey1;
      TextView tvImportKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImportKey1 == null) {
        break missingId;
      }

      id = R.id.tvImportKey2;
      TextView tvImportKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImportKey2 == null) {
        break missingId;
      }

      id = R.id.tvMnemonic1;
      TextView tvMnemonic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMnemonic1 == null) {
        break missingId;
      }

      id = R.id.tvMnemonic2;
      TextView tvMnemonic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMnemonic2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here even after every child was found.
      return new FragmentImportWalletBinding((LinearLayout) rootView, clImportKey,
          clImportMnemonic, ivIconKey, ivIconMnemonic, tvImportKey1, tvImportKey2, tvMnemonic1,
          tvMnemonic2);
    }
    // getResourceName gives the ID's package:type/name form, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
