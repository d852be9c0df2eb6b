/*
 * Bottom sheet that lists wallets, with a row of coin types above the list. Picks in that row go
 * to WalletListViewModel.onTypeSelect. The sheet observes walletTypeList, walletList and
 * currentSelectChain to refresh the two lists, the chain title and the add button. Tapping a
 * wallet that is not current switches to it and closes the sheet. The add button opens
 * CreateWalletDialog for the chain now shown, and that dialog can lead to the create or import
 * pages.
 */
package com.ixletra.wallet.page.wallet.manager

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseDialog
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.DialogWalletListBinding
import com.ixletra.wallet.page.wallet.create.ToCreateWalletFragmentArgs
import com.ixletra.wallet.page.wallet.net.CreateWalletDialog

class WalletListDialog : BaseDialog() {

    private val binding by getViewBinding(DialogWalletListBinding::class.java)

    private val vm: WalletListViewModel by viewModels()

    override fun setViewId(): Int = R.layout.dialog_wallet_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // White background with only the top corners rounded
        binding.clRoot.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val radius = 25.dp
            // cornerRadii takes x/y pairs clockwise from the top-left corner. The first four
            // values round the two top corners, and the zeros keep the bottom edge square against
            // the screen.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }

        binding.ivManager.clickWithDuration {
            navTo(R.id.walletManager, needDismiss = true)
        }
        binding.ivClose.clickWithDuration {
            dismiss()
        }

        val coinMenuAdapter = WalletCoinTypeAdapter().apply {
            cb = {
                vm.onTypeSelect(it)
            }
        }
        binding.rvMenu.adapter = coinMenuAdapter
        vm.walletTypeList.observe(viewLifecycleOwner) {
            coinMenuAdapter.submitList(it)
        }

        val walletListAdapter = WalletListAdapter().apply {
            cb = { wallet ->
                if (!wallet.isCurrent) {
                    vm.switchWallet(wallet)
                    dismiss()
                }
            }
        }
        binding.rvContent.adapter = walletListAdapter
        vm.walletList.observe(viewLifecycleOwner) {
            walletListAdapter.submitList(it)
        }

        vm.currentSelectChain.observe(viewLifecycleOwner) { coinType ->
            binding.tvWalletChainName.setText(coinType.chainName)
            // The add listener is replaced on each emission, so it opens the create dialog for the
            // chain that was last emitted.
            binding.ivAdd.clickWithDuration { showCreateWalletDialog(coinType.type) }
        }

    }

    private fun showCreateWalletDialog(type: String) {
        // For type "ID_" the dialog is built with the flag true, and both callbacks below skip
        // navigation for that type.
        val dialog = CreateWalletDialog.createDialog(type == "ID_")
        dialog.clickCallback = object : CreateWalletDialog.ClickCallback {
            override fun createWallet() {
                if (type != "ID_") {
                    val bundle = ToCreateWalletFragmentArgs.Builder()
                        .setWalletType(type)
                        .build()
                        .toBundle()
                    navTo(R.id.toCreateWallet, bundle, true)
                }
            }

            override fun importWallet() {
                if (type != "ID_") {
                    // Import closes the chooser before navigating. Create leaves its dismissal to
                    // the chooser or to navTo.
                    dialog.dismiss()
                    val bundle = ToCreateWalletFragmentArgs.Builder()
                        .setWalletType(type)
                        .build()
                        .toBundle()
                    navTo(R.id.toImportWallet, bundle, true)
                }
            }
        }
        // The chooser is shown through parentFragmentManager, so it is added to the same manager
        // as this sheet rather than as its child.
        dialog.show(parentFragmentManager, CreateWalletDialog::class.java.name)
    }

    /**
     * The window is anchored to the bottom at full width with a transparent background, so only
     * the rounded clRoot drawable is visible. The edited attributes are assigned back to apply
     * them.
     */
    override fun initDialogTheme() {
        dialog?.window?.let {
            val attr = it.attributes
            attr.gravity = Gravity.BOTTOM
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes = attr
        }
        setBottomAnim()
    }

    companion object {
        /**
         * Creates a sheet, shows it tagged with the class name and returns it so callers can keep
         * a reference.
         */
        fun showDialog(fm: FragmentManager): WalletListDialog {
            return WalletListDialog().apply {
                show(fm, WalletListDialog::class.java.name)
            }
        }
    }
}
