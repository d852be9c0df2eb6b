/*
 * Binds a list of mnemonic words to item rows. Each row's background can be turned off, and an
 * optional callback receives the tapped row's position and word.
 */
package com.ixletra.wallet.page.wallet.keyword

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixletra.wallet.bean.MnemonicWrapper
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.ext.clickWithDuration
import com.ixletra.wallet.databinding.ItemMnemonicBinding

class MnemonicAdapter(private val showBg: Boolean = true) : BaseListAdapter<ItemMnemonicBinding, MnemonicWrapper>(MnemonicWrapper.Diff()){

    var clickCb: ((position: Int, data: MnemonicWrapper) -> Unit)? = null

    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMnemonicBinding {
        return ItemMnemonicBinding.inflate(layoutInflater, parent, false).apply {
            // With showBg false, the word text has its background removed and shows as plain text.
            if (!showBg){
                tvContent.background = null
            }
        }
    }

    override fun bindData(
        holder: ItemMnemonicBinding,
        data: MnemonicWrapper,
        position: Int
    ) {
        holder.tvContent.text = data.mnemonic
        // A row gets a listener only if clickCb is already set when that row is bound, so the
        // callback should be assigned before the list is submitted.
        if (clickCb != null) {
            holder.root.clickWithDuration {
                clickCb?.invoke(position, data)
            }
        }
    }
}
