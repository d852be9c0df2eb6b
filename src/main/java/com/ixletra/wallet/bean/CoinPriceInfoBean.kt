/*
 * Represents one coin's price row in a list. Gson reads coinName from instId, rmbPrice from
 * RMBPrice and usdPrice from sodUtc0. Diff tells DiffUtil which rows match and which have changed.
 * The format methods turn the stored values into two-decimal display text.
 */
package com.ixletra.wallet.bean

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CoinPriceInfoBean(
    val coinId: String,
    var coinIcon: String,
    var coinIconRes: Int,
    @SerializedName("instId")
    val coinName: String,
    val coinBalance: String,
    @SerializedName("RMBPrice")
    val rmbPrice: String,
    @SerializedName("sodUtc0")
    val usdPrice: String,
    val increase: Double,
) {
    class Diff : DiffUtil.ItemCallback<CoinPriceInfoBean>() {
        override fun areItemsTheSame(
            oldItem: CoinPriceInfoBean,
            newItem: CoinPriceInfoBean
        ): Boolean {
            // Items match by coin, so a price change updates the row in place.
            return oldItem.coinName == newItem.coinName
        }

        override fun areContentsTheSame(
            oldItem: CoinPriceInfoBean,
            newItem: CoinPriceInfoBean
        ): Boolean {
            // Only the prices and increase are compared, so a new icon or balance on its own does
            // not redraw the row.
            return oldItem.rmbPrice == newItem.rmbPrice
                    && oldItem.usdPrice == newItem.usdPrice
                    && oldItem.increase == newItem.increase
        }
    }

    fun formatIncrease(): String {
        // Converts the fraction to a percent: an increase of 0.05678 becomes 5.678, which rounds
        // half up to "5.68%".
        val decimal = BigDecimal(increase * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        return decimal + "%"
    }

    fun formatRmbPrice():String{
        // Text that is not a number throws NumberFormatException; "6.845" gives "￥6.85".
        val price = BigDecimal(rmbPrice).setScale(2, BigDecimal.ROUND_HALF_UP)
        return "￥$price"
    }

    fun formatUsdtPrice():String{
        return BigDecimal(usdPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }
}
