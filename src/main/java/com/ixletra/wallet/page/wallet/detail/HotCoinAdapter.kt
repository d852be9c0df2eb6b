/*
 * Binds TokenInfoBean rows to ItemHotTokenBinding views, loading each token icon with Coil and
 * showing contract address and name. Each row's add button is shown only while
 * WalletService.hasAddToken reports the token as not yet added. A tap on that button hands the
 * row's bean to addTokenCb, which the owner assigns.
 */
package com.ixletra.wallet.page.wallet.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.db.TokenInfoBean
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.databinding.ItemHotTokenBinding
import com.ixletra.wallet.manager.WalletService

class HotCoinAdapter : BaseListAdapter<ItemHotTokenBinding, TokenInfoBean>(TokenInfoBean.Diff()) {

    /**
     * Stays null until the owner assigns it, and add taps do nothing until then.
     */
    var addTokenCb: ((TokenInfoBean) -> Unit)? = null

    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHotTokenBinding {
        return ItemHotTokenBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindData(holder: ItemHotTokenBinding, data: TokenInfoBean, position: Int) {
        val loader = Coil.imageLoader(holder.ivCoin.context)
        // The default token drawable serves both while loading and on failure, so a missing or bad
        // icon never leaves the image empty.
        val request = ImageRequest.Builder(holder.ivCoin.context)
            .placeholder(R.drawable.ic_token_def)
            .error(R.drawable.ic_token_def)
            .data(data.getActIcon())
            .target(holder.ivCoin)
            .build()
        loader.enqueue(request)
        holder.tvContract.setText(data.contractAddress)
        holder.tvTokenName.setText(data.tokenName)

        holder.ivAdd.clickWithDuration {
            addTokenCb?.invoke(data)
        }
        holder.ivAdd.visibility = if (!WalletService.hasAddToken(data)) View.VISIBLE else View.GONE
    }
}
