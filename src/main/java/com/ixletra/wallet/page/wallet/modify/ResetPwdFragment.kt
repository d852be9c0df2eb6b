/*
 * Shows the password-reset screen, where a mnemonic is entered: setViewId hands BaseFragment its
 * layout, and onViewCreated styles the mnemonic field and attaches a click listener to the confirm
 * button through the view binding.
 */
package com.ixletra.wallet.page.wallet.modify

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentResetPwdBinding

class ResetPwdFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentResetPwdBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mnemonic field's light grey, rounded background is built in code. Its corner radius
        // is 10 passed through dp.
        binding.etMnemonic.background = GradientDrawable().apply {
            // The fill colour is parsed from a hex string each time the view is created, rather
            // than read from the app's colour resources.
            setColor(Color.parseColor("#F8F8F9"))
            cornerRadius = 10.dp
        }
        binding.tvConfirm.setOnClickListener {

        }
    }

    override fun setViewId(): Int {
        return R.layout.fragment_reset_pwd
    }
}
