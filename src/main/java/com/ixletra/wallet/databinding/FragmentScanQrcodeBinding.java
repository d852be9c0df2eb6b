/*
 * Binds the fragment_scan_qrcode layout, giving typed access to its FrameLayout root and four
 * children: the ConstraintLayout clTitle, the ImageView ivBack, the TextView tvTitle and the app's
 * own CustomZxingView zxing. Both inflate overloads build the tree from the layout resource and
 * pass it to bind. bind resolves each child by id before constructing the object. An absent child
 * aborts binding with an exception naming the first missing id, in the order clTitle, ivBack,
 * tvTitle, zxing.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;
import com.ixletra.wallet.widget.CustomZxingView;

public final class FragmentScanQrcodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CustomZxingView zxing;

    private FragmentScanQrcodeBinding(@NonNull FrameLayout rootView,
                                      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
                                      @NonNull TextView tvTitle, @NonNull CustomZxingView zxing) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.zxing = zxing;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching is a separate,
        // optional step, so bind gets the root whether or not it joined the parent.
        View root = inflater.inflate(R.layout.fragment_scan_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanQrcodeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block leaves id at the view that was not found and continues at the
        // throw.
        missingId: {
            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.zxing;
            // The lookup result is assigned directly to CustomZxingView, so the view found under
            // this id must be of that type.
            CustomZxingView zxing = ViewBindings.findChildViewById(rootView, id);
            if (zxing == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type fails this cast with
            // ClassCastException.
            return new FragmentScanQrcodeBinding((FrameLayout) rootView, clTitle, ivBack, tvTitle,
                    zxing);
        }
        // The message uses the resource name of the last id tried. For example, if ivBack and
        // zxing are both missing, ivBack is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
