/*
 * Binds the home_bottom_item layout, a LinearLayout with an icon and a text label, to typed
 * fields. Either inflate method produces the tree and passes its root to bind. bind checks both
 * children in order and returns an immutable holder, or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class HomeBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind constructs this, after confirming both children are present.
   */
  private HomeBottomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this builds a detached view, and its layout parameters are set only once it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent means addView adds the root next, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.home_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the view that was not found. If
    // icon exists but tvText does not, the message names tvText.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This throws ClassCastException if the top element is not a LinearLayout.
      return new HomeBottomItemBinding((LinearLayout) rootView, icon, tvText);
    }
    // The resource name is read from the root's Resources to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
