/*
 * Lets the user pick a network, BTC or ETH, then create or import a wallet for it: each row opens
 * a CreateWalletDialog whose callback, set here, navigates on with the chosen type as the
 * walletType argument.
 */
package com.ixletra.wallet.page.wallet.net

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentAddNetworkBinding
import com.ixletra.wallet.page.wallet.create.ToCreateWalletFragmentArgs

class AddNetFragment :BaseFragment() {

    private val vm by viewModels<AddNetViewModel>()
    private val binding by getViewBinding(FragmentAddNetworkBinding::class.java)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llBtc.setOnClickListener {
            showCreateWalletDialog("BTC")
        }
        binding.llEth.setOnClickListener {
            showCreateWalletDialog("ETH")
        }
    }

    private fun showCreateWalletDialog(type :String){
        // The flag is true only for the type "id"; for "BTC" or "ETH" it is false, so the dialog
        // shows the plain create and import labels.
        CreateWalletDialog.createDialog(type=="id").apply {
            clickCallback = object : CreateWalletDialog.ClickCallback {
                override fun createWallet() {
                    // For "BTC", "BTC" != "ID_" holds, so create goes to toCreateWallet with
                    // walletType BTC; only the type "ID_" would take the HD wallet route, which
                    // passes no arguments.
                    if (type != "ID_") {
                        val args = ToCreateWalletFragmentArgs.Builder().setWalletType(type).build().toBundle()
                        navTo(R.id.toCreateWallet, args)
                    } else {
                        navTo(R.id.createHdWallet)
                    }
                }

                override fun importWallet() {
                    val args = ToCreateWalletFragmentArgs.Builder().setWalletType(type).build().toBundle()
                    navTo(R.id.toImportWallet, args)
                }
            }
        }.show(childFragmentManager, CreateWalletDialog::class.java.name)
    }

    override fun setViewId(): Int {
        return R.layout.fragment_add_network
    }
}
