/*
 * Shows one tab of a token's transfer records. It picks which list to show from its "type"
 * argument and observes that list on the view model owned by the parent fragment. Because of that,
 * every tab reads the same records, which the parent loads once. The parent has to supply "type";
 * any value other than 0, 1 or 2 observes nothing and the list stays empty.
 */
package com.ixletra.wallet.page.token

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentTokenDetailChildBinding
import com.ixletra.wallet.widget.DividerItemDecoration
import kotlin.LazyThreadSafetyMode

class TokenDetailChildFragment : BaseFragment() {

    private val binding by getViewBinding(FragmentTokenDetailChildBinding::class.java)

    /**
     * This throws if the fragment was created without an arguments bundle. The lazy value is first
     * read on the main thread in onViewCreated, so no locking is needed.
     */
    private val type by lazy(mode = LazyThreadSafetyMode.NONE) { requireArguments().getInt("type") }

    // Shares the view model of the parent TokenDetailFragment
    private val vm by lazy { ViewModelProvider(requireParentFragment()).get(TokenDetailViewModel::class.java) }


    override fun setViewId(): Int =  R.layout.fragment_token_detail_child

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter per view, built before any observer so the first emitted list has somewhere
        // to go.
        val adapter = TransferRecordAdapter(findNavController())
        binding.run {
            rvContent.run {
                addItemDecoration(
                    DividerItemDecoration(0, 15.dp.toInt(), 15.dp.toInt())
                )
                this.adapter = adapter
            }
        }

        // The values match pager positions: 0 is all records, 1 is incoming, 2 is outgoing.
        when(type) {
            0 -> vm.allRecord.observe(viewLifecycleOwner){
                // The empty label is hidden only when the list has at least one item. A null list
                // shows the label, and submitList(null) clears the rows.
                binding.tvEmpty.isGone = !it.isNullOrEmpty()
                adapter.submitList(it)
            }
            1 -> vm.inRecord.observe(viewLifecycleOwner){
                binding.tvEmpty.isGone = !it.isNullOrEmpty()
                adapter.submitList(it)
            }
            2 -> vm.outRecord.observe(viewLifecycleOwner){
                binding.tvEmpty.isGone = !it.isNullOrEmpty()
                adapter.submitList(it)
            }
        }

    }

}
