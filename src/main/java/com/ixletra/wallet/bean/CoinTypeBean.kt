package com.ixletra.wallet.bean

import androidx.recyclerview.widget.DiffUtil

/**
 * Data-class equality covers all four fields, including the mutable isSelect flag; the list
 * matches rows by type.
 */
data class CoinTypeBean(
    val chainName: Int,
    val type: String,
    val icon: Int,
    var isSelect: Boolean = false
) {

    class Diff : DiffUtil.ItemCallback<CoinTypeBean>() {
        override fun areItemsTheSame(oldItem: CoinTypeBean, newItem: CoinTypeBean): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: CoinTypeBean, newItem: CoinTypeBean): Boolean {
            // Only the selection flag decides whether a row is redrawn.
            return oldItem.isSelect == newItem.isSelect
        }

    }

}
