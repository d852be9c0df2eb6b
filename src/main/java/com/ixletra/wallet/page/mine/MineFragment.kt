/*
 * Profile screen whose rows navigate to the about, settings and wallet management pages. An extra
 * invite row shows only while the global invite code is non-empty. Opening the invite dialog also
 * needs a current wallet, and that is checked when the row is tapped.
 */
package com.ixletra.wallet.page.mine

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ixletra.wallet.R
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.ToastUtils
import com.ixletra.wallet.databinding.FragmentMineBinding
import com.ixletra.wallet.manager.WalletService

class MineFragment : BaseFragment() {

    private val binding: FragmentMineBinding by getViewBinding(FragmentMineBinding::class.java)
    override fun setViewId(): Int {
        return R.layout.fragment_mine
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlAbout.clickWithDuration {
            navTo(R.id.about)
        }
        // Each new non-empty code replaces the row's click listener, so the dialog always receives
        // the latest code. An empty or null code only hides the row.
        GlobalManager.inviteCode.observe(viewLifecycleOwner) { code ->
            if (!code.isNullOrEmpty()) {
                binding.rlInvite.clickWithDuration {
                    // The wallet is checked at tap time rather than at observe time, so creating a
                    // wallet later enables the invite without the code having to change.
                    if (WalletService.currentWallet.value == null) {
                        ToastUtils.showShort(getString(R.string.create_wallet_first))
                        return@clickWithDuration
                    }
                    InviteDialog.newInstance(code).show(childFragmentManager, InviteDialog::class.java.name)
                }
            }
            binding.rlInvite.isVisible = !code.isNullOrEmpty()
        }


        binding.rlSetting.clickWithDuration {
            navTo(R.id.sysSetting)
        }

        binding.rlManager.clickWithDuration {
            navTo(R.id.walletManager)
        }
    }
}
