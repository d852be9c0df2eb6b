/*
 * Wraps the fragment_reset_pwd view tree with typed references to its LinearLayout root, the
 * EditText fields etMnemonic, etNewPwd and etNewPwd2, and the TextView tvConfirm. The inflate
 * overloads create the tree from the layout resource and always delegate to bind. bind looks up
 * each of the four children by id before building the object, so every field of an instance is
 * non-null. The first child not found stops binding with an exception naming its id.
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

public final class FragmentResetPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMnemonic;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etNewPwd2;

    @NonNull
    public final TextView tvConfirm;

    private FragmentResetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etMnemonic,
                                    @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2,
                                    @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etMnemonic = etMnemonic;
        this.etNewPwd = etNewPwd;
        this.etNewPwd2 = etNewPwd2;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its layout params come from no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, but attach stays
        // false. The view is added below only when requested, and bind always receives the new
        // root.
        View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPwdBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks out here, skipping the constructor; id then holds the id of the
        // absent view.
        missingId: {
            id = R.id.etMnemonic;
            EditText etMnemonic = ViewBindings.findChildViewById(rootView, id);
            if (etMnemonic == null) {
                break missingId;
            }

            id = R.id.etNewPwd;
            EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.etNewPwd2;
            EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd2 == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout.
            return new FragmentResetPwdBinding((LinearLayout) rootView, etMnemonic, etNewPwd,
                    etNewPwd2, tvConfirm);
        }
        // The id is converted to its resource name for the message. With etMnemonic absent, it is
        // reported even if other children are also missing, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
