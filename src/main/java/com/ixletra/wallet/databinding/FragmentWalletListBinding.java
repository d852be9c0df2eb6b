/*
 * Binds the fragment_wallet_list layout, whose top element is a ConstraintLayout, to typed
 * references. inflate creates the tree and bind fills the holder. Unlike the other children,
 * clRoot is not looked up: it is the root view itself, so clRoot and getRoot() return the same
 * object. The five real children must all exist or bind throws, naming the first one it could not
 * find.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;
import com.ixletra.wallet.widget.TitleBar;

public final class FragmentWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView. It is exposed under its layout ID, so code
   * can use either name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * TitleBar is a view class from this app's widget package, and the layout must declare it with
   * exactly that class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWalletChainName;

  /**
   * Private, so instances come only from bind, with clRoot passed the same object as rootView.
   */
  private FragmentWalletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAdd, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvMenu, @NonNull TitleBar titleBar,
      @NonNull TextView tvWalletChainName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
    this.rvContent = rvContent;
    this.rvMenu = rvMenu;
    this.titleBar = titleBar;
    this.tvWalletChainName = tvWalletChainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast straight away instead of being searched for. A top element that is not a
      // ConstraintLayout throws ClassCastException before any child lookup, and no lookup can fail
      // for clRoot.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here, id tracks the lookup in progress, so the error path below reports the right
      // missing view.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The assignment casts the found view to TitleBar. A view of another class carrying this ID
      // throws ClassCastException rather than taking the missing-view path.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvWalletChainName;
      TextView tvWalletChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletChainName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts see the same object, so
      // they succeed or fail together.
      return new FragmentWalletListBinding((ConstraintLayout) rootView, clRoot, ivAdd, rvContent,
          rvMenu, titleBar, tvWalletChainName);
    }
    // The name comes from the root's Resources, so it resolves against the package that owns the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
