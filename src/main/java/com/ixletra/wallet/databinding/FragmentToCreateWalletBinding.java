/*
 * Wraps the fragment_to_create_wallet view tree with typed references to its LinearLayout root and
 * four children: the ConstraintLayout clCreate, the ImageView ivIcon, and the TextViews tvCreate1
 * and tvCreate2. The inflate overloads build the tree from the layout resource and delegate to
 * bind. bind finds each child by id before constructing, so a successful result holds all four
 * views. A missing child ends binding with an exception naming the first id not found.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentToCreateWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clCreate;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCreate1;

    @NonNull
    public final TextView tvCreate2;

    private FragmentToCreateWalletBinding(@NonNull LinearLayout rootView,
                                          @NonNull ConstraintLayout clCreate, @NonNull ImageView ivIcon,
                                          @NonNull TextView tvCreate1, @NonNull TextView tvCreate2) {
        this.rootView = rootView;
        this.clCreate = clCreate;
        this.ivIcon = ivIcon;
        this.tvCreate1 = tvCreate1;
        this.tvCreate2 = tvCreate2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not attached to any parent and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted for layout params only. The root joins the parent below only
        // when attachToParent is true, and bind always gets the root itself.
        View root = inflater.inflate(R.layout.fragment_to_create_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToCreateWalletBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block routes control to the throw, with id naming the child whose
        // lookup returned null.
        missingId: {
            id = R.id.clCreate;
            ConstraintLayout clCreate = ViewBindings.findChildViewById(rootView, id);
            if (clCreate == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCreate1;
            TextView tvCreate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate1 == null) {
                break missingId;
            }

            id = R.id.tvCreate2;
            TextView tvCreate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new FragmentToCreateWalletBinding((LinearLayout) rootView, clCreate, ivIcon,
                    tvCreate1, tvCreate2);
        }
        // The message uses the resource name of the last id tried. For example, if ivIcon and
        // tvCreate2 are both absent, ivIcon is reported because the lookups follow the order
        // clCreate, ivIcon, tvCreate1, tvCreate2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
