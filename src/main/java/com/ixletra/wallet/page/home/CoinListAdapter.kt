/*
 * Binds token rows for a list: each row gets its icon loaded asynchronously, the token name, a
 * price line formatted by the global price manager from the balance, and a total from formatPrice.
 * Item changes are diffed with TokenInfoBean.Diff, and a row tap is reported through two optional
 * callbacks.
 */
package com.ixletra.wallet.page.home

import android.view.LayoutInflater
import android.view.ViewGroup

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.GlobalManager
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.databinding.ItemHomeBalanceBinding

class CoinListAdapter: BaseListAdapter<ItemHomeBalanceBinding, TokenInfoBean>(TokenInfoBean.Diff()) {
    var cb: ((TokenInfoBean) -> Unit)? = null
    var clickWithIndexCb: ((TokenInfoBean,Int) -> Unit)? = null

    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemHomeBalanceBinding.inflate(layoutInflater, parent, false)

    override fun bindData(holder: ItemHomeBalanceBinding, data: TokenInfoBean, position: Int) {
        val ivIcon = holder.ivIcon
        // Placeholder and error both use the default token icon, so a missing or failing icon
        // still shows an image.
        val loader: ImageLoader = Coil.imageLoader(ivIcon.context)
        val builder = ImageRequest.Builder(ivIcon.context)
        builder.placeholder(R.drawable.ic_token_def)
        builder.error(R.drawable.ic_token_def)
        loader.enqueue(builder.data(data.getActIcon()).target(ivIcon).build())

        holder.tvCoin.text = data.tokenName

        holder.tvCoinPrice.text = GlobalManager.coinPriceManager.getCoinPriceFormat(
            data.tokenName ?: "",
            data.balance
        )

        holder.tvCoinTotal.text = data.formatPrice().toString()

        // cb fires before clickWithIndexCb; if the item is no longer in the list, indexOf gives
        // -1.
        holder.root.setOnClickListener {
            cb?.invoke(data)
            // Position is looked up at click time, so a row not rebound since a list change still
            // passes its own index.
            clickWithIndexCb?.invoke(data,currentList.indexOf(data))
        }
    }
}
