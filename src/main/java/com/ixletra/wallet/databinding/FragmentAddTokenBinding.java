/*
 * Binds the add-token form layout to typed fields. The form has three text inputs, for the
 * contract, token code and precision, plus cancel and confirm labels. inflate builds the tree from
 * fragment_add_token and passes it to bind. bind looks up all five children in field order and
 * builds the instance through the private constructor. If any child is missing, it throws
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentAddTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContract;

  @NonNull
  public final EditText etTokenCode;

  @NonNull
  public final EditText etTokenPrecision;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private FragmentAddTokenBinding(@NonNull LinearLayout rootView, @NonNull EditText etContract,
      @NonNull EditText etTokenCode, @NonNull EditText etTokenPrecision, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etContract = etContract;
    this.etTokenCode = etTokenCode;
    this.etTokenPrecision = etTokenPrecision;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; it is attached below if attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTokenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the break leaves it on the first missing view. For example,
    // if etContract and etTokenCode are found but etTokenPrecision is not, the message names
    // etTokenPrecision. tvCancel and tvConfirm are then never looked up.
    int id;
    missingId: {
      id = R.id.etContract;
      EditText etContract = ViewBindings.findChildViewById(rootView, id);
      if (etContract == null) {
        break missingId;
      }

      id = R.id.etTokenCode;
      EditText etTokenCode = ViewBindings.findChildViewById(rootView, id);
      if (etTokenCode == null) {
        break missingId;
      }

      id = R.id.etTokenPrecision;
      EditText etTokenPrecision = ViewBindings.findChildViewById(rootView, id);
      if (etTokenPrecision == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass, so a missing child is
      // reported ahead of a wrong root type.
      return new FragmentAddTokenBinding((LinearLayout) rootView, etContract, etTokenCode,
          etTokenPrecision, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
