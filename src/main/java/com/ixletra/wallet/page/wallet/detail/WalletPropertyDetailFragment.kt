/*
 * Lists the current wallet's tokens with icon, name, balance and contract address, observing
 * WalletService.currentWalletTokenList for as long as the view exists. Each emission replaces the
 * adapter's list. The private adapter loads icons with Coil and hides the contract line when it is
 * empty. Every token except eth and btc gets a delete button that calls WalletService.deleteToken.
 */
package com.ixletra.wallet.page.wallet.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.databinding.FragmentWalletPropertyDetailBinding
import com.ixletra.wallet.databinding.ItemWalletPropertyDetailBinding
import com.ixletra.wallet.manager.WalletService
import com.ixletra.wallet.widget.DividerItemDecoration

class WalletPropertyDetailFragment : BaseFragment() {

    private val binding by getViewBinding(FragmentWalletPropertyDetailBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.fragment_wallet_property_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dividers are inset 15 dp on each side, converted to whole pixels for the decoration.
        binding.rvContent.addItemDecoration(
            DividerItemDecoration(
                marginRight = 15.dp.toInt(),
                marginLeft = 15.dp.toInt()
            )
        )
        val adapter = MyAdapter()
        binding.rvContent.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter tied to that view is not fed afterwards.
        WalletService.currentWalletTokenList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }
    }

    private class MyAdapter :
        BaseListAdapter<ItemWalletPropertyDetailBinding, TokenInfoBean>(TokenInfoBean.Diff()) {
        override fun getBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ItemWalletPropertyDetailBinding {
            return ItemWalletPropertyDetailBinding.inflate(layoutInflater, parent, false)
        }

        override fun bindData(
            holder: ItemWalletPropertyDetailBinding,
            data: TokenInfoBean,
            position: Int
        ) {
            val loader = Coil.imageLoader(holder.ivIcon.context)
            val request = ImageRequest.Builder(holder.ivIcon.context)
                .placeholder(R.drawable.ic_token_def)
                .error(R.drawable.ic_token_def)
                .data(data.getActIcon())
                .target(holder.ivIcon)
                .build()
            loader.enqueue(request)
            holder.tvCoinName.setText(data.tokenName)
            // The balance string resource serves as the format pattern, with the balance's
            // toString as its single argument.
            holder.tvBalance.setText(
                String.format(
                    CommonUtils.getString(R.string.balance),
                    data.balance.toString()
                )
            )
            holder.tvContract.setText(data.contractAddress)
            // A null or empty contract address hides the line entirely rather than leaving a blank
            // row.
            holder.tvContract.visibility =
                if (!data.contractAddress.isNullOrEmpty()) View.VISIBLE else View.GONE
            // eth and btc entries have no delete button
            holder.ivDelete.visibility =
                if ((!data.tokenName.equals("eth", true)) &&
                    (!data.tokenName.equals("btc", true))
                ) View.VISIBLE else View.GONE
            // The adapter does not remove the row itself; the list changes only through the next
            // currentWalletTokenList emission.
            holder.ivDelete.setOnClickListener {
                WalletService.deleteToken(data)
            }
        }
    }
}
