/*
 * Binds the about-screen layout to typed fields for its three RelativeLayout rows. inflate builds
 * the tree from fragment_about and passes it to bind. bind looks up rlContact, rlTel and rlWebsite
 * in that order, throwing NullPointerException for the first one missing. It then builds the
 * instance around the root LinearLayout.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final RelativeLayout rlWebsite;

  /**
   * Private, so instances come only from bind, which has already checked each field for null.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlTel, @NonNull RelativeLayout rlWebsite) {
    this.rootView = rootView;
    this.rlContact = rlContact;
    this.rlTel = rlTel;
    this.rlWebsite = rlWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; it receives the root below when
    // attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first missing one. For example, if
    // only rlWebsite is absent, id is R.id.rlWebsite when the exception is built.
    int id;
    missingId: {
      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rlTel;
      RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rlWebsite;
      RelativeLayout rlWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlWebsite == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a non-LinearLayout root would throw ClassCastException.
      return new FragmentAboutBinding((LinearLayout) rootView, rlContact, rlTel, rlWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
