/*
 * A sort toggle with a top and a bottom arrow. Each click on the view flips isTopSelect, reports
 * the new value to listner, and then dims the unselected arrow to half opacity.
 */
package com.ixletra.wallet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixletra.wallet.R
import com.ixletra.wallet.databinding.ViewMarketSortBinding

class MarketSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val binding by lazy { ViewMarketSortBinding.bind(this) }
    var listner: OnChangeListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_market_sort, this, true)
        orientation = VERTICAL
        // bind right after inflating the layout
        binding
        setOnClickListener {
            changeStatus()
        }
    }


    /**
     * No alpha is applied at construction, so the arrows show their layout values until the first
     * toggle or setter call.
     */
    private var isTopSelect = true

    fun changeStatus() {
        isTopSelect = !isTopSelect
        listner?.onChange(isTopSelect)
        if (isTopSelect) {
            setTopSelect()
        } else {
            setBottomSelect()
        }
    }

    /**
     * setTopSelect and setBottomSelect change only the alpha and leave isTopSelect alone. The next
     * click therefore flips the stored flag, not what is currently shown.
     */
    fun setTopSelect() {
        binding.ivTop.alpha = 1f
        binding.ivBottom.alpha = 0.5f
    }

    fun setBottomSelect() {
        binding.ivTop.alpha = 0.5f
        binding.ivBottom.alpha = 1f
    }


    interface OnChangeListener {
        fun onChange(isTopSelect: Boolean)
    }
}
