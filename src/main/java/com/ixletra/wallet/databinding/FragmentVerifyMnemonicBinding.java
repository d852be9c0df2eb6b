/*
 * Binds the fragment_verify_mnemonic layout to typed view references. Either inflate method builds
 * the view tree from that layout and passes its root to bind. bind finds five child views by ID
 * and stores them, together with the root, in one immutable holder. Whichever path a caller takes,
 * every field is non-null once an instance exists, because bind throws instead of returning a
 * partial holder.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentVerifyMnemonicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvContentBg;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * Private, so bind is the only way an instance is created, and it passes in views it has already
   * checked for null.
   */
  private FragmentVerifyMnemonicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvContentBg,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvConfirm,
      @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvContentBg = rvContentBg;
    this.rvSelect = rvSelect;
    this.tvConfirm = tvConfirm;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container,
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. Attaching
    // happens in addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_mnemonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMnemonicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing child. For
    // example, if rvContent and rvContentBg are found but rvSelect is not, the exception names
    // rvSelect.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvContentBg;
      RecyclerView rvContentBg = ViewBindings.findChildViewById(rootView, id);
      if (rvContentBg == null) {
        break missingId;
      }

      id = R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentVerifyMnemonicBinding((LinearLayout) rootView, rvContent, rvContentBg,
          rvSelect, tvConfirm, tvErrorTips);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message shows a
    // readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
