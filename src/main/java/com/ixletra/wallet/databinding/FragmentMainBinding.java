/*
 * Inflates or wraps the fragment_main layout and exposes its ConstraintLayout root, a
 * HomeBottomView and a ViewPager2 as typed final public fields. inflate builds the tree and passes
 * it to bind, which looks up both children by ID and only constructs the binding when both are
 * found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixletra.wallet.R;
import com.ixletra.wallet.widget.HomeBottomView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBottomView bottomView;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomView bottomView, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent is used for layout params only, and attaching is done next
    // when asked for.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // bottomView is checked before vpContent, so if both are absent the message names
    // R.id.bottomView.
    missingId: {
      id = R.id.bottomView;
      HomeBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottomView, vpContent);
    }
    // getResourceName resolves the failed ID to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
