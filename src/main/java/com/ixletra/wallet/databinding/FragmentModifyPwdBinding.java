/*
 * Wraps the fragment_modify_pwd view tree with typed references to its LinearLayout root, three
 * EditText fields (etCurrent, etNewPwd, etNewPwd2) and the TextView tvConfirm. The inflate
 * overloads create the tree from the layout resource and always finish in bind. bind resolves
 * every child by id before constructing, so an instance exists only when all four views were
 * found. Any absent child aborts binding with an exception naming that id.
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

public final class FragmentModifyPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCurrent;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etNewPwd2;

    @NonNull
    public final TextView tvConfirm;

    private FragmentModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCurrent,
                                     @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2,
                                     @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etCurrent = etCurrent;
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
    public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root that is not attached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params only. Attaching is done by hand
        // below so that bind receives the new root itself whether or not it was added.
        View root = inflater.inflate(R.layout.fragment_modify_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyPwdBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup jumps past the constructor to the shared throw, and id is left at the
        // view that was missing.
        missingId: {
            id = R.id.etCurrent;
            EditText etCurrent = ViewBindings.findChildViewById(rootView, id);
            if (etCurrent == null) {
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

            // The cast requires the bound view to be a LinearLayout; any other type fails here
            // with ClassCastException.
            return new FragmentModifyPwdBinding((LinearLayout) rootView, etCurrent, etNewPwd,
                    etNewPwd2, tvConfirm);
        }
        // The message carries the resource name rather than the raw integer. Lookups run in field
        // order, so with etNewPwd and tvConfirm both missing, only etNewPwd is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
