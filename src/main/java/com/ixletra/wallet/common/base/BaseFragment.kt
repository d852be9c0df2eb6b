/*
 * Gives pages a common setup: the subclass supplies a layout to inflate, and the helpers navigate
 * forward, pop the back stack, and show or hide the shared loading dialog through DialogManager.
 */
package com.ixletra.wallet.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ixletra.wallet.manager.DialogManager

/**
 * Page base: inflates setViewId() and navigates through the app's nav graph.
 */
abstract class BaseFragment : Fragment() {

    @LayoutRes
    abstract fun setViewId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(setViewId(), container, false)
    }

    /**
     * popCurrent also takes this page off the back stack.
     */
    fun navTo(@IdRes id: Int, bundle: Bundle? = null, popCurrent: Boolean = false) {
        val nav = findNavController()
        // Read before navigating, since afterwards the current destination is the new page; with
        // no current destination nothing is popped.
        val current = nav.currentDestination?.id
        nav.navigate(id, bundle, navOptions {
            if (popCurrent && current != null) popUpTo(current) { inclusive = true }
        })
    }

    fun popBack() {
        findNavController().popBackStack()
    }

    /**
     * Inclusive, [id] opens afresh in place of the popped one: the splash that once reopened main
     * is off the back stack.
     */
    fun popBack(@IdRes id: Int, inclusive: Boolean = false) {
        // Not inclusive: pops back to an existing [id] entry and leaves it showing; popBackStack
        // does nothing when [id] isn't on the back stack.
        if (inclusive) findNavController().navigate(id, null, navOptions { popUpTo(id) { this.inclusive = true } })
        else findNavController().popBackStack(id, false)
    }

    fun showLoading() {
        // requireActivity throws when the fragment is not attached, so call this only while it is.
        DialogManager.showLoading(requireActivity())
    }

    fun hideLoading() {
        DialogManager.hideLoading()
    }
}
