/*
 * fromWei divides by ten to the power of decimals, so 1500000000000000000 with "18" gives 1.5;
 * toWei multiplies back.
 */
package com.ixletra.wallet.manager.utils

import java.math.BigDecimal

/**
 * Converts between a token's smallest unit and whole tokens by its decimals, e.g. "18" for ETH.
 */
object WeiUtils {
    fun fromWei(value: BigDecimal, decimals: String): BigDecimal =
        value.divide(BigDecimal.TEN.pow(decimals.toInt()))

    /**
     * A null or non-numeric decimals scales by one here, while fromWei throws on it.
     */
    fun toWei(value: BigDecimal, decimals: String?): BigDecimal =
        value.multiply(BigDecimal.TEN.pow(decimals?.toIntOrNull() ?: 0))
}
