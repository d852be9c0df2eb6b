/*
 * Binds each wallet to a card showing its name, its address, an HD badge and a current-wallet
 * marker. The card's colours and background depend on the wallet's chain type. The copy icon puts
 * the address on the clipboard, and a tap on the card passes the wallet to cb.
 */
package com.ixletra.wallet.page.wallet.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixletra.wallet.R
import com.ixletra.wallet.bean.WalletInfoBean
import com.ixletra.wallet.common.base.BaseListAdapter
import com.ixletra.wallet.common.utils.CommonUtils
import com.ixletra.wallet.databinding.ItemWalletListBinding

class WalletListAdapter : BaseListAdapter<ItemWalletListBinding, WalletInfoBean>(WalletInfoBean.Diff()) {

    var cb: ((WalletInfoBean) -> Unit)? = null

    override fun getBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemWalletListBinding {
        return ItemWalletListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindData(holder: ItemWalletListBinding, data: WalletInfoBean, position: Int) {
        holder.tvWalletName.text = data.name
        holder.groupCurrentWallet.visibility = if (data.isCurrent) View.VISIBLE else View.GONE
        holder.tvAddress.text = data.address
        // Listeners are set again on each bind, so a recycled view copies the address of the
        // wallet it now shows, not the one it showed before.
        holder.ivCopy.setOnClickListener {
            CommonUtils.copyTextToClipboard(data.address)
        }
        holder.tvHdFlag.visibility = if (data.isHdWallet) View.VISIBLE else View.GONE
        // Only "ETH" and "BTC" get a themed background and flag colour. Any other type clears the
        // card background and leaves the flag's text colour as it was.
        when (data.type) {
            "ETH" -> {
                holder.tvCurrentFlag.setTextColor(CommonUtils.getColor(R.color.theme))
                holder.clRoot.setBackgroundResource(R.drawable.bg_wallet_eth)
            }
            "BTC" -> {
                holder.tvCurrentFlag.setTextColor(CommonUtils.getColor(R.color.color_btc))
                holder.clRoot.setBackgroundResource(R.drawable.bg_wallet_btc)
            }
            else -> {
                holder.clRoot.background = null
            }
        }
        // Every wallet is passed to cb, the current one included, so the listener decides whether
        // a tap should do anything.
        holder.clRoot.setOnClickListener {
            cb?.invoke(data)
        }
    }
}
