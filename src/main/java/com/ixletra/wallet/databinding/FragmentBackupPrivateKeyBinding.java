/*
 * Binds the private-key backup layout to typed fields for a tips container, an image view, an
 * address label and a copy label. inflate builds the tree from fragment_backup_private_key and
 * passes it to bind. bind looks up the four children in order and builds the instance once all
 * exist. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentBackupPrivateKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  private FragmentBackupPrivateKeyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTips, @NonNull ImageView ivQrcode, @NonNull TextView tvAddress,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.flTips = flTips;
    this.ivQrcode = ivQrcode;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupPrivateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupPrivateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_backup_private_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupPrivateKeyBinding bind(@NonNull View rootView) {
    // id names the view being looked up at each step. For example, if flTips and ivQrcode are
    // found but tvAddress is missing, id is R.id.tvAddress at the break, and tvCopy is never
    // looked up.
    int id;
    missingId: {
      id = R.id.flTips;
      FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentBackupPrivateKeyBinding((LinearLayout) rootView, flTips, ivQrcode,
          tvAddress, tvCopy);
    }
    // Reached only through a break; the missing id's resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
