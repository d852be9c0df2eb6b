/*
 * Holds typed references to the scanner overlay views of the scan_view layout: the light,
 * location, bar and rectangle views, plus the root. inflate builds the tree and passes its root to
 * bind. bind checks four children by ID and throws an exception naming the first one that is
 * absent. The root is exposed twice, through getRoot and through the public baseFloor field, and
 * both point to the same object.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ailiwean.core.view.style1.LocationView;
import com.ailiwean.core.view.style1.ScanBarView;
import com.ailiwean.core.view.style1.ScanLightView;
import com.ixletra.wallet.R;

/**
 * A view binding class for the layout {@code scan_view}.
 */
public final class ScanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same instance as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout baseFloor;

  @NonNull
  public final ScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final ScanBarView scanBarView;

  @NonNull
  public final View scanRectView;

  private ScanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseFloor, @NonNull ScanLightView lightView,
      @NonNull LocationView locView, @NonNull ScanBarView scanBarView,
      @NonNull View scanRectView) {
    this.rootView = rootView;
    this.baseFloor = baseFloor;
    this.lightView = lightView;
    this.locView = locView;
    this.scanBarView = scanBarView;
    this.scanRectView = scanRectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the message after the labeled block names the
    // first missing view, such as locView when lightView is found but locView is not.
    int id;
    missingId: {
      // The root view itself serves as baseFloor
      ConstraintLayout baseFloor = (ConstraintLayout) rootView;

      // The baseFloor cast above runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      id = R.id.lightView;
      ScanLightView lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.locView;
      LocationView locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.scanBarView;
      ScanBarView scanBarView = ViewBindings.findChildViewById(rootView, id);
      if (scanBarView == null) {
        break missingId;
      }

      id = R.id.scanRectView;
      View scanRectView = ViewBindings.findChildViewById(rootView, id);
      if (scanRectView == null) {
        break missingId;
      }

      return new ScanViewBinding((ConstraintLayout) rootView, baseFloor, lightView, locView,
          scanBarView, scanRectView);
    }
    // Reached only by a break; converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
