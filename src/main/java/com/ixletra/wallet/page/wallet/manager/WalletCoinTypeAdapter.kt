/*
 * Shows a row of coin-type icons with the selected one on a white background. A tap on an
 * unselected icon clears the flag on every item in the list, sets it on the tapped one, repaints
 * the row and hands that item to cb.
 */
package com.ixletra.wallet.page.wallet.manager

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixletra.wallet.bean.CoinTypeBean
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.databinding.ItemWalletCoinListBinding

class WalletCoinTypeAdapter : BaseListAdapter<ItemWalletCoinListBinding, CoinTypeBean>(CoinTypeBean.Diff()) {

    var cb: ((CoinTypeBean) -> Unit)? = null

    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemWalletCoinListBinding {
        return ItemWalletCoinListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindData(holder: ItemWalletCoinListBinding, data: CoinTypeBean, position: Int) {
        holder.ivIcon.setImageResource(data.icon)
        holder.ivIcon.isSelected = data.isSelect
        holder.flBg.setBackgroundColor(if (data.isSelect) Color.WHITE else Color.TRANSPARENT)
        holder.root.clickWithDuration {
            // Taps do nothing until cb is set. Tapping the item that is already selected neither
            // repaints the row nor reports the item again.
            if (cb != null && !data.isSelect) {
                currentList.forEach {
                    it.isSelect = false
                }
                data.isSelect = true
                // No new list is submitted because the flags were changed in place, so the whole
                // row is redrawn to repaint both the old and the new selection.
                notifyDataSetChanged()
                cb?.invoke(data)
            }
        }
    }
}
