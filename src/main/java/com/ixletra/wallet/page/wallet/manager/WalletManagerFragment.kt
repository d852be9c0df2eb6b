/*
 * Shows coin types in one list and the wallets of the chosen type in another, both fed from
 * WalletListViewModel LiveData. Tapping a type asks the view model to reload its wallets, and that
 * refreshes the wallet list and chain header through the observers. Tapping a wallet that is not
 * current switches to it and pops back to the main destination. The add button opens a
 * create-or-import dialog for the chain that is currently selected.
 */
package com.ixletra.wallet.page.wallet.manager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentWalletListBinding
import com.ixletra.wallet.page.wallet.create.ToCreateWalletFragmentArgs
import com.ixletra.wallet.page.wallet.net.CreateWalletDialog

class WalletManagerFragment : BaseFragment() {

    override fun setViewId(): Int {
        return R.layout.fragment_wallet_list
    }

    private val vm: WalletListViewModel by viewModels()
    private val binding by getViewBinding(FragmentWalletListBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val typeAdapter = WalletCoinTypeAdapter()
        typeAdapter.cb = {
            vm.onTypeSelect(it)
        }
        binding.rvMenu.adapter = typeAdapter

        vm.walletTypeList.observe(viewLifecycleOwner){
            typeAdapter.submitList(it)
        }

        val walletListAdapter = WalletListAdapter();
        walletListAdapter.cb = {
            if (!it.isCurrent){
                vm.switchWallet(it)
                popBack(R.id.main,true)
            }
        };
        binding.rvContent.adapter = walletListAdapter;
        vm.walletList.observe(viewLifecycleOwner){
            walletListAdapter.submitList(it)
        }
        vm.currentSelectChain.observe(viewLifecycleOwner){
            binding.tvWalletChainName.setText(it.chainName);
            // The click handler is set again on each chain change, so the dialog always gets the
            // newest chain's type.
            binding.ivAdd.clickWithDuration { _ ->
                showCreateWalletDialog(it.type)
            }
        }
    }

    fun showCreateWalletDialog(type:String){
        // The dialog flag is true only for a type exactly equal to "id".
        val dialog = CreateWalletDialog.createDialog(type == "id");
        dialog.clickCallback = object :CreateWalletDialog.ClickCallback{
            override fun createWallet() {
                // A type equal to "ID_" makes this button do nothing, and the dialog stays open.
                if(type!= "ID_")
                {
                    val args = ToCreateWalletFragmentArgs.Builder()
                        .setWalletType(type)
                        .build()
                        .toBundle()
                    dialog.navTo(
                        R.id.toCreateWallet, args
                    )
                }

            }

            override fun importWallet() {
                if(type!= "ID_")
                {
                    // Import closes the dialog before navigating, while create navigates without
                    // dismissing it.
                    dialog.dismiss()

                    val args = ToCreateWalletFragmentArgs.Builder()
                        .setWalletType(type)
                        .build()
                        .toBundle()

                    dialog.navTo(
                        R.id.toImportWallet,args
                    )
                }
            }
        }
        // Shown through the child fragment manager, with the dialog class name as its tag.
        dialog.show(childFragmentManager,CreateWalletDialog::class.java.name)
    }
}
