/*
 * Shows a list of coins whose balances the user can edit, plus a switch whose state lives in the
 * view model. A toggle only informs the view model, and the switch is redrawn from funcSwitch, so
 * the observed value decides what it shows. Rows come from coinList, which initCoinList fills once
 * the observer is attached. Tapping a row opens a dialog, and the new balance is written into that
 * row's token before it is saved.
 */
package com.ixletra.wallet.page.mine.custom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.github.iielse.switchbutton.SwitchView
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentCustomCoinBinding
import com.ixletra.wallet.page.home.CoinListAdapter
import com.ixletra.wallet.widget.DividerItemDecoration

class CustomerCoinFragment : BaseFragment() {

    private val vm: CustomCoinViewModel by viewModels()
    private val binding: FragmentCustomCoinBinding by getViewBinding(FragmentCustomCoinBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.funcSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                vm.switchToggle(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                vm.switchToggle(false)
            }

        })

        vm.funcSwitch.observe(viewLifecycleOwner) {
            binding.funcSwitch.isOpened = it
        }

        // Adds space between rows, with HEIGHT and MARGIN both 15 dp converted to Int pixels.
        binding.rvContent.addItemDecoration(
            DividerItemDecoration(
                HEIGHT = 15.dp.toInt(),
                MARGIN = 15.dp.toInt()
            )
        )
        val adapter = CoinListAdapter()
        // Tapping a coin opens a dialog to edit its balance, then saves and refreshes that row
        adapter.clickWithIndexCb = { token, index ->
            val balance = token.balance
            val dialog = CustomCoinDialog.newInstance(balance, childFragmentManager)
            dialog.cb = {
                token.balance = it
                vm.updateToken(token)
                adapter.notifyItemChanged(index)
            }

        }

        binding.rvContent.adapter = adapter
        // The list is replaced wholesale on each emission; single-row edits instead go through
        // notifyItemChanged in clickWithIndexCb.
        vm.coinList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Called after the coinList observer is registered, so the first list the view model
        // provides reaches the adapter.
        vm.initCoinList()
    }

    override fun setViewId() = R.layout.fragment_custom_coin
}
