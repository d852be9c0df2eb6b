/*
 * A bottom navigation bar built as a RecyclerView with a four-column grid of fixed tabs, each an
 * icon with a label. itemData holds the selection state and is shared with the adapter.
 * changeSelectPos marks one tab as selected and rebinds all rows. Tapping a tab calls
 * changeSelectPos and then notifies the listener with the tapped position. The first tab starts
 * selected.
 */
package com.ixletra.wallet.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixletra.wallet.R
import com.ixletra.wallet.common.base.BaseAdapter
import com.ixletra.wallet.common.ext.dp
import com.ixletra.wallet.databinding.HomeBottomItemBinding

class HomeBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    var listener: OnItemSelectListener? = null

    private val itemData = arrayListOf(
        ItemData(true, R.drawable.selector_home, R.string.asset),
        ItemData(false, R.drawable.selector_market, R.string.market),
        ItemData(false, R.drawable.selector_info, R.string.info),
        ItemData(false, R.drawable.selector_mine, R.string.mine),
    )

    init {
        layoutManager = GridLayoutManager(context, 4)
        // Full width, with the height fixed at 40 dp.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40.dp.toInt())
        adapter = MyAdapter()
    }

    /**
     * If pos is already selected, this returns without refreshing. Otherwise it clears every flag
     * and selects pos, so exactly one tab ends up selected. A pos outside 0..3 throws.
     */
    fun changeSelectPos(pos: Int) {
        val find = itemData.find { it.isSelect }
        if (find != null && itemData.indexOf(find) == pos) {
            return
        } else {
            itemData.forEach { it.isSelect = false }
            itemData[pos].isSelect = true
        }
        adapter?.notifyDataSetChanged()
    }

    private inner class MyAdapter : BaseAdapter<HomeBottomItemBinding, ItemData>(itemData) {

        override fun getBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup
        ) = HomeBottomItemBinding.inflate(layoutInflater, parent, false)

        override fun bindData(holder: HomeBottomItemBinding, data: ItemData, position: Int) {
            holder.icon.setImageResource(data.icon)
            // The selected flag drives the state of the selector drawable and switches the label
            // colour between the active and inactive values.
            holder.icon.isSelected = data.isSelect
            holder.tvText.setText(data.text)
            holder.tvText.setTextColor(if (data.isSelect) Color.parseColor("#017AFD") else Color.parseColor("#B9BEDA"))
            // The click uses the position captured at bind time. The list never changes size, so
            // that position stays valid. The listener is called even when the tapped tab was
            // already selected.
            holder.root.setOnClickListener {
                changeSelectPos(position)
                listener?.onSelect(position)
            }
        }
    }


    /**
     * isSelect is the only mutable field; icon and text are resource ids.
     */
    private data class ItemData(
        var isSelect: Boolean = false,
        @DrawableRes val icon: Int,
        @StringRes val text: Int
    )


    interface OnItemSelectListener {
        fun onSelect(position: Int)
    }

}
