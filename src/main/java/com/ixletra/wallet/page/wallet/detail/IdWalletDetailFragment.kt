/*
 * Inflates the identity wallet detail layout through a view binding. setViewId hands the layout
 * resource to BaseFragment, and onViewCreated attaches a listener to the delete text.
 */
package com.ixletra.wallet.page.wallet.detail

import android.os.Bundle
import android.view.View
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentIdWalletDetailBinding

class IdWalletDetailFragment : BaseFragment() {

    private val binding by getViewBinding(FragmentIdWalletDetailBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.fragment_id_wallet_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDelete.setOnClickListener {
        }
    }
}
