/*
 * Binds the fragment_receive_money layout, exposing its ConstraintLayout root and eleven child
 * views as typed fields, among them the address and tips text, the QR code image and three
 * LinearLayout groups. Both inflate overloads build the tree from the layout resource and hand it
 * to bind. bind checks that each child exists before the private constructor runs. A missing child
 * ends binding with an exception that names the first absent id in lookup order. clRoot is the
 * root view itself rather than a child, so it needs no lookup and can never be the reported
 * missing view.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentReceiveMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout flTips;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llSnapshot;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are stored in the same order bind passes them, so reordering parameters here
     * requires the same change at the call in bind.
     */
    private FragmentReceiveMoneyBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flTips,
                                        @NonNull ImageView ivBack, @NonNull ImageView ivQrcode,
                                        @NonNull LinearLayout llAddress, @NonNull LinearLayout llInfo,
                                        @NonNull LinearLayout llSnapshot, @NonNull TextView tvAddress,
                                        @NonNull TextView tvCopy, @NonNull TextView tvShare,
                                        @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.flTips = flTips;
        this.ivBack = ivBack;
        this.ivQrcode = ivQrcode;
        this.llAddress = llAddress;
        this.llInfo = llInfo;
        this.llSnapshot = llSnapshot;
        this.tvAddress = tvAddress;
        this.tvCopy = tvCopy;
        this.tvShare = tvShare;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a root with no parent and no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false. Adding to the parent is a
        // separate step taken only when attachToParent is true, and bind runs on the root in both
        // cases.
        View root = inflater.inflate(R.layout.fragment_receive_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiveMoneyBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A break from this block carries control to the throw below, with id naming the lookup
        // that returned null.
        missingId: {
            // The root doubles as clRoot, so this cast fails with ClassCastException before any
            // lookup if the view is not a ConstraintLayout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The eleven lookups run in the order flTips, ivBack, ivQrcode, llAddress, llInfo,
            // llSnapshot, tvAddress, tvCopy, tvShare, tvTips, tvTitle. That order decides which id
            // is reported when several are absent.
            id = R.id.flTips;
            FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
            if (flTips == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivQrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llSnapshot;
            LinearLayout llSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (llSnapshot == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views. rootView and clRoot
            // refer to the same object here.
            return new FragmentReceiveMoneyBinding((ConstraintLayout) rootView, clRoot, flTips, ivBack,
                    ivQrcode, llAddress, llInfo, llSnapshot, tvAddress, tvCopy, tvShare, tvTips, tvTitle);
        }
        // The resource name is resolved from the last id assigned. For example, if ivQrcode and
        // tvTips are both absent, ivQrcode is named because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
