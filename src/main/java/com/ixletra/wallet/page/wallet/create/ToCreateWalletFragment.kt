/*
 * Shows the create-wallet entry screen, and tapping clCreate forwards this fragment's own
 * arguments unchanged to the createWallet destination.
 */
package com.ixletra.wallet.page.wallet.create

import android.os.Bundle
import android.view.View
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment

class ToCreateWalletFragment : BaseFragment() {

    override fun setViewId(): Int {
        return R.layout.fragment_to_create_wallet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout has no clCreate view.
        view.findViewById<View>(R.id.clCreate)!!.setOnClickListener {
            navTo(R.id.createWallet, arguments, true)
        }
    }
}
