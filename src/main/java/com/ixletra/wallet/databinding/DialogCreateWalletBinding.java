/*
 * Binds R.layout.dialog_create_wallet, whose LinearLayout root holds the TextViews tvCancel,
 * tvCreate and tvImport. bind resolves those three ids in that order and throws a
 * NullPointerException naming the first one that is absent. The root field needs no lookup because
 * it is the root view.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class DialogCreateWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView and as the result of getRoot(); bind passes the cast
   * root for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvImport;

  private DialogCreateWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvCancel, @NonNull TextView tvCreate, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, so bind gets the right tree while
    // parent still supplies layout params. The root is attached by hand only when attachToParent
    // is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before tvCancel is
      // searched.
      LinearLayout root = (LinearLayout) rootView;

      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvCreate = ViewBindings.findChildViewById(rootView, R.id.tvCreate);
      if (tvCreate == null) {
        id = R.id.tvCreate;
        break missingId;
      }

      TextView tvImport = ViewBindings.findChildViewById(rootView, R.id.tvImport);
      if (tvImport == null) {
        id = R.id.tvImport;
        break missingId;
      }

      return new DialogCreateWalletBinding((LinearLayout) rootView, root, tvCancel, tvCreate,
          tvImport);
    }
    // For example, with tvCancel and tvCreate present but tvImport absent, id is R.id.tvImport and
    // the message ends in id/tvImport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
