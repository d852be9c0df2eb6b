/*
 * Keeps the price-change color preference, loaded from SpUtils when the object is first used, and
 * maps a change value to one of two colors.
 */
package com.ixletra.wallet.common

import android.graphics.Color
import com.ixletra.wallet.common.utils.SpUtils

object GlobalConfig {

    var isUpByRed = false
        private set

    var moneyUnit = 0
        private set

    /**
     * Updates the in-memory flag and persists it, so the next load reads the same value.
     */
    fun updateIncreaseColor(isUpByRed: Boolean) {
        GlobalConfig.isUpByRed = isUpByRed
        SpUtils.put(ConstantValues.COLOR_UP_AND_DOWN, isUpByRed)
    }

    init {
        isUpByRed = SpUtils.get(ConstantValues.COLOR_UP_AND_DOWN, false)
        moneyUnit = SpUtils.get(ConstantValues.MONEY_UNIT_FLAG, 0)
    }

    /**
     * Zero counts as a decrease: with isUpByRed false, 0.0 returns #FF4540, the same as a negative
     * change.
     */
    fun getIncreaseColor(increase: Double): Int {
        //增长
        return if (increase > 0) {
            if (isUpByRed) Color.parseColor("#FF4540") else {
                Color.parseColor("#00C0B1")
            }
        } else {
            if (isUpByRed) Color.parseColor("#00C0B1") else {
                Color.parseColor("#FF4540")
            }
        }
    }



}
