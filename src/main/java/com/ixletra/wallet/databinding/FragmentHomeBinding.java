/*
 * Binds the fragment_home layout to typed references for the home screen, with a FrameLayout as
 * the required root type. Either inflate overload inflates the layout without letting the inflater
 * attach it and passes the root to bind. bind runs thirty id lookups among the root's descendants
 * in field order, takes the root itself for flRoot, and only then calls the private constructor,
 * so a returned binding has every field set. A missing id ends binding with a NullPointerException
 * naming that id, and no partial binding is produced.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

/**
 * Binding for the home screen. Its root is a FrameLayout. It binds 31
 * views, one of them the root itself under the name flRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as flRoot; getRoot returns it from this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any view type carrying the bgBottom id satisfies the lookup.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final EditText etSearch;

  /**
   * Filled by casting the root rather than by an id lookup, so it never triggers the missing-view
   * exception.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * A Guideline is still a View in the tree, so it is looked up by id like the others and must be
   * present.
   */
  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddNetwork;

  @NonNull
  public final ImageView ivBgBalance;

  @NonNull
  public final ImageView ivHideBalance;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final ImageView ivWalletList;

  @NonNull
  public final LinearLayout llNoWallet;

  /**
   * Typed as SwipeRefreshLayout; a view with the refresh id of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvToken;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceUnit;

  @NonNull
  public final TextView tvChainType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTabWallet;

  @NonNull
  public final TextView tvTextBottom1;

  @NonNull
  public final TextView tvTextBottom2;

  @NonNull
  public final TextView tvTextTop1;

  @NonNull
  public final TextView tvTextTop2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransform;

  /**
   * Stores its 32 arguments as given with no checks; bind is the only caller and passes the root
   * twice, as rootView and as flRoot.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull View bgBottom,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clImport,
      @NonNull ConstraintLayout clWallet, @NonNull EditText etSearch, @NonNull FrameLayout flRoot,
      @NonNull Guideline guideMiddle, @NonNull ImageView ivAdd, @NonNull ImageView ivAddNetwork,
      @NonNull ImageView ivBgBalance, @NonNull ImageView ivHideBalance, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivScan, @NonNull ImageView ivWalletIcon,
      @NonNull ImageView ivWalletList, @NonNull LinearLayout llNoWallet,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvToken,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceUnit, @NonNull TextView tvChainType,
      @NonNull TextView tvDetail, @NonNull TextView tvReceive, @NonNull TextView tvTabWallet,
      @NonNull TextView tvTextBottom1, @NonNull TextView tvTextBottom2,
      @NonNull TextView tvTextTop1, @NonNull TextView tvTextTop2, @NonNull TextView tvTitle,
      @NonNull TextView tvTransform) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.clAdd = clAdd;
    this.clImport = clImport;
    this.clWallet = clWallet;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.guideMiddle = guideMiddle;
    this.ivAdd = ivAdd;
    this.ivAddNetwork = ivAddNetwork;
    this.ivBgBalance = ivBgBalance;
    this.ivHideBalance = ivHideBalance;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivScan = ivScan;
    this.ivWalletIcon = ivWalletIcon;
    this.ivWalletList = ivWalletList;
    // Looked up and required like every other view; visibility is not touched here, so whatever
    // the layout sets stays in effect.
    this.llNoWallet = llNoWallet;
    this.refresh = refresh;
    this.rvToken = rvToken;
    this.tvBalance = tvBalance;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvChainType = tvChainType;
    this.tvDetail = tvDetail;
    this.tvReceive = tvReceive;
    this.tvTabWallet = tvTabWallet;
    this.tvTextBottom1 = tvTextBottom1;
    this.tvTextBottom2 = tvTextBottom2;
    this.tvTextTop1 = tvTextTop1;
    this.tvTextTop2 = tvTextTop2;
    this.tvTitle = tvTitle;
    this.tvTransform = tvTransform;
  }

  /**
   * Returns the FrameLayout-typed root, the same instance as flRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching, which leaves the root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done outside the inflater; parent, when present, only supplies the
    // root's layout params at this step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adds the root after inflation only on request; this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the message: the first absent id in this sequence is reported, so
    // with ivScan and tvTitle both missing the exception names ivScan and the later lookups never
    // run.
    missingId: {
      id = R.id.bgBottom;
      // Each lookup searches the root's children and their subtrees through findChildViewById and
      // returns null rather than throwing when the id is absent.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.clAdd;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.clImport;
      ConstraintLayout clImport = ViewBindings.findChildViewById(rootView, id);
      if (clImport == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // findChildViewById never matches the root view itself, so the root is taken directly; the
      // cast succeeds only when the layout's root is a FrameLayout, else ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.guideMiddle;
      Guideline guideMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      // The unchecked generic result is cast to ImageView on this assignment, so a wrong view type
      // surfaces here rather than in a caller.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddNetwork;
      ImageView ivAddNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNetwork == null) {
        break missingId;
      }

      id = R.id.ivBgBalance;
      ImageView ivBgBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBalance == null) {
        break missingId;
      }

      id = R.id.ivHideBalance;
      ImageView ivHideBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivHideBalance == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.ivWalletList;
      ImageView ivWalletList = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletList == null) {
        break missingId;
      }

      id = R.id.llNoWallet;
      LinearLayout llNoWallet = ViewBindings.findChildViewById(rootView, id);
      if (llNoWallet == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvToken;
      // Only the RecyclerView itself is bound; its adapter and items are left to callers.
      RecyclerView rvToken = ViewBindings.findChildViewById(rootView, id);
      if (rvToken == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceUnit;
      TextView tvBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tvChainType;
      TextView tvChainType = ViewBindings.findChildViewById(rootView, id);
      if (tvChainType == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTabWallet;
      TextView tvTabWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWallet == null) {
        break missingId;
      }

      id = R.id.tvTextBottom1;
      TextView tvTextBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom1 == null) {
        break missingId;
      }

      id = R.id.tvTextBottom2;
      TextView tvTextBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom2 == null) {
        break missingId;
      }

      id = R.id.tvTextTop1;
      TextView tvTextTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop1 == null) {
        break missingId;
      }

      id = R.id.tvTextTop2;
      TextView tvTextTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransform;
      // Last lookup; passing it means all thirty searches succeeded.
      TextView tvTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvTransform == null) {
        break missingId;
      }

      // The root is cast again for rootView; both this value and flRoot refer to the same
      // FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, bgBottom, clAdd, clImport, clWallet,
          etSearch, flRoot, guideMiddle, ivAdd, ivAddNetwork, ivBgBalance, ivHideBalance, ivIcon1,
          ivIcon2, ivScan, ivWalletIcon, ivWalletList, llNoWallet, refresh, rvToken, tvBalance,
          tvBalanceUnit, tvChainType, tvDetail, tvReceive, tvTabWallet, tvTextBottom1, tvTextBottom2,
          tvTextTop1, tvTextTop2, tvTitle, tvTransform);
    }
    // id still holds the lookup that failed, because each step assigns it before searching;
    // getResourceName turns that int into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a layout error is what callers of bind and inflate see
    // for a layout without a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
