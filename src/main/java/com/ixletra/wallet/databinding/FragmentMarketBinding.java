/*
 * Inflates or wraps the fragment_market layout and exposes its ConstraintLayout root plus nine
 * child views as typed final public fields: a plain View, a Guideline, two MarketSortViews, a
 * RecyclerView, a TitleBar and three TextViews. The inflate overloads hand the new tree to bind,
 * which resolves each child by ID in declaration order and calls the private constructor only
 * after all nine are found. If any is absent, bind throws before an instance exists.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;
import com.ixletra.wallet.widget.MarketSortView;
import com.ixletra.wallet.widget.TitleBar;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so this lookup succeeds for any view type that carries the divTop ID.
   */
  @NonNull
  public final View divTop;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final MarketSortView increaseSort;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MarketSortView sortPrice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProperty;

  /**
   * Only bind calls this, after all nine lookups returned non-null views from the same tree.
   */
  private FragmentMarketBinding(@NonNull ConstraintLayout rootView, @NonNull View divTop,
      @NonNull Guideline guideMiddle, @NonNull MarketSortView increaseSort,
      @NonNull RecyclerView rvContent, @NonNull MarketSortView sortPrice,
      @NonNull TitleBar titleBar, @NonNull TextView tvIncrease, @NonNull TextView tvPrice,
      @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.guideMiddle = guideMiddle;
    this.increaseSort = increaseSort;
    this.rvContent = rvContent;
    this.sortPrice = sortPrice;
    this.titleBar = titleBar;
    this.tvIncrease = tvIncrease;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only supplies layout params, and attaching happens in the
    // following check.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks here with id still on that view; e.g. if divTop, guideMiddle and
    // increaseSort are found but rvContent is not, id is R.id.rvContent.
    missingId: {
      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.guideMiddle;
      // A Guideline is part of the view tree like any child, so it is found by ID and checked like
      // the others.
      Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.increaseSort;
      // This and sortPrice share the MarketSortView type but have separate IDs, so each is looked
      // up and checked on its own.
      MarketSortView increaseSort = ViewBindings.findChildViewById(rootView, id);
      if (increaseSort == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sortPrice;
      MarketSortView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIncrease;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // children were found.
      return new FragmentMarketBinding((ConstraintLayout) rootView, divTop, guideMiddle,
          increaseSort, rvContent, sortPrice, titleBar, tvIncrease, tvPrice, tvProperty);
    }
    // getResourceName turns the failed numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
