/*
 * Drives the wallet home screen by binding a HomeViewModel's LiveData (wallet info, balance, token
 * lists) to views, and by routing taps to navigation destinations or the wallet list dialog. All
 * wiring happens once in onViewCreated, with observers tied to the view lifecycle so they stop
 * when the view is destroyed. The fragment's only state of its own is isShowBalance, which
 * showBalance reads to mask or reveal the balance. onResume asks the view model to refresh token
 * balances each time the screen comes back.
 */
package com.ixletra.wallet.page.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.databinding.FragmentHomeBinding
import com.ixletra.wallet.page.token.TokenDetailFragmentArgs
import com.ixletra.wallet.page.wallet.detail.WalletDetailFragmentArgs
import com.ixletra.wallet.page.wallet.manager.WalletListDialog
import com.ixletra.wallet.widget.DividerItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    private val vm: HomeViewModel by viewModels()

    private val binding by getViewBinding(FragmentHomeBinding::class.java)

    /**
     * Starts true, so the balance is visible on first display. The hide icon flips it.
     */
    private var isShowBalance = true

    override fun setViewId(): Int = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offsets the title and the refresh container by the status bar height so their content
        // sits below the status bar.
        binding.tvTitle.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        binding.refresh.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        binding.ivAddNetwork.clickWithDuration(block = {
            if (!isFake()) navTo(R.id.addNetwork)
        })

        binding.tvReceive.clickWithDuration(block = {
            if (!isFake()) navTo(R.id.receiveMoney)
        })
        binding.tvTransform.clickWithDuration(block = {
            if (!isFake()) navTo(R.id.transformMoneyRecord)
        })
        binding.ivScan.clickWithDuration(block = {
            if (!isFake()) navTo(R.id.scanQrCode)
        })
        binding.ivWalletList.clickWithDuration(block = {
            if (!isFake()) WalletListDialog.showDialog(childFragmentManager)
        })
        binding.clImport.clickWithDuration(block = {
            if (!isFake()) navTo(R.id.addNetwork)
        })
        binding.clAdd.clickWithDuration(block = {
            if (!isFake()) navTo(R.id.addNetwork)
        })

        binding.refresh.setColorSchemeColors(CommonUtils.getColor(R.color.theme))
        // The indicator is hidden 2000 ms after the pull, whether or not doRefresh has finished by
        // then.
        binding.refresh.setOnRefreshListener {
            vm.doRefresh()
            // Hide the refresh indicator after a fixed delay
            lifecycleScope.launch {
                delay(2000)
                binding.refresh.isRefreshing = false
            }
        }

        binding.tvDetail.clickWithDuration {
            // Navigation only happens when wallet info is loaded; the current wallet is passed as
            // the detail screen's argument.
            if (!isFake()) vm.walletInfo.value?.let {
                val bundle = WalletDetailFragmentArgs.Builder(it).build().toBundle()
                navTo(R.id.walletDetail, bundle)
            }
        }
        val adapter = CoinListAdapter()
        // Tapping a token row opens the token detail screen with that row's item as its argument.
        adapter.cb = {
            val bundle = TokenDetailFragmentArgs.Builder(it).build().toBundle()
            navTo(R.id.tokenDetail, bundle)
        }
        binding.rvToken.addItemDecoration(
            DividerItemDecoration(
                marginLeft = 15.dp.toInt(),
                marginRight = 15.dp.toInt()
            )
        )
        binding.rvToken.adapter = adapter
        // Both lists feed the same adapter, so whichever LiveData emitted last decides what the
        // list shows.
        vm.tokenSearchList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        vm.originCoinData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        binding.ivHideBalance.setOnClickListener {
            isShowBalance = !isShowBalance
            showBalance()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so each keystroke sends the trimmed query to searchCoin.
                s?.trim().toString().let {
                    vm.searchCoin(it)
                }
            }
        })
        vm.balance.observe(viewLifecycleOwner) {
            binding.tvBalance.text = it
            // Sets the raw text first, then lets showBalance replace it with "***" if the balance
            // is hidden.
            showBalance()
        }

        vm.walletInfo.observe(viewLifecycleOwner) {
            binding.tvChainType.text = it?.name
            // A null wallet shows the no-wallet layout and hides the refresh list; a loaded wallet
            // does the reverse.
            binding.llNoWallet.visibility = if (it == null) View.VISIBLE else View.GONE
            binding.refresh.visibility = if (it == null) View.GONE else View.VISIBLE
            // For example, type "ETH" maps to the ETH icon, while an unlisted type or a null
            // wallet gives 0, which leaves the icon empty.
            val icon = when (it?.type) {
                "BTC" -> R.drawable.ic_home_wallet_btc
                "ETH" -> R.drawable.ic_home_wallet_eth
                else -> 0
            }
            binding.ivWalletIcon.setImageResource(icon)
        }
        binding.ivAdd.clickWithDuration {
            navTo(R.id.walletProperty)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes balances every time the screen resumes, for example after returning from token
        // detail.
        vm.forceRefreshTokenBalance()
    }

    /**
     * Reads the view model's current balance value, so revealing the balance restores the latest
     * value without waiting for a new emission.
     */
    private fun showBalance() {
        if (isShowBalance) {
            binding.tvBalance.text = vm.balance.value
        } else binding.tvBalance.text = "***"
    }

    private fun isFake(): Boolean = false
}
