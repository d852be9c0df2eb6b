/*
 * Shows a searchable coin list for choosing a transfer coin, while SelectTransferCoinViewModel
 * does the filtering. Each edit of the search box sends the trimmed text to vm.searchCoin, which
 * posts the result to coinList. The fragment observes coinList and submits each list to a
 * CoinListAdapter.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentTransferCoinTypeBinding
import com.ixletra.wallet.page.home.CoinListAdapter
import com.ixletra.wallet.widget.DividerItemDecoration

class SelectTransformCoinTypeFragment : BaseFragment() {
    private val vm by viewModels<SelectTransferCoinViewModel>()
    private val binding by getViewBinding(FragmentTransferCoinTypeBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming means leading or trailing spaces do not block a match, so " ab "
                // searches as "ab".
                vm.searchCoin(s?.trim().toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Clearing the text fires afterTextChanged with an empty key, which makes the view model
        // post the full list again.
        binding.tvCancel.setOnClickListener {
            binding.etSearch.setText("")
        }
        val adapter = CoinListAdapter()
        // Dividers are inset 15dp from both sides, converted to pixels through dp.
        binding.rvContent.addItemDecoration(DividerItemDecoration(marginLeft = 15.dp.toInt(), marginRight = 15.dp.toInt()))
        binding.rvContent.adapter = adapter
        // Observed with viewLifecycleOwner so a recreated view does not pile up observers.
        vm.coinList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun setViewId() = R.layout.fragment_transfer_coin_type
}
