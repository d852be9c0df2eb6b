/*
 * Gives dialog fragments a common setup: the subclass supplies a layout that onCreateView
 * inflates, onStart applies initDialogTheme once the dialog exists, and navTo moves through the
 * nav controller, optionally closing the dialog afterwards.
 */
package com.ixletra.wallet.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ixletra.wallet.R
import com.ixletra.wallet.common.ext.setDialogTheme

/**
 * Dialog base: inflates setViewId(); initDialogTheme() is applied when the dialog starts.
 */
abstract class BaseDialog : DialogFragment() {

    @LayoutRes
    abstract fun setViewId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(setViewId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart because the dialog and its window exist only from then on;
        // subclasses override initDialogTheme to change the look.
        initDialogTheme()
    }

    open fun initDialogTheme() {
        setDialogTheme()
    }

    fun setBottomAnim() {
        dialog?.window?.setWindowAnimations(R.style.dialog_animation_bottom2top)
    }

    fun navTo(@IdRes id: Int, bundle: Bundle? = null, needDismiss: Boolean = false) {
        findNavController().navigate(id, bundle)
        if (needDismiss) dismiss()
    }
}
