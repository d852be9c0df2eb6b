/*
 * Lists the transfer records for the token contract named in the navigation arguments and lets the
 * user start a new transfer. The view model loads records when the view is created and on
 * pull-to-refresh. Its recordList LiveData feeds the adapter and toggles the empty-state text.
 * Tapping a row or the transfer button opens the transfer form, with this page's contract address
 * added to the form's arguments under "contractAddress". The scan button opens the QR scanner with
 * no arguments.
 */
package com.ixletra.wallet.page.wallet.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TransferRecordBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.common.utils.TimeDateUtils
import com.ixletra.wallet.databinding.FragmentTransferMoneyRecordBinding
import com.ixletra.wallet.databinding.ItemRecentTransferBinding
import com.ixletra.wallet.widget.DividerItemDecoration

/**
 * 转账记录界面
 */
class TransferMoneyRecordFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the loaded records survive configuration changes but not leaving
     * the page.
     */
    private val vm by viewModels<TransferRecordViewModel>()

    private val binding: FragmentTransferMoneyRecordBinding by getViewBinding(
        FragmentTransferMoneyRecordBinding::class.java
    )

    private val args: TransferMoneyRecordFragmentArgs by navArgs()


    override fun setViewId(): Int {
        return R.layout.fragment_transfer_money_record
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter =MyAdapter()
        // A row tap opens the transfer form prefilled with that row's recipient address, along
        // with the contract address.
        adapter.cb ={ address ->
            val args = TransferCoinFragmentArgs.Builder().setAddress(address).build()
            navTo(R.id.transformMoney,args.toBundle().withContract(), false)
        }
        binding.rvContent.addItemDecoration(DividerItemDecoration(0, 0))

        binding.rvContent.adapter = adapter
        binding.tvTransferNow.setOnClickListener {
            val args = TransferCoinFragmentArgs.Builder().build()
            navTo(R.id.transformMoney,args.toBundle().withContract())
        }
        binding.tvTransferScan.setOnClickListener {
           navTo(R.id.scanQrCode)
        }


        // Each emission stops the refresh spinner, so a pull-to-refresh ends when new data
        // arrives; a null or empty list shows the no-record text.
        vm.recordList.observe(viewLifecycleOwner){
            binding.refresh.isRefreshing =false
            adapter.submitList(it)

            binding.tvNoRecord.isVisible = it.isNullOrEmpty()
        }
        binding.refresh.setColorSchemeColors(CommonUtils.getColor(R.color.theme))
        binding.refresh.setOnRefreshListener {
            // Reloads the same contract's records; the result comes back through the recordList
            // observer above.
            vm.getRecord(args.contractAddress)
        }

        // Initial load, made after the observer is attached so its result updates the list.
        vm.getRecord(args.contractAddress)
    }

    // The transfer form starts with this page's token.
    private fun Bundle.withContract() = apply { putString("contractAddress", args.contractAddress) }


    /**
     * Each row shows a record's recipient and its time in format TYPE_8, and passes the recipient
     * to cb when tapped.
     */
    private class MyAdapter :
        BaseListAdapter<ItemRecentTransferBinding, TransferRecordBean>(TransferRecordBean.Diff()) {

        /**
         * Set by the fragment after construction; while it is null, row taps do nothing.
         */
        var cb:((String) -> Unit)? =null
        override fun getBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ItemRecentTransferBinding {
            return ItemRecentTransferBinding.inflate(layoutInflater, parent, false)
        }

        override fun bindData(
            holder: ItemRecentTransferBinding,
            data: TransferRecordBean,
            position: Int
        ) {
            holder.tvAddress.text = data.toAddress
            holder.tvTime.text =TimeDateUtils.stringByTimestamp(data.time, TimeDateUtils.FormatType.TYPE_8)
            holder.root.clickWithDuration {
                // cb is read at tap time, so a callback set after a row was bound still receives
                // that row's taps.
                cb?.invoke(data.toAddress)
            }
        }

    }
}
