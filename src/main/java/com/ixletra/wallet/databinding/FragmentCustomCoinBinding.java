/*
 * Binds the fragment_custom_coin layout, rooted at a LinearLayout, to a SwitchView and a
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which finds both
 * children by id and returns a binding only when both exist.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.ixletra.wallet.R;

public final class FragmentCustomCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView funcSwitch;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentCustomCoinBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView funcSwitch, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.funcSwitch = funcSwitch;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no container to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // funcSwitch is checked before rvContent, so a tree lacking both reports funcSwitch; a view
    // with the funcSwitch id that is not a SwitchView fails with ClassCastException at the
    // assignment instead.
    missingId: {
      id = R.id.funcSwitch;
      SwitchView funcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (funcSwitch == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Both lookups passed to get here, so neither field can be null.
      return new FragmentCustomCoinBinding((LinearLayout) rootView, funcSwitch, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
