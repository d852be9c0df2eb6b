/*
 * Shows the current wallet's asset screen: a hot-token list fed by the view model, plus links to
 * the asset detail and custom-token pages. It watches the shared current wallet to pick the layout
 * by chain type. A tapped hot token is passed to the view model, and the screen pops back to main
 * once it is stored.
 */
package com.ixletra.wallet.page.wallet.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentWalletPropertyBinding
import com.ixletra.wallet.manager.WalletService

class WalletPropertyFragment : BaseFragment() {
    override fun setViewId(): Int = R.layout.fragment_wallet_property

    private val vm: WalletPropertyViewModel by viewModels()
    private val binding: FragmentWalletPropertyBinding by getViewBinding(
        FragmentWalletPropertyBinding::class.java,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter instance is shared by the wallet observer, which attaches it, and the
        // hot-token observer, which fills it.
        val hotAdapter = HotCoinAdapter()

        hotAdapter.addTokenCb = {
            showLoading()
            vm.addToken(it) {
                // The callback's Boolean is not read, so loading is hidden and the back stack is
                // popped to main, inclusively, whenever it fires.
                hideLoading()
                popBack(R.id.main, true)
            }
        }

        WalletService.currentWallet.observe(viewLifecycleOwner) {
            // A null wallet leaves the views as they are.
            it ?: return@observe
            when (it.type) {
                "BTC" -> {
                    // BTC wallets have no hot or custom tokens
                    binding.tvHotToken.visibility = View.GONE
                    binding.div1.visibility = View.GONE
                    binding.rlSelfToken.visibility = View.GONE
                }

                "ETH" -> {
                    // Only ETH attaches the adapter, so for any other type the submitted hot
                    // tokens are never displayed.
                    binding.rvContent.adapter = hotAdapter
                }
            }
        }

        vm.hotTokens.observe(viewLifecycleOwner) {
            hotAdapter.submitList(it)
        }

        binding.rlMyProperty.clickWithDuration {
            navTo(R.id.walletPropertyDetail)
        }

        binding.rlSelfToken.clickWithDuration {
            navTo(R.id.addSelfToken)
        }
    }
}
