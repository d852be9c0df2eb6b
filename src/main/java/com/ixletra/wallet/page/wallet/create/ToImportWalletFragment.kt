/*
 * Lets the user pick how to import a wallet. It writes importType into its own argument Bundle and
 * forwards that same Bundle, walletType included, to importByKey. For "ID_" it picks mnemonic and
 * navigates as soon as the view is created, without waiting for a tap.
 */
package com.ixletra.wallet.page.wallet.create

import android.os.Bundle
import android.view.View
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment

class ToImportWalletFragment : BaseFragment() {

    private val walletType by lazy {
        // A missing walletType reads as an empty string, which leads to the two-choice branch.
        requireArguments().getString("walletType", "")
    }

    override fun setViewId(): Int {
        return R.layout.fragment_import_wallet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // HD wallets can only be imported by mnemonic, so skip the choice
        if (walletType == "ID_") {
            requireArguments().putString("importType", "mnemonic")
            navTo(R.id.importByKey, requireArguments(), true)
        } else {
            view.findViewById<View>(R.id.clImportKey)!!.setOnClickListener {
                requireArguments().putString("importType", "key")
                navTo(R.id.importByKey, requireArguments(), true)
            }
            view.findViewById<View>(R.id.clImportMnemonic)!!.setOnClickListener {
                requireArguments().putString("importType", "mnemonic")
                navTo(R.id.importByKey, requireArguments(), true)
            }
        }
    }
}
