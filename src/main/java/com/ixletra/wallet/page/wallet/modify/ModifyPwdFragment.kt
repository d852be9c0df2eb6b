/*
 * Shows the password-change screen: setViewId hands BaseFragment its layout, and onViewCreated
 * uses the view binding to attach a click listener to the confirm button.
 */
package com.ixletra.wallet.page.wallet.modify

import android.os.Bundle
import android.view.View
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentModifyPwdBinding

class ModifyPwdFragment : BaseFragment() {
    private val binding by getViewBinding(FragmentModifyPwdBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener {

        }
    }

    override fun setViewId(): Int {
        return R.layout.fragment_modify_pwd
    }
}
