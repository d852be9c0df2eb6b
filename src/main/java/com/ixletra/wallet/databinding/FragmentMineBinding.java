/*
 * Wraps the view tree of the fragment_mine layout in an object that holds typed references to its
 * LinearLayout root and four RelativeLayout children: rlAbout, rlInvite, rlManager and rlSetting.
 * Both inflate overloads build the tree from the layout resource and pass it to bind. bind looks
 * up each child by id once, so callers read fields instead of searching the tree again. bind
 * throws if any of the four children is absent, so a constructed instance never holds a null
 * reference.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlInvite;

    @NonNull
    public final RelativeLayout rlManager;

    @NonNull
    public final RelativeLayout rlSetting;

    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAbout,
                                @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlManager,
                                @NonNull RelativeLayout rlSetting) {
        this.rootView = rootView;
        this.rlAbout = rlAbout;
        this.rlInvite = rlInvite;
        this.rlManager = rlManager;
        this.rlSetting = rlSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached root, with no layout params taken from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach
        // stays false. The root is added below only when asked, and binding happens either way.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips the constructor and falls through to the throw, with id
        // still holding the last id tried.
        missingId: {
            id = R.id.rlAbout;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rlInvite;
            RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
            if (rlInvite == null) {
                break missingId;
            }

            id = R.id.rlManager;
            RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
            if (rlManager == null) {
                break missingId;
            }

            id = R.id.rlSetting;
            RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout,
            // even when all four children were found.
            return new FragmentMineBinding((LinearLayout) rootView, rlAbout, rlInvite, rlManager,
                    rlSetting);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, if both rlInvite and rlSetting are absent, only rlInvite is reported
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
