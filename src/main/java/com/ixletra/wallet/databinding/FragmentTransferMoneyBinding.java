/*
 * Binds the fragment_transfer_money layout under a LinearLayout root: address, amount and gas
 * inputs, a RecyclerView, several text views, a divider, and a confirm button that has its own
 * nested binding. The inflate overloads inflate the layout and then call bind. bind resolves
 * sixteen ids in a fixed order and throws on the first one missing. For tvConfirm, bind wraps the
 * found view with BtnConfirmBinding.bind before continuing. The resulting instance holds final,
 * non-null references for all of these views.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etGas;

  @NonNull
  public final EditText etGasLimit;

  @NonNull
  public final EditText etTransferCount;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final RecyclerView rvMiner;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  /**
   * Holds the nested BtnConfirmBinding rather than the raw view, so the confirm button's contents
   * are reached through this object.
   */
  @NonNull
  public final BtnConfirmBinding tvConfirm;

  @NonNull
  public final TextView tvGasLimitTitle;

  @NonNull
  public final TextView tvGasPrice;

  @NonNull
  public final TextView tvGasTitle;

  @NonNull
  public final TextView tvPredictTime;

  @NonNull
  public final TextView tvTransferCoinType;

  @NonNull
  public final TextView tvTransferCount;

  private FragmentTransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull View div,
      @NonNull EditText etAddress, @NonNull EditText etGas, @NonNull EditText etGasLimit,
      @NonNull EditText etTransferCount, @NonNull LinearLayout llSelf,
      @NonNull RecyclerView rvMiner, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull BtnConfirmBinding tvConfirm, @NonNull TextView tvGasLimitTitle,
      @NonNull TextView tvGasPrice, @NonNull TextView tvGasTitle, @NonNull TextView tvPredictTime,
      @NonNull TextView tvTransferCoinType, @NonNull TextView tvTransferCount) {
    this.rootView = rootView;
    this.div = div;
    this.etAddress = etAddress;
    this.etGas = etGas;
    this.etGasLimit = etGasLimit;
    this.etTransferCount = etTransferCount;
    this.llSelf = llSelf;
    this.rvMiner = rvMiner;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvGasLimitTitle = tvGasLimitTitle;
    this.tvGasPrice = tvGasPrice;
    this.tvGasTitle = tvGasTitle;
    this.tvPredictTime = tvPredictTime;
    this.tvTransferCoinType = tvTransferCoinType;
    this.tvTransferCount = tvTransferCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first four lookups succeed but etTransferCount is missing, id holds
    // R.id.etTransferCount at the break. The message names it, and none of the later ids,
    // including tvConfirm, are looked up.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etGas;
      EditText etGas = ViewBindings.findChildViewById(rootView, id);
      if (etGas == null) {
        break missingId;
      }

      id = R.id.etGasLimit;
      EditText etGasLimit = ViewBindings.findChildViewById(rootView, id);
      if (etGasLimit == null) {
        break missingId;
      }

      id = R.id.etTransferCount;
      EditText etTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferCount == null) {
        break missingId;
      }

      id = R.id.llSelf;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.rvMiner;
      RecyclerView rvMiner = ViewBindings.findChildViewById(rootView, id);
      if (rvMiner == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only the root handed to BtnConfirmBinding.bind;
      // the null check must come first so bind never gets null.
      id = R.id.tvConfirm;
      View tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the confirm button is bound before tvGasLimitTitle
      // and the ids after it are checked.
      BtnConfirmBinding binding_tvConfirm = BtnConfirmBinding.bind(tvConfirm);

      id = R.id.tvGasLimitTitle;
      TextView tvGasLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGasLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvGasPrice;
      TextView tvGasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGasPrice == null) {
        break missingId;
      }

      id = R.id.tvGasTitle;
      TextView tvGasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTitle == null) {
        break missingId;
      }

      id = R.id.tvPredictTime;
      TextView tvPredictTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictTime == null) {
        break missingId;
      }

      id = R.id.tvTransferCoinType;
      TextView tvTransferCoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCoinType == null) {
        break missingId;
      }

      id = R.id.tvTransferCount;
      TextView tvTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCount == null) {
        break missingId;
      }

      // The nested binding, not the raw tvConfirm view, goes into the constructor; the root must
      // be a LinearLayout for the cast to succeed.
      return new FragmentTransferMoneyBinding((LinearLayout) rootView, div, etAddress, etGas,
          etGasLimit, etTransferCount, llSelf, rvMiner, tvAll, tvBalance, binding_tvConfirm,
          tvGasLimitTitle, tvGasPrice, tvGasTitle, tvPredictTime, tvTransferCoinType,
          tvTransferCount);
    }
    // Reports only the first missing id, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
