/*
 * Shows one wallet's details and offers copying its address, renaming it, exporting its mnemonic
 * or private key, and deleting it. The wallet bean from the navigation arguments is pushed into
 * the view model's walletInfo in onCreate. The observer set up in onViewCreated binds the name,
 * address, coin icon and export rows each time that value emits. Export and delete go through a
 * password dialog that checks against the argument's pwd. Exports pack a TempWalletInfoBean into
 * backupWalletTips arguments, while delete awaits the view model's deleteWallet and pops back to
 * main on success.
 */
package com.ixletra.wallet.page.wallet.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.bean.TempWalletInfoBean
import com.ixletra.wallet.common.ConfirmDialog
import com.ixletra.wallet.common.VerifyPwdDialog
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentWalletDetailBinding
import com.ixletra.wallet.page.wallet.keyword.BackupWalletTipsFragmentArgs
import kotlinx.coroutines.launch

class WalletDetailFragment : BaseFragment() {

    private val binding: FragmentWalletDetailBinding by getViewBinding(FragmentWalletDetailBinding::class.java)
    private val vm by viewModels<WalletDetailViewModel>()
    private val args by navArgs<WalletDetailFragmentArgs>()

    override fun setViewId(): Int {
        return R.layout.fragment_wallet_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation, so the argument bean replaces
        // whatever value the surviving view model held.
        vm.walletInfo.value = args.data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission rebinds the views and reattaches every click handler to the newly emitted
        // bean. A type other than ETH or BTC leaves the icon and dividers as the layout declares
        // them.
        vm.walletInfo.observe(viewLifecycleOwner) { bean ->

            binding.tvWalletName.text = bean.name
            binding.tvWalletAddress.text = bean.address

            when (bean.type) {
                "ETH" -> {
                    val ivCoin = binding.ivCoin
                    Coil.imageLoader(ivCoin.context).enqueue(
                        ImageRequest.Builder(ivCoin.context).data(R.drawable.ic_eth).target(ivCoin).build()
                    )
                }

                "BTC" -> {
                    // This hiding is not final, because the privateKey check below sets the row
                    // visible again when the bean holds a key.
                    binding.rlExportKey.visibility = View.GONE
                    binding.div1.visibility = View.GONE
                    binding.div2.visibility = View.VISIBLE
                    val ivCoin = binding.ivCoin
                    Coil.imageLoader(ivCoin.context).enqueue(
                        ImageRequest.Builder(ivCoin.context).data(R.drawable.ic_btc).target(ivCoin).build()
                    )
                }
            }

            if (!bean.mnemonic.isNullOrEmpty()) {
                binding.rlExportMnemonic.visibility = View.VISIBLE
                binding.rlExportMnemonic.clickWithDuration {
                    verifyPwd(object : VerifyPwdDialog.DialogCallback {
                        override fun onConfirm() {
                            // The words come from args.data, not the emitted bean, split on single
                            // spaces. For example, "a b c" yields three MnemonicWrapper entries in
                            // order, and a null mnemonic yields an empty list. No password is
                            // passed for this export.
                            val tempBean = TempWalletInfoBean(
                                bean.type,
                                name = bean.name ?: "",
                                pwd = "",
                                pwdTips = null,
                                mnemonicList = ArrayList(args.data.mnemonic?.split(" ")?.map {
                                    MnemonicWrapper(it)
                                } ?: emptyList()),
                                type = TempWalletInfoBean.TYPE_EXPORT_MNEMONIC
                            )
                            val bundle =
                                BackupWalletTipsFragmentArgs.Builder(tempBean).build().toBundle()
                            navTo(R.id.backupWalletTips, bundle)
                        }
                    })
                }
            } else {
                binding.rlExportMnemonic.visibility = View.GONE
            }

            if (!bean.privateKey.isNullOrEmpty()) {
                binding.rlExportKey.visibility = View.VISIBLE
                binding.rlExportKey.clickWithDuration {
                    verifyPwd(object : VerifyPwdDialog.DialogCallback {
                        override fun onConfirm() {
                            // pwd carries the wallet password from the navigation arguments,
                            // or "" when it is null.
                            val tempBean = TempWalletInfoBean(
                                bean.type,
                                name = bean.name ?: "",
                                pwd = args.data.pwd ?: "",
                                pwdTips = null,
                                key = args.data.privateKey,
                                type = TempWalletInfoBean.TYPE_EXPORT_PRIVATE_KEY
                            )
                            val bundle =
                                BackupWalletTipsFragmentArgs.Builder(tempBean).build().toBundle()
                            navTo(R.id.backupWalletTips, bundle)
                        }
                    })
                }
            } else {
                binding.rlExportKey.visibility = View.GONE
            }

            binding.ivEdit.clickWithDuration {
                // The dialog receives the currently emitted bean, not the navigation argument.
                ModifyWalletNameDialog.newInstance(bean, childFragmentManager)
            }

        }

        binding.ivCopy.setOnClickListener {
            // This copies the argument's address rather than the observed bean's, and a null
            // address copies an empty string.
            CommonUtils.copyTextToClipboard(args.data.address ?: "")
        }

        // Deletion needs two confirmations in sequence: the ConfirmDialog first, then the password
        // dialog. deleteWallet runs only after both confirm.
        binding.tvDelete.clickWithDuration {
            val callback = object : ConfirmDialog.DialogCallback {
                override fun onConfirm() {
                    verifyPwd(object : VerifyPwdDialog.DialogCallback {
                        override fun onConfirm() {
                            deleteWallet()
                        }
                    })
                }
            }
            ConfirmDialog.newInstance(
                callback,
                getString(R.string.tips),
                getString(R.string.confirm_delete_wallet), false, childFragmentManager
            )
        }
    }

    private fun verifyPwd(cb: VerifyPwdDialog.DialogCallback) {
        // Every protected action passes the argument's stored password as the expected value. A
        // null password is replaced by the fixed text here.
        VerifyPwdDialog.newInstance(cb, pwd = args.data.pwd ?: "---", childFragmentManager)
    }

    private fun deleteWallet() {
        // The coroutine is tied to the fragment's lifecycle. The loading indicator wraps the
        // suspend call, and hideLoading runs once it returns.
        lifecycleScope.launch {
            showLoading()
            val success = vm.deleteWallet(args.data)
            hideLoading()
            if (success) {
                ToastUtils.showShort(getString(R.string.delete_success))
                // On success the back stack pops to the main destination. On failure the user
                // stays on this page with an error toast.
                popBack(R.id.main)
            } else {
                ToastUtils.showShort(getString(R.string.delete_error))
            }
        }
    }
}
