/*
 * Shows the market list of coin prices and lets the user reorder it by price or by change. The two
 * sort controls only hand a sort constant to the shared coin price manager. The list itself is
 * refreshed solely by observing that manager's priceData, which the adapter diffs with
 * CoinPriceInfoBean.Diff. Each row loads its coin icon remotely and colours its change badge from
 * the increase value.
 */
package com.ixletra.wallet.page.market

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.CoinPriceInfoBean
import com.ixletra.wallet.common.GlobalConfig
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseFragment
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.common.ext.getViewBinding
import com.ixletra.wallet.databinding.FragmentMarketBinding
import com.ixletra.wallet.databinding.ItemMarketCoinBinding
import com.ixletra.wallet.widget.DividerItemDecoration
import com.ixletra.wallet.widget.MarketSortView

class MarketFragment : BaseFragment() {

    private val binding: FragmentMarketBinding by getViewBinding(FragmentMarketBinding::class.java)

    override fun setViewId(): Int {
        return R.layout.fragment_market
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is inset 15dp on both sides; dp yields a float, so it is truncated to whole
        // pixels.
        binding.rvContent.addItemDecoration(DividerItemDecoration(marginLeft = 15.dp.toInt(), marginRight = 15.dp.toInt()))
        val adapter = MyAdapter()
        binding.rvContent.adapter = adapter

        // Selecting the top arrow means descending order, and the bottom arrow means ascending.
        // The manager decides how to sort; this fragment does not reorder anything itself.
        binding.sortPrice.listner = object : MarketSortView.OnChangeListener {
            override fun onChange(isTopSelect: Boolean) {
                if (isTopSelect) {
                    GlobalManager.coinPriceManager.sortPrice(CoinPriceManager.SORT_PRICE_DESC)
                } else {
                    GlobalManager.coinPriceManager.sortPrice(CoinPriceManager.SORT_PRICE_ASC)
                }
            }
        }

        // This is the same top-descending and bottom-ascending mapping as the price control,
        // applied to the increase field through the same sortPrice entry point.
        binding.increaseSort.listner = object : MarketSortView.OnChangeListener {
            override fun onChange(isTopSelect: Boolean) {
                if (isTopSelect) {
                    GlobalManager.coinPriceManager.sortPrice(CoinPriceManager.SORT_INCREASE_DESC)
                } else {
                    GlobalManager.coinPriceManager.sortPrice(CoinPriceManager.SORT_INCREASE_ASC)
                }
            }

        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Every
        // emission replaces the whole list, and the diff callback decides which rows rebind.
        GlobalManager.coinPriceManager.priceData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private class MyAdapter : BaseListAdapter<ItemMarketCoinBinding, CoinPriceInfoBean>(CoinPriceInfoBean.Diff()) {

        override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemMarketCoinBinding {
            return ItemMarketCoinBinding.inflate(layoutInflater, parent, false)
        }

        override fun bindData(holder: ItemMarketCoinBinding, data: CoinPriceInfoBean, position: Int) {
            val ivIcon = holder.ivIcon
            val loader = Coil.imageLoader(ivIcon.context)
            // The bundled icon resource is both the placeholder and the error image, so a row
            // shows a local icon while loading or when the remote load fails.
            val request = ImageRequest.Builder(ivIcon.context)
                .placeholder(data.coinIconRes)
                .error(data.coinIconRes)
                .data(data.coinIcon)
                .target(ivIcon)
                .build()
            loader.enqueue(request)
            // The trading pair suffix is stripped for display, so "BTC-USD" becomes "BTC".
            holder.tvCoin.text = data.coinName.replace("-USD", "")
            holder.tvUpNDown.text = data.formatIncrease()
            holder.tvCoinPrice.text = data.formatRmbPrice()
            holder.tvCoinPriceUsd.text = data.formatUsdtPrice()

            // A new drawable is built on every bind because rows are recycled and the colour
            // depends on each row's own increase value.
            GradientDrawable().apply {
                setColor(GlobalConfig.getIncreaseColor(data.increase))
                cornerRadius = 3.dp
                holder.tvUpNDown.background = this
            }
        }
    }
}
