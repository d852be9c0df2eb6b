/*
 * Binds the fragment_transfer_money_record layout under a LinearLayout root: a SwipeRefreshLayout,
 * a RecyclerView and three text views. The inflate overloads inflate the layout and then call
 * bind. bind looks up the five ids in a fixed order and either returns the binding or throws
 * naming the first missing id. The binding can only be created through bind, so every field refers
 * to a view that was found under the root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentTransferMoneyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwipeRefreshLayout, so the view with id refresh must be of that class or a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTransferNow;

  @NonNull
  public final TextView tvTransferScan;

  private FragmentTransferMoneyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvContent,
      @NonNull TextView tvNoRecord, @NonNull TextView tvTransferNow,
      @NonNull TextView tvTransferScan) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.tvNoRecord = tvNoRecord;
    this.tvTransferNow = tvTransferNow;
    this.tvTransferScan = tvTransferScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root's layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below is the only attachment, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_money_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMoneyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if refresh, rvContent and tvNoRecord are found but tvTransferNow is absent, the
    // break leaves id at R.id.tvTransferNow. The exception names it, and tvTransferScan is never
    // looked up.
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvTransferNow;
      TextView tvTransferNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNow == null) {
        break missingId;
      }

      id = R.id.tvTransferScan;
      TextView tvTransferScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferScan == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentTransferMoneyRecordBinding((LinearLayout) rootView, refresh, rvContent,
          tvNoRecord, tvTransferNow, tvTransferScan);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
