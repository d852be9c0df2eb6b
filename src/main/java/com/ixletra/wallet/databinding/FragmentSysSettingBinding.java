/*
 * Binds the fragment_sys_setting layout, giving typed access to its LinearLayout root, the
 * RelativeLayout rows rlClean and rlMoneyUnit, the SwitchView switchGreenAndRed and the TextView
 * tvCacheSize. Both inflate overloads build the tree from the layout resource and always end in
 * bind. bind looks up all four children by id before the private constructor runs, so every field
 * of an instance is non-null. When a child cannot be found, binding stops with an exception naming
 * the first missing id.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.ixletra.wallet.R;

public final class FragmentSysSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlClean;

    @NonNull
    public final RelativeLayout rlMoneyUnit;

    /**
     * Typed as the SwitchView class from the imported switchbutton library, so the layout must
     * declare that class under this id for the lookup in bind to fit.
     */
    @NonNull
    public final SwitchView switchGreenAndRed;

    @NonNull
    public final TextView tvCacheSize;

    private FragmentSysSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlClean,
                                      @NonNull RelativeLayout rlMoneyUnit, @NonNull SwitchView switchGreenAndRed,
                                      @NonNull TextView tvCacheSize) {
        this.rootView = rootView;
        this.rlClean = rlClean;
        this.rlMoneyUnit = rlMoneyUnit;
        this.switchGreenAndRed = switchGreenAndRed;
        this.tvCacheSize = tvCacheSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSysSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root that takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSysSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attach stays false. Adding the root to the parent
        // is done separately, only on request, and bind runs on the root either way.
        View root = inflater.inflate(R.layout.fragment_sys_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSysSettingBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup jumps past the constructor to the throw, with id left at the missing
        // child.
        missingId: {
            id = R.id.rlClean;
            RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
            if (rlClean == null) {
                break missingId;
            }

            id = R.id.rlMoneyUnit;
            RelativeLayout rlMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (rlMoneyUnit == null) {
                break missingId;
            }

            id = R.id.switchGreenAndRed;
            SwitchView switchGreenAndRed = ViewBindings.findChildViewById(rootView, id);
            if (switchGreenAndRed == null) {
                break missingId;
            }

            id = R.id.tvCacheSize;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new FragmentSysSettingBinding((LinearLayout) rootView, rlClean, rlMoneyUnit,
                    switchGreenAndRed, tvCacheSize);
        }
        // The id is turned into its resource name for the message. Lookups run in the order
        // rlClean, rlMoneyUnit, switchGreenAndRed, tvCacheSize, so with both rlMoneyUnit and
        // tvCacheSize absent, rlMoneyUnit is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
