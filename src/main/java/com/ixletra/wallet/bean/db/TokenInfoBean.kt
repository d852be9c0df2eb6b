/*
 * Defines the Room entity for the table localToken, with one row per token kept under a wallet. It
 * is also Parcelable, so it can be passed between Android components. The balance is stored as a
 * decimal string and turned here into a display value, and the token also resolves its icon source
 * here. The nested Diff drives RecyclerView list updates.
 */
package com.ixletra.wallet.bean.db

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixletra.wallet.R
import com.ixletra.wallet.manager.WalletService
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

@Entity(tableName = TokenInfoBean.TABLE_NAME)
@Parcelize
data class TokenInfoBean(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        var walletId: Long? = null,
        @ColumnInfo(name = "name")
        var tokenName: String? = null,
        var icon: String? = null,
        @ColumnInfo(name = "address")
        var contractAddress: String? = null,
        var decimal: String? = null,
        @ColumnInfo(name = "create_time")
        var createTime: Long = 0,
        var balance: String = "0.0",
        var tokenType: Int = TYPE_NORMAL
) : Parcelable {
    /**
     * Truncates toward zero at four decimal places, so "1.23456" gives 1.2345. A balance string
     * that is not a number throws NumberFormatException.
     */
    fun formatPrice(): BigDecimal {
        return BigDecimal(this.balance).setScale(4, RoundingMode.DOWN)
    }

    /**
     * Returns either a drawable resource Int or a URL String, so callers must handle both. The
     * drawable branch applies only to an entry with no contract address and TYPE_NORMAL, and it
     * picks the icon from the current wallet's type.
     */
    fun getActIcon(): Any {
        return if (contractAddress.isNullOrEmpty() && tokenType == TYPE_NORMAL) {
            when (WalletService.currentWallet.value?.type ?: "") {
                "BTC" -> R.drawable.ic_btc
                "ETH" -> R.drawable.ic_eth
                else -> R.drawable.ic_token_def
            }
        } else {
            "https://intokens.io/${tokenName?.uppercase()}.png"
        }
    }

    companion object {
        const val TABLE_NAME = "localToken"
        const val TYPE_NORMAL = 1
        const val TYPE_FAKE = 0
    }

    class Diff : DiffUtil.ItemCallback<TokenInfoBean>() {
        /**
         * Uses data-class equality over all constructor fields, balance included.
         */
        override fun areItemsTheSame(oldItem: TokenInfoBean, newItem: TokenInfoBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TokenInfoBean, newItem: TokenInfoBean): Boolean {
            return oldItem.balance == newItem.balance
        }

    }
}
